/*
 * Shows a centered dialog, 70% of the window width wide, that back and outside touches cannot
 * close. Its button dismisses it by default, and setOnClickDialog replaces that default handler.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

public class NoLoginDialog extends Dialog {
    //activity
    Context context;
    LinearLayout llAllLayout;
    Button btConfirmNow;

    public NoLoginDialog(Context context) {
        super(context,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_no_login_name);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        getWindow().setGravity(Gravity.CENTER);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        btConfirmNow = (Button) findViewById(R.id.btConfirmNow);

        this.context = context;


        int width = CustomUtility.getWindowWidth(context);//屏幕宽度

        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        // The (int) cast truncates: 0.7*1080 gives 756.
        layoutParams.width = (int) (0.7*width);

        btConfirmNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * A view keeps one click listener, so this replaces the dismiss handler; the new listener must
     * call dismiss() itself, or the user can no longer close the dialog.
     */
    public void setOnClickDialog(View.OnClickListener onClickDialog){
        btConfirmNow.setOnClickListener(onClickDialog);
    }



}
