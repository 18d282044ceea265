/*
 * Builds a centered dialog that cannot be cancelled and shows scrollable text with an agree button
 * and an exit button, both reported to a MyListener. The submission_dialog layout is inflated and
 * sized in the constructor, so every view exists before show. Neither button closes the dialog by
 * itself. A call to dismiss, from the listener or elsewhere, closes it and then fires the optional
 * OnDismiss callback.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

public class SubmissionDialog extends Dialog {
    TextView fuwuxieyi,yinsizhengce;
    /**
     * This callback is optional. It is set through setOnDismiss and checked for null in dismiss.
     */
    OnDismiss onDismiss;
    Context activity;
    LinearLayout llAllLayout;
    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }
    TextView tvContentShow;
    Button tongyi;
    Button tuichu;
    MyListener mMyListener;
    public SubmissionDialog(Context context, String content, final MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        mMyListener=myListener;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.submission_dialog);
        setCanceledOnTouchOutside(false);
        // Because the dialog is not cancelable, the back key and outside touches are both ignored,
        // so only a call to dismiss closes it.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();//做一些设置布局大小的动作
        getWindow().setGravity(Gravity.CENTER);

        // The width is divided before it is multiplied. A width of 1080 gives 108 * 7 = 756, which
        // is about 70 percent, rounded down.
        params.width = width / 10 * 7;
        params.height = height * 4 / 4;
        tvContentShow = (TextView) findViewById(R.id.tvContentShow);
        tvContentShow.setText(content);
        tongyi = (Button) findViewById(R.id.tongyi);
        tuichu = (Button) findViewById(R.id.tuichu);
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Exit hands over the clicked view and an empty string.
             mMyListener.onClicktuochu(v,"");
            }
        });
        //使内容可滚动
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree hands over the content TextView, so the listener can read the text that
                // was shown.
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });
    }

    @Override
    public void dismiss() {
        // The window is closed first, and the callback runs afterwards, once for each call to
        // dismiss.
        super.dismiss();
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }


    public interface OnDismiss {
        void onDismiss();
    }

    public interface MyListener {
        void onClicktongyi(View v,TextView t);
        void onClicktuochu(View v,String s);
    }
}
