/*
 * A GridView measured with all its rows at full height, so it does not scroll inside an enclosing
 * list.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 九宫格图片：放在列表里时按全部内容的高度展开，自身不滚动
 */
public class SodukuGridView extends GridView {

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large limit asks for all rows; the shift keeps the value within the
        // 30 bits a MeasureSpec has for size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
