/*
 * Saves bitmaps as JPEG files in an images folder. setImageUtility picks the folder once: external
 * app storage when available, internal files otherwise. BitmapToFile writes each bitmap into that
 * folder under a millisecond timestamp name. Both use the static imageDir, so setImageUtility must
 * run before the first save.
 */
package com.my.fakerti.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地图片：把 Bitmap 存成应用图片目录下的 JPEG 文件。
 */
public class LocImageUtility {

    private static File imageDir;

    public static void setImageUtility(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which leads to the
        // internal fallback.
        imageDir = context.getExternalFilesDir("images");
        if (imageDir == null) {
            imageDir = new File(context.getFilesDir(), "images");
        }
    }

    /** 保存失败时返回 null */
    public static File BitmapToFile(Bitmap bitmap) {
        // Creates the folder on first save; if it cannot be created, opening the file throws and
        // null is returned.
        imageDir.mkdirs();
        File file = new File(imageDir, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both paths; quality 100 keeps the most detail
        // but the largest file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static String getFilePath(File file) {
        return file.getAbsolutePath();
    }
}
