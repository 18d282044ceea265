/*
 * A TextView that keeps its text on one line by shrinking the font. The constructor records the
 * layout's text size as the ceiling. After each text change or width change, refitText steps the
 * size down one pixel at a time from that ceiling until the text fits the width inside the
 * padding.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字放不下一行时缩小字号（不大于布局里给的字号）
 */
public class AutoFitTextView extends TextView {

    /**
     * The size set in the layout, in pixels; the fitted size never goes above it.
     */
    private float maxTextSize;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    private void refitText(String text, int width) {
        // Before layout the width is 0, so available is not positive and nothing is changed.
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        // Measures with a copy of the paint, so the trial sizes do not touch the view's own paint
        // until a size is chosen.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Starts from the ceiling every time, so text that got shorter can grow back; it stops at
        // 1px even if the text still does not fit.
        while (size > 1 && paint.measureText(text) > available) {
            size--;
            paint.setTextSize(size);
        }
        // Pixel units are needed because the size was measured in pixels; the default unit (sp)
        // would scale it again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change affects the fit, so height-only changes skip the work.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
