/*
 * Adds a watermark bitmap to a copy of a source image, placed in the bottom-right corner.
 */
package cn.mitanor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * 在右下角加水印，离右边 paddingRight、离下边 paddingBottom 像素；返回新图，原图不变
     */
    public static Bitmap createWaterMaskRightBottom(Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable bitmap.
        Bitmap newBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(newBitmap);
        // Example: a 1080x1920 source, a 200x100 mark and padding 20 and 30 put the mark's
        // top-left at (860, 1790).
        canvas.drawBitmap(watermark, src.getWidth() - watermark.getWidth() - paddingRight,
                src.getHeight() - watermark.getHeight() - paddingBottom, null);
        return newBitmap;
    }
}
