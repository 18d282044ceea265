/*
 * Lets the user enter a new price for a task and previews its cost. Typing restarts a 0.8 second
 * timer; when it fires, mRunnable sends an EDIT_OK message, and the handler checks that the entry
 * is above the current price before asking IncreaseEditPersenter for the amount. The answer comes
 * back through getIncreaseEdit_success or getIncreaseEdit_fail. The quding button passes the typed
 * text to MyListener, quxiao dismisses, and dismiss ends by calling the optional OnDismiss.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;
import cn.mitanor.task.presenter.sign.IncreaseEditPersenter;
import cn.mitanor.task.presenter.sign.V.V_IncreaseEdit;
import cn.mitanor.utils.T;

import com.my.fakerti.util.CustomUtility;

/**
 * 调价
 * */
public class AddMoneyDialog extends Dialog implements V_IncreaseEdit {

    Context activity;
    LinearLayout llAllLayout;

    TextView text,te2,requiredAmount;
    EditText addNumEdit;
    Button quxiao;
    Button quding;
    OnDismiss onDismiss;
    MyListener mMyListener;
    /**
     * The only message id sent to mHandler; handleMessage does not read it, so any message would
     * trigger the check.
     */
    public final int EDIT_OK = 1;

    /**
     * Current price, shown in te2 and used as the lower bound for the new entry.
     */
    String price;
    String taskId;
    String ls_bean;
    IncreaseEditPersenter editPersenter;//调价申请

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * mHandler and mRunnable are field initializers, so they already exist when this body adds the
     * TextWatcher that uses them.
     */
    public AddMoneyDialog(Context context, String ls_bean,String taskId,String price, MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.ls_bean = ls_bean;
        this.taskId = taskId;
        this.price = price;
        this.mMyListener = mMyListener;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.add_money);
        setCanceledOnTouchOutside(false);// 点外部dialog不消失
        setCancelable(false); // 不响应back按钮
        editPersenter = new IncreaseEditPersenter(this);

        final int screenWidth = CustomUtility.getWindowWidth(context);
        final int screenheight = CustomUtility.getWindowWidth(context);

        // 设置dialog宽高
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams mLayoutParams = llAllLayout
                .getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);  //居中显示
        // Width is 70 percent of the screen width with integer division first: 1085 gives 108 * 7
        // = 756.
        mLayoutParams.width =  screenWidth /10 * 7;
        mLayoutParams.height =  screenheight * 4 / 5;

        text = (TextView)findViewById(R.id.text);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text.getText());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.RED);
        ssb.setSpan(foregroundColorSpan,2,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorSpan2,7,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        te2 = (TextView)findViewById(R.id.te2);
        te2.setText(price);
        requiredAmount = (TextView)findViewById(R.id.requiredAmount);
        addNumEdit = (EditText) findViewById(R.id.addNumEdit);
        quxiao = (Button) findViewById(R.id.quxiao);
        quding = (Button) findViewById(R.id.quding);


        addNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable first means only the last edit in a burst is
                // checked: typing 1, 2, 0 within 0.8 seconds runs one check, on 120.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable,800);//0.8秒后执行
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        /**
         * 设置事件监听
         */
        quding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No parsing or price check happens on this path; the listener receives the text
                // exactly as typed, even when it is empty.
                mMyListener.onClick(v,addNumEdit.getText().toString());
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        // The window closes before OnDismiss runs, so the callback sees the dialog already
        // dismissed.
        super.dismiss();
        if(onDismiss != null){
            onDismiss.onDismiss();
        }
    }
    /**
     * 输入阀,在0.8秒后执行
     * */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only an entry and a price that are both non-empty reach the comparison.
            if(!addNumEdit.getText().toString().equals("") && addNumEdit.getText().toString()!=null && !price.equals("") && price!=null ){
                // A non-number such as "." is skipped without a check. An equal
                // price is rejected too, so 10 against a price of 10 shows the warning.
                try {
                if (Double.parseDouble(addNumEdit.getText().toString()) <= Double.parseDouble(price)){
                    T.show(activity,"编辑后的价格不能低于当前价格");
                }else {
                    // The new price goes in the third argument and the second is left empty; the
                    // presenter answers through the two callbacks below.
                    editPersenter.getIncreaseEdit(taskId,"",addNumEdit.getText().toString());
                }
                } catch (NumberFormatException e) {
                    // not a number yet; wait for more input
                }
            }
        }
    };
    private  Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs after the 0.8 second delay and turns the timer into an EDIT_OK message for
            // handleMessage.
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };
    @Override
    public void getIncreaseEdit_success(String ls_bean) {
        // Shows the presenter's figure in requiredAmount; the value is inserted as given, with no
        // number formatting.
        requiredAmount.setText("本次调整所需金额(包含手续费):"+ls_bean+"元");
    }

    @Override
    public void getIncreaseEdit_fail(int errorcode, String message) {
        // Only the message is shown; the error code is ignored.
        T.show(activity, message);
    }



    /**
     * 监听器
     *
     */
    public interface MyListener {
        void onClick(View view,String num);
    }

    /**
     * 监听消失
     */
    public interface OnDismiss{
        void onDismiss();
    }
}
