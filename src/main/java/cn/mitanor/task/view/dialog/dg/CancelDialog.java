/*
 * Displays a given text in a centered, scrollable dialog built from the cancel_dialog layout,
 * which ignores the back key and outside taps. The tongyi button hands the click and the text view
 * to the caller's MyListener, which decides whether to dismiss; every dismissal then calls the
 * optional OnDismiss.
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

public class CancelDialog extends Dialog {
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow,fuwuxieyi,yinsizhengce;

    Button tuichu;
    Button tongyi;
    OnDismiss onDismiss;
    /**
     * Used without a null check, so a null listener throws when tongyi is clicked.
     */
    MyListener mMyListener;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public CancelDialog(Context context, String string, MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.mMyListener = mMyListener;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.cancel_dialog);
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
        // Width rounds down to tenths before scaling: 1085 gives 108 * 7 = 756 pixels.
        mLayoutParams.height =  screenheight * 4 / 5;

        tvContentShow = (TextView) findViewById(R.id.tvContentShow);
        tvContentShow.setText(string);

        tongyi = findViewById(R.id.tongyi);
        tuichu = findViewById(R.id.tuichu);

        // Lets text taller than the view scroll instead of being clipped.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());


        /**
         * 设置事件监听
         */
        tongyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passing the text view rather than its string lets the listener read it or change
                // it.
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });



    }

    @Override
    public void dismiss() {
        super.dismiss();
        // No callback exists unless setOnDismiss was called, so the null check keeps dismiss
        // working without one.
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
    }

    /**
     * 监听消失
     */
    public interface OnDismiss{
        void onDismiss();
    }
}
