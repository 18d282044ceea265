/*
 * A share popup, full width and wrap-content height, built from the rewrite_popwindow layout. All
 * three buttons share the one click listener from the caller. The constructor dims the activity's
 * window at once, before the popup is shown.
 */
package cn.mitanor.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.mitanor.task.R;

/**
 * 分享弹窗（朋友圈、微信好友、取消）。打开时把页面调暗；三个按钮都交给调用者的监听，
 * 由调用者关闭弹窗并用 backgroundAlpha(activity, 1f) 恢复亮度。
 */
public class RewritePopwindow extends PopupWindow {

    public RewritePopwindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.rewrite_popwindow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        view.findViewById(R.id.pengyouquan).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.weixinghaoyou).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.rewrite_cancel).setOnClickListener(itemsOnClick);
        // Dimming happens when the popup is constructed, so an instance that is never shown still
        // leaves the page dimmed until alpha is set back.
        backgroundAlpha(context, 0.5f);
    }

    /**
     * 设置页面的透明度，1f 为不透明
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the whole activity window's alpha, not only the popup's background.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
