/*
 * Chooses and creates the directories for downloaded files and web cache, caching both paths in
 * static fields. initPathConfig picks external storage when CommonUtils.isSDCardEnable reports it
 * available, otherwise the app's data directory. The getters fill the paths lazily and create the
 * directory on each call.
 */
package cn.mitanor.task.view.web.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class PathUtils {

    private static String DOWNLOAD_FILE_PATH;

    private static String WEBVIEW_CATCH;

    public static void initPathConfig(Context application){
        if(CommonUtils.isSDCardEnable()){
            String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Example: for package "com.example.app" with storage at "/storage/emulated/0" this
            // gives "/storage/emulated/0/com.example.app/files/"; every path ends with "/" so
            // callers can append a file name.
            DOWNLOAD_FILE_PATH = sdcardPath + "/" + application.getPackageName() + "/files/";
            WEBVIEW_CATCH = sdcardPath + "/" + application.getPackageName() + "/webcache/";
        }else{
            String path = application.getApplicationInfo().dataDir;
            DOWNLOAD_FILE_PATH = path + "/download/files/";
            WEBVIEW_CATCH = path + "/download/webcache/";
        }
    }

    public static String getDownloadFilePath(Context context) {
        // Each getter checks only its own field; initPathConfig always sets both together.
        if(TextUtils.isEmpty(DOWNLOAD_FILE_PATH)){
            initPathConfig(context);
        }
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    /**
     * A mkdirs failure is neither reported nor thrown, so the returned path may not exist.
     */
    public static void mkDirs(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getWebviewCatch(Context context) {
        if(TextUtils.isEmpty(WEBVIEW_CATCH)){
            initPathConfig(context);
        }
        mkDirs(WEBVIEW_CATCH);
        return WEBVIEW_CATCH;
    }
}
