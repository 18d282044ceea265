/*
 * Lowers JPEG quality until the encoded image is about 100KB or smaller, then decodes those bytes
 * back into a Bitmap.
 */
package cn.mitanor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class BitMapUtil {

    /**
     * 按 JPEG 质量逐次降低 10，直到不大于 100KB（质量最低 10），再解码回 Bitmap
     */
    public static Bitmap ImageCompress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division means anything under 101KB passes. Example: 150KB at quality 100, then
        // 95KB at 90, so the loop stops at 90. At quality 10 it stops whatever the size.
        while (baos.size() / 1024 > 100 && options > 10) {
            // The stream must be cleared, or each new encoding would be appended after the last
            // one.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }
}
