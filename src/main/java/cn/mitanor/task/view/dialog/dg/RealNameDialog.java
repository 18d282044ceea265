/*
 * Shows the real-name prompt from dialog_real_name as a centered dialog that back presses can
 * cancel. Its only action button runs the listener handed to the constructor, and the dialog does
 * not close itself on that click.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

/**
 * 实名认证的dialog
 */
public class RealNameDialog extends Dialog {


    Context    context;



    LinearLayout llAllLayout;
    Button btConfirmNow;


    public RealNameDialog(Context context, android.view.View.OnClickListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        Window dialog = getWindow();
        dialog.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_real_name);
        setCancelable(true);

        getWindow().setGravity(Gravity.CENTER);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        btConfirmNow = (Button) findViewById(R.id.btConfirmNow);

        this.context = context;
        int sc = CustomUtility.getWindowWidth(context);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        // Multiplies by 0.7 and then truncates: 1080 gives 756, and 1085 gives 759.5, cut to 759.
        params.width = (int) (sc * 0.7);
        // The caller's listener is attached as is; it must call dismiss() if the dialog should
        // close.
        btConfirmNow.setOnClickListener(listener);
    }

}
