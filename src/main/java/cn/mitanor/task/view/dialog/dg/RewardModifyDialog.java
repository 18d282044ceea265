/*
 * Shows a confirm/cancel dialog from item_reward_modify_dialog whose scrollable text is the month
 * string given to the constructor. Both buttons report to the MyListener passed in. Confirm hands
 * over the text view itself, so the caller can read or change its content, and cancel passes an
 * empty string. Neither button closes the dialog and back or outside taps are disabled, so the
 * listener owns dismissal; dismiss() then notifies an optional OnDismiss.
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

public class RewardModifyDialog extends Dialog {
    OnDismiss onDismiss;
    Button tongyi,tuichu;
    Context activity;
    TextView tvContentShow,confirm,cancel;
    LinearLayout llAllLayout;
    /**
     * Must be non-null; both button handlers call it without a check.
     */
    MyListener mMyListener;
    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }
    public RewardModifyDialog(Context context,String month, MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        mMyListener = myListener;
        Window dialog = getWindow();
        dialog.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.item_reward_modify_dialog);
        setCanceledOnTouchOutside(false);
        // 设置点击屏幕Dialog不消失
        setCancelable(false);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout       = (LinearLayout)        findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        linearParams.width   = width / 10 * 7;
        // Multiplies before dividing: 1080*4 = 4320, and 4320/7 = 617 pixels.
        linearParams.height  = height * 4 / 7;
        tvContentShow= (TextView) findViewById(R.id.tvContentShow);
        tvContentShow.setText(month);
        confirm = (Button) findViewById(R.id.confirm);
        cancel = (Button) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty string as the second argument; no text is passed on cancel.
                mMyListener.onClicktuochu(v,"");
            }
        });

        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the view rather than its text, so the listener sees the content as it is
                // at click time.
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });

    }
    /**
     * 回调
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Called only after the window has been removed, and only when a callback was set.
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismiss{
        void onDismiss();
    }
    public interface  MyListener{
        public void onClicktongyi(View v,TextView tvText);
        public void onClicktuochu(View v,String text);
    }
}
