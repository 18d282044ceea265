/*
 * Stateless static helpers for downloads: one tests whether external storage is mounted, one
 * checks that a file parses as a package, one hands it to the system installer, and one opens a
 * link in another app. installApk and openBrowser catch any exception and print it rather than
 * throwing, so callers learn of a failure only through installApk's return value.
 */
package cn.mitanor.task.view.web.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 下载相关的通用方法
 */
public class CommonUtils {

    /**
     * DyFileProvider 在清单里的 authority
     */
    public static final String FILE_PROVIDER = ".dyFileProvider";

    /**
     * MEDIA_MOUNTED means mounted with read and write access, so read-only storage returns false
     * here.
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 文件存在且能被解析为安装包
     */
    public static boolean isApkOk(Context context, String path) {
        // The existence check comes first, so the package manager only parses a file that is
        // present; a corrupt or partial download parses to null.
        return new File(path).exists()
                && context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    /**
     * 打开系统安装界面；打不开时返回 false
     */
    public static boolean installApk(Context context, String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The context may not be an Activity, and starting an activity from such a context
            // needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                // Throws IllegalArgumentException when the file lies outside the provider's
                // configured paths, which ends in the catch below and returns false.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same new-task rule as installApk; a malformed url or no app able to open it is only printed,
     * never reported.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
