/*
 * Shows a given text in a fixed, centered dialog that neither the back key nor an outside tap can
 * close. The text view scrolls for long content, and the tongyi button hands the click and that
 * text view to the caller's MyListener. Every dismissal, from whatever caller, first closes the
 * window and then notifies the optional OnDismiss callback.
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
 * 提示框
 */
public class AccountDialog extends Dialog {
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow,fuwuxieyi,yinsizhengce;

    Button tuichu;
    Button tongyi;
    /**
     * Optional and set with setOnDismiss; while null, dismiss does nothing extra.
     */
    OnDismiss onDismiss;
    MyListener mMyListener;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public AccountDialog(Context context, String string, MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.mMyListener = mMyListener;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.account_dialog);
        setCanceledOnTouchOutside(false);// 点外部dialog不消失
        setCancelable(false); // 不响应back按钮
        final int screenWidth = CustomUtility.getWindowWidth(context);
        final int screenheight = CustomUtility.getWindowWidth(context);

        // 设置dialog宽高
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams mLayoutParams = llAllLayout
                .getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);  //居中显示
        // Integer division runs before the multiply, so a width of 1085 gives 108 * 7 = 756
        // pixels, about 70 percent.
        mLayoutParams.width =  screenWidth /10 * 7;
        mLayoutParams.height =  screenheight * 4 / 5;

        tvContentShow = (TextView) findViewById(R.id.tvContentShow);
        tvContentShow.setText(string);

        tongyi = findViewById(R.id.tongyi);
        tuichu = findViewById(R.id.tuichu);

        // Without this movement method the text view would not scroll, and content longer than the
        // box would be cut off.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());


        /**
         * 设置事件监听
         */
        tongyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener decides what happens next, including whether to dismiss; the dialog
                // does not close itself here.
                mMyListener.onClicktongyi(v,tvContentShow);
            }
        });



    }

    @Override
    public void dismiss() {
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
    }

    /**
     * 监听消失
     */
    public interface OnDismiss{
        void onDismiss();
    }
}
