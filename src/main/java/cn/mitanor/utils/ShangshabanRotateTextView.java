/*
 * A TextView whose text is drawn rotated 45 degrees clockwise about the view's center.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 角标文字：绕中心旋转 45 度画出
 */
public class ShangshabanRotateTextView extends TextView {

    public ShangshabanRotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Rotating the canvas about the center turns the drawn text without changing the view's
        // measured bounds.
        canvas.rotate(45, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
