/*
 * Decodes an image file and inserts the bitmap into the system gallery through MediaStore under
 * the file's name, then broadcasts a media-scan request for the file's Uri.
 */
package com.my.fakerti.util.loadimage.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片工具。
 */
public class ImageUtil {

    /** 把图片文件加入系统相册并通知媒体库 */
    public static void NotifyPhonePicture(Context context, String path) {
        File file = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile gives null for a missing or undecodable file, and such a path is skipped
        // without inserting or broadcasting anything.
        if (bitmap == null) {
            return;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
