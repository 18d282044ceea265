/*
 * Builds a PopupWindow from a layout id through a Builder. build inflates the layout, wraps it at
 * its own size, and hands the window, the root view and the layout id to the listener, so the
 * caller can wire up child views and dismiss the window. showAsDown then shows it below an anchor
 * view.
 */
package cn.mitanor.task.view.dialog.dg;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 通用弹窗：newBuilder().setView(布局).setViewOnClickListener(监听).build(context).showAsDown(view)。
 * 布局加载后交给 ViewClickListener.getChildView，由调用者给其中的控件设置事件。
 */
public class CommonPopWindow {

    private PopupWindow mPopupWindow;

    /**
     * layoutResId must have been set with setView; the default 0 is not a layout, and inflate
     * throws.
     */
    private CommonPopWindow(Context context, Builder builder) {
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The last argument makes the window focusable, so it takes touches and the back key while
        // it is shown.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 有背景才能点外部关闭
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        if (builder.listener != null) {
            // The listener is optional; without it the window still shows, but no child view gets
            // a handler.
            builder.listener.getChildView(mPopupWindow, view, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 显示在 view 的下方
     */
    public CommonPopWindow showAsDown(View view) {
        // Returns this so the call can end a builder chain.
        mPopupWindow.showAsDropDown(view);
        return this;
    }

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int layoutResId);
    }

    public static class Builder {
        private int layoutResId;
        private ViewClickListener listener;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(context, this);
        }
    }
}
