/*
 * Lets the user enter a number to add to a task and previews what it will cost. ls_bean is shown
 * in te2, and each edit restarts a 0.8 second timer whose runnable sends EDIT_OK to mHandler. For
 * a non-empty entry and task id, the handler asks IncreaseEditPersenter for the cost, and the
 * reply appears in requiredAmount or as a toast. quding hands the typed text to MyListener, quxiao
 * dismisses, and dismiss then calls the optional OnDismiss.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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

public class AddNumDialog extends Dialog implements V_IncreaseEdit {

    Context activity;
    LinearLayout llAllLayout;

    TextView te1,te2,requiredAmount;
    EditText addNumEdit;
    Button quxiao;
    Button quding;
    OnDismiss onDismiss;
    MyListener mMyListener;
    /**
     * Sent by mRunnable; handleMessage reacts to any message without reading this id.
     */
    public final int EDIT_OK = 1;

    private double totalPrice = 0;
    private String price = "";
    String taskId;
    String ls_bean;
    IncreaseEditPersenter editPersenter;


    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * The debounce handler and runnable are field initializers, so they are ready before this body
     * registers the TextWatcher.
     */
    public AddNumDialog(Context context, String ls_bean,String taskId, MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.ls_bean = ls_bean;
        this.taskId = taskId;
        this.mMyListener = mMyListener;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.add_num);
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
        // Integer division comes first: a screen width of 1085 gives 108 * 7 = 756 pixels.
        mLayoutParams.width =  screenWidth /10 * 7;
        mLayoutParams.height =  screenheight * 4 / 5;

        te1 = (TextView)findViewById(R.id.te1);
        te2 = (TextView)findViewById(R.id.te2);
        // ls_bean is displayed as given, with no formatting.
        te2.setText(ls_bean);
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
                // Cancelling the queued runnable before reposting means a burst of keystrokes
                // produces one request, 0.8 seconds after the last keystroke.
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
                // The listener gets the raw text, possibly empty or non-numeric; nothing here
                // validates it.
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
            // Unlike the price dialog, no numeric comparison is made; any non-empty text is sent
            // as is, so an entry such as 5 goes straight to the presenter.
            if(!addNumEdit.getText().toString().equals("") && addNumEdit.getText().toString()!=null && !taskId.equals("") && taskId!=null ){

                // The typed number is the second argument and the third is left empty, the reverse
                // of the order in the price dialog.
                editPersenter.getIncreaseEdit(taskId,addNumEdit.getText().toString(),"");

            }
        }
    };
    private  Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    @Override
    public void getIncreaseEdit_success(String ls_bean) {
        // The presenter's figure is shown verbatim after the label.
        requiredAmount.setText("本次调整所需金额(包含手续费):"+ls_bean+"元");
    }

    @Override
    public void getIncreaseEdit_fail(int errorcode, String message) {
        // Failures show only as a toast of the message; the error code is unused.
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
