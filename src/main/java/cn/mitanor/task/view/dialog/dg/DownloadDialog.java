/*
 * Shows the given text in a scrollable dialog that is built and sized in its constructor, with two
 * buttons whose clicks go straight to MyListener. Back and outside touches are disabled, so
 * closing is left to the listener, for instance by calling dismiss(). dismiss() then notifies an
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

public class DownloadDialog extends Dialog {
    //activity
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button tuichu,tongyi;

    MyListener mMyListener;
    OnDismiss onDismiss ;

    public void setOnDismiss ( OnDismiss onDismiss ) {
        this.onDismiss = onDismiss;
    }


    /**
     * myListener must be non-null; both button handlers call it without a check.
     */
    public DownloadDialog(Context context, String text, MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.activity = context;
        mMyListener=myListener;
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.download_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // 宽度为屏幕宽度的十分之七
        layoutParams.width = 7*(width/10);
        // The height comes from the window width as well: a 1080 px window gives 756 wide
        // (7*(1080/10)) and 864 high (1080*4/5).
        layoutParams.height = height * 4 / 5;

        tvContentShow =  findViewById(R.id.tvContentShow);
        tvContentShow.setText(text);

        tongyi = (Button) findViewById(R.id.tongyi);
        tuichu = (Button) findViewById(R.id.tuichu);
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyListener.onClicktuochu(v);
            }
        });
        // Lets text longer than the view scroll inside the TextView.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyListener.onClicktongyi(v);
            }
        });


    }



    @Override
    public void dismiss() {
        super.dismiss();
        // Fires after the window is closed; the callback is optional.
        if (null != onDismiss) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismiss {
        void onDismiss();
    }

    /**
     * Each callback receives only the clicked button view.
     */
    public interface MyListener {
        void onClicktongyi(View v);
        void  onClicktuochu(View v);
    }

}
