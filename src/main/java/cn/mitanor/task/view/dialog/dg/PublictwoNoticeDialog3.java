/*
 * Shows a non-cancelable notice dialog from dialog_public_twonotice3, centered on a transparent
 * window, with a scrollable text area and a single acknowledge button that closes it. Text arrives
 * through showPublicNoticeDialog after construction. Every dismiss() call is forwarded to an
 * optional OnDismiss callback.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

/**
 * 公告的dialog
 */
public class PublictwoNoticeDialog3 extends Dialog {


    Context    activity;
    TextView   tvContentShow;
    Button     btKnowNotice;
    LinearLayout llAllLayout;
    Button     bttoNotice;

    OnDismiss  onDismiss;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public PublictwoNoticeDialog3(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity         = context;
        Window dialog    = getWindow();
        dialog.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_public_twonotice3);
        setCanceledOnTouchOutside(false);
        // 设置点击屏幕Dialog不消失
        setCancelable(false);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout       = (LinearLayout)        findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Integer division comes first: a width of 1080 gives 1080/10 = 108, then 108*7 = 756
        // pixels.
        linearParams.width   = width / 10 * 7;
        linearParams.height  = height * 4 / 5;
        tvContentShow         = (TextView)  findViewById(R.id.tvContentShow);
        btKnowNotice         = (Button)  findViewById(R.id.btKnowNotice);

        // Makes long notice text scroll inside the TextView instead of being cut off.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());

        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default close action; it goes through the overridden dismiss() so the callback
                // fires.
                dismiss();
            }
        });

    }
    /**
     * 回调
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is closed, and is skipped when no callback was registered.
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }

    public void showPublicNoticeDialog(String text) {

            // Unlike the sibling dialog, an empty string is written too, which clears the shown
            // text.
            tvContentShow.setText(text);

    }

    public void ssetOnClickDialog(View.OnClickListener listener) {
        // Replaces the dismissing listener from the constructor on the same button, so closing
        // becomes the new listener's job.
        btKnowNotice.setOnClickListener(listener);

    }

    public interface OnDismiss{
        void onDismiss();
    }

}
