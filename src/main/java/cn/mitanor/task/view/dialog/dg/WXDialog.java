/*
 * Builds a centered notice dialog that cannot be cancelled, with a text line and two close
 * buttons. All of it is inflated and sized in the constructor. showPublicNoticeDialog only sets
 * the text, so the caller still has to call show. Both buttons dismiss by default, and every
 * dismiss fires the optional OnDismiss callback.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

public class WXDialog extends Dialog {
    OnDismiss onDismiss;
    Context activity;
    LinearLayout llAllLayout;
    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }
    TextView text,removal,cancel;
    public WXDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        getWindow().setBackgroundDrawableResource(R.color.color);
        setContentView(R.layout.wx_dialog);
        setCanceledOnTouchOutside(false);
        // Since the dialog is not cancelable, only the buttons or an explicit call to dismiss
        // close it.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();//做一些设置布局大小的动作
        getWindow().setGravity(Gravity.CENTER);

        params.width = width / 10 * 7;
        // Multiplying before dividing keeps the fraction from being lost early. A width of 1080
        // gives 2160 / 5 = 432 tall, and 756 wide from the line above.
        params.height = height * 2 / 5;

        removal = (TextView) findViewById(R.id.removal);
        //使内容可滚动
        removal.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This is the default handler. Once setOnClickDialog replaces it, removal closes the
        // dialog only if the new listener calls dismiss.
        removal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        cancel = (TextView) findViewById(R.id.cancel);
        //使内容可滚动
        cancel.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        text = (TextView) findViewById(R.id.text);

    }
    /**
     * This can be called before or after show, because text is found in the constructor.
     */
    public void showPublicNoticeDialog(String name) {
        text.setText(name);

    }
    @Override
    public void dismiss() {
        // The window closes first, and the callback then runs for every call to dismiss.
        super.dismiss();
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismiss {
        void onDismiss();
    }

    /**
     * This replaces only the listener on the removal button. Cancel keeps its dismiss handler.
     */
    public void setOnClickDialog(View.OnClickListener listener) {
        removal.setOnClickListener(listener);
    }
}
