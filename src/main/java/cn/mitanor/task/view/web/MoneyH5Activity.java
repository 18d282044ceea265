/*
 * Opens this screen through the inherited start helper, passing the entry's url and its name as
 * the title.
 */
package cn.mitanor.task.view.web;

import android.content.Context;

/**
 * 发现页的小程序入口：标题为入口名称，打开入口的 url
 */
public class MoneyH5Activity extends H5Activity {

    public static void newIntent(Context context, String url, String name) {
        start(context, MoneyH5Activity.class, url, name);
    }
}
