/*
 * Opens this screen through the inherited start helper, passing the url and the title it was
 * given.
 */
package cn.mitanor.task.view.web;

import android.content.Context;

/**
 * 首页“享玩”：打开设备上报（AcquireUrl）返回的网址
 */
public class ShowH5Activity extends H5Activity {

    public static void newIntent(Context context, String url, String title) {
        start(context, ShowH5Activity.class, url, title);
    }
}
