/*
 * Builds a centered notice dialog from dialog_public_twonotice2 on a transparent window. Back
 * presses and outside taps are disabled, so only its buttons close it. The constructor inflates
 * the layout, sizes the outer panel and wires both buttons to dismiss(). showPublicNoticeDialog
 * then fills the scrollable text. dismiss() is overridden so every close path reports to the
 * optional OnDismiss callback after the window is removed, and ssetOnClickDialog swaps the handler
 * of one button.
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
public class PublictwoNoticeDialog2 extends Dialog {

    Button     bttoNotice;
    Context    activity;
    TextView   tvContentShow;
    Button     btKnowNotice;
    LinearLayout llAllLayout;
    /**
     * Null until setOnDismiss is called; dismiss() checks for null before using it.
     */
    OnDismiss  onDismiss;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public PublictwoNoticeDialog2(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity         = context;
        Window dialog    = getWindow();
        dialog.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_public_twonotice2);
        setCanceledOnTouchOutside(false);
        // 设置点击屏幕Dialog不消失
        setCancelable(false);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout       = (LinearLayout)        findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Divides before multiplying, so the remainder is dropped first: a width of 1085 gives
        // 1085/10 = 108, then 108*7 = 756 pixels, about 70 percent.
        linearParams.width   = width / 10 * 7;
        linearParams.height  = height * 4 / 5;
        tvContentShow         = (TextView)  findViewById(R.id.tvContentShow);
        btKnowNotice         = (Button)  findViewById(R.id.btKnowNotice);
        bttoNotice           = (Button)  findViewById(R.id.bttoNotice);

        bttoNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Lets the content TextView scroll its own text when a long notice is taller than the
        // panel.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());

        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Runs after super.dismiss(), so the callback sees the dialog already closed; it fires on
        // every call, including from both button handlers.
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }

    public void showPublicNoticeDialog(String text) {

        // text must be non-null; an empty string leaves the previously shown text unchanged.
        if(!text.equals("")){
            tvContentShow.setText(text);
        }

    }

    public void ssetOnClickDialog(View.OnClickListener listener) {
        // Replaces the dismissing listener set in the constructor, so this button no longer closes
        // the dialog unless the new listener calls dismiss().
        bttoNotice.setOnClickListener(listener);

    }

    public interface OnDismiss{
        void onDismiss();
    }

}
