/*
 * A ViewPager whose intercept step keeps its normal result but turns an IllegalArgumentException
 * into false.
 */
package cn.mitanor.task.view.adapter.cs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager：多指缩放时 ViewPager 拦截触摸可能抛 IllegalArgumentException（pointerIndex out of range），
 * 这里吞掉它，不拦截这次事件
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves this event with the child under the touch, so the pager does not take
            // it over for a swipe.
            return false;
        }
    }
}
