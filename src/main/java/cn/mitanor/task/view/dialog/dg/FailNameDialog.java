/*
 * Shows a centered dialog that back and outside touches can close, sizing its root layout to 70%
 * of the window width and handing the button click to the caller's listener.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

public class FailNameDialog extends Dialog {
    //activity
    Context context;
    LinearLayout llAllLayout;
    Button btConfirmNow;

    public FailNameDialog(Context context, final View.OnClickListener onConfirmNowListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        Window dialogWindow = getWindow();//获得window窗口
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_fail_name);
        setCancelable(true);

        getWindow().setGravity(Gravity.CENTER);

        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        btConfirmNow = (Button) findViewById(R.id.btConfirmNow);

        this.context = context;


        int width = CustomUtility.getWindowWidth(context);//屏幕宽度

        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        // The (int) cast truncates: a 1080 px window gives 756, and a 1085 px one gives 759.5, so
        // 759; the height keeps the layout's own value.
        layoutParams.width = (int) (0.7*width);

        // The dialog does not dismiss itself on this click; the passed listener must do that if it
        // is wanted.
        btConfirmNow.setOnClickListener(onConfirmNowListener);

    }

}
