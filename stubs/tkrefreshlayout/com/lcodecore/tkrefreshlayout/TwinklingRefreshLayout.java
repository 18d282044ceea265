// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout around one scrolling child.
// Pulled down while the child is at its top it calls onRefresh, pulled up while the child is at its bottom it calls
// onLoadMore; the header or bottom view shows until finishRefreshing / finishLoadmore. setEnabled(false) turns off only
// the pull-down (the app does so while its list is scrolled away from the top).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private final int touchSlop;
    // 拉过这么远（像素）才算刷新/加载
    private final int pullDistance;
    private View target;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean busy;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp release distance in this stub, whereas the real layout measures the pull
        // against its settable header height.
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            target = getChildAt(0);
        }
    }

    public void setHeaderView(View header) {
        headerView = replace(headerView, header, Gravity.TOP);
    }

    public void setBottomView(View bottom) {
        bottomView = replace(bottomView, bottom, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        finish(headerView);
    }

    public void finishLoadmore() {
        finish(bottomView);
    }

    /**
     * Hides the view at once; the real layout animates it back out of sight.
     */
    private void finish(View view) {
        busy = false;
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    private boolean canScroll(int direction) {
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || listener == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && isEnabled() && !canScroll(-1)) || (dy < -touchSlop && !canScroll(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy || listener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            // The real layout drags the content and header along with the finger, but this stub
            // moves nothing during the pull and only shows the header or bottom view once the
            // finger lifts.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > pullDistance && isEnabled() && !canScroll(-1)) {
                    start(headerView);
                    listener.onRefresh(this);
                } else if (dy < -pullDistance && !canScroll(1)) {
                    start(bottomView);
                    listener.onLoadMore(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void start(View view) {
        busy = true;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }
}
