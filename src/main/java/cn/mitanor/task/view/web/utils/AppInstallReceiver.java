/*
 * Reacts to package install and removal broadcasts for packages that DownloadUtils.startDownload
 * recorded in PACKAGE_MAP. On install it deletes the recorded file, shows a toast and drops the
 * entry; on removal it only drops the entry.
 */
package cn.mitanor.task.view.web.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

/**
 * 安装和卸载成功广播
 *
 */

public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String str = intent.getDataString();
        // Appending "" turns a null data string into the text "null", so the replace below never
        // sees null.
        str = str + "";
        // A data string such as "package:com.example.app" becomes "com.example.app", the key used
        // in PACKAGE_MAP.
        str = str.replace("package:", "");
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            if (!TextUtils.isEmpty(str) && DownloadUtils.PACKAGE_MAP.containsKey(str)) {
                String fileAbsolutePath = DownloadUtils.PACKAGE_MAP.get(str);
                if (null == fileAbsolutePath) {
                    return;
                }
                File file = new File(fileAbsolutePath);
                if (file.exists()) {
                    file.delete();
                    ToastUtils.showShort(context,"安装包已删除");
                }
                DownloadUtils.PACKAGE_MAP.remove(str);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            if (!TextUtils.isEmpty(str) && DownloadUtils.PACKAGE_MAP.containsKey(str)) {
                DownloadUtils.PACKAGE_MAP.remove(str);
            }
        }
    }
}
