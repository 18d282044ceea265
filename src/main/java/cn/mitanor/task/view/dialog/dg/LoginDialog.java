/*
 * Builds, in its constructor, a centered dialog that cannot be cancelled and shows the given text
 * in a scrollable TextView over the account layout. Only the tongyi button gets a handler, which
 * hands the click and the TextView to MyListener. dismiss() closes the window and then calls an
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

public class LoginDialog extends Dialog {
    //activity
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button tuichu,tongyi;
    TextView fuwuxieyi;
    TextView yinsizhengce;
    MyListener mMyListener;
    OnDismiss onDismiss ;

    public void setOnDismiss ( OnDismiss onDismiss ) {
        this.onDismiss = onDismiss;
    }


    /**
     * myListener is called without a null check, so a listener must be given.
     */
    public LoginDialog( Context context,String text, MyListener myListener) {
        super(context,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.activity = context;
        mMyListener=myListener;
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.account_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        // Both values come from the window width, so the height below depends on the width, not on
        // the screen height.
        int height = CustomUtility.getWindowWidth(context);

        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // 宽度为屏幕宽度的十分之七
        layoutParams.width = 7*(width/10);
        // For a 1080 px window: width 7*(1080/10)=756, height 1080*4/5=864.
        layoutParams.height = height * 4 / 5;

        tvContentShow =  findViewById(R.id.tvContentShow);
        tvContentShow.setText(text);

        tongyi = (Button) findViewById(R.id.tongyi);
        tuichu = (Button) findViewById(R.id.tuichu);

        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView is passed so the listener can read or change the text shown.
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });


    }



    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss() runs first, so the callback fires after the window is gone.
        if (null != onDismiss) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismiss {
        void onDismiss();
    }

    public interface MyListener {
        void onClicktongyi(View v, TextView textView);
    }

}
