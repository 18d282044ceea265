/*
 * Shows a scrollable text with a confirm button and a cancel button in a centered dialog that back
 * and outside taps cannot close. Both buttons report to a SubmissionDialog.MyListener supplied by
 * the caller: confirm passes the text view, cancel passes an empty string, and neither button
 * closes the dialog itself. Dismissal notifies an optional SubmissionDialog.OnDismiss.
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

/**
 * 不采纳、申请仲裁框
 */
public class AdoptDialog extends Dialog {
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button tuichu;
    Button tongyi;
    /**
     * Both callback fields use SubmissionDialog's interfaces, so the caller's listener must
     * implement onClicktongyi(View, TextView) and onClicktuochu(View, String).
     */
    SubmissionDialog.OnDismiss onDismiss;
    SubmissionDialog.MyListener mMyListener;
    TextView confirm,cancel;

    public void setOnDismiss(SubmissionDialog.OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public AdoptDialog(Context context, String string, SubmissionDialog.MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.mMyListener = mMyListener;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.adopt_dialog);
        setCanceledOnTouchOutside(false);// 点外部dialog不消失
        setCancelable(false); // 不响应back按钮
        final int screenWidth = CustomUtility.getWindowWidth(context);
        final int screenheight = CustomUtility.getWindowWidth(context);

        // 设置dialog宽高
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams mLayoutParams = llAllLayout
                .getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);  //居中显示
        mLayoutParams.width =  screenWidth /10 * 7;
        // The height factor here is 4/7 rather than the 4/5 used by the other dialogs; the width
        // follows the same rule, so 1085 gives 108 * 7 = 756.
        mLayoutParams.height =  screenheight * 4 / 7;

        tvContentShow = (TextView) findViewById(R.id.tvContentShow);
        tvContentShow.setText(string);

        // confirm and cancel are declared as TextView; the Button casts succeed because Button
        // extends TextView.
        confirm = (Button) findViewById(R.id.confirm);
        cancel = (Button) findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The empty string is the only value sent; closing the dialog is left to the
                // listener.
                mMyListener.onClicktuochu(v,"");
            }
        });

        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());


        /**
         * 设置事件监听
         */
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });



    }

    @Override
    public void dismiss() {
        // The callback fires for every dismissal, whether it comes from the listener or from other
        // code.
        super.dismiss();
        if(onDismiss != null){
            onDismiss.onDismiss();
        }
    }

    /**
     * 监听器
     *
     */
    public interface MyListener {
        /**
         * 按钮点击响应事件
         *
         * @param view
         *            事件触发的view
         */
        void onClicktongyi(View view,TextView mTextView);

        void onClicktuochu(View view, String s);
    }

    /**
     * 监听消失
     */
    public interface OnDismiss{
        void onDismiss();
    }
}
