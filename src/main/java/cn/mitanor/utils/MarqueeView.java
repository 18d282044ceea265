/*
 * A ViewFlipper that shows one line of text at a time and moves the next line up into place. The
 * constructor sets the flip interval and the in and out animations. startWithList then builds one
 * single-line TextView per notice and starts flipping when there is more than one. Clicks go to
 * the listener with the notice's position in the list.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的公告栏：每 3 秒向上翻一条
 */
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        // Delegates with null attributes so both constructors share the interval and animation
        // setup.
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 3 second interval counts from one flip to the next, and the 500ms slide happens
        // within it.
        setFlipInterval(3000);
        // The incoming line starts one view height below and slides to rest; the outgoing line
        // slides one height upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Only the Y offset changes; RELATIVE_TO_SELF makes 1f mean the child's own height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * 用新的列表重新开始滚动，一条时不滚动
     */
    public void startWithList(List<? extends CharSequence> notices) {
        // Stopping and removing children first means a repeated call replaces the old notices
        // instead of adding to them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // A copy of the loop index for the click listener; each item reports its own position.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after startWithList still
                    // receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, (TextView) v);
                    }
                }
            });
            addView(textView);
        }
        // With one notice, or an empty list, nothing flips.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
