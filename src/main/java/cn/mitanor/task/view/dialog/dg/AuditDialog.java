/*
 * Collects a written reason in a dialog that is built on first show. onCreate inflates the layout,
 * and initView wires the add, cancel, linImage and auditImage views to onClick, which forwards the
 * outcome to an optional OnCloseListener. add cleans and checks the reason, then passes it on and
 * dismisses; cancel reports and dismisses; linImage hands the RecyclerView to the listener and
 * leaves the dialog open.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.T;

/**
 * 下架审核
 */

public class AuditDialog extends Dialog implements View.OnClickListener {
    /**
     * 组件
     */
    EditText feedContext;
    LinearLayout linImage;
    ImageView auditImage;
    TextView cancel,add;
    RecyclerView recyclerview;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 标题
     */
    private String title;
    /**
     * 确定文字
     */
    private String positiveName;
    /**
     * 取消文字
     */
    private String negativeName;
    /**
     * 详情
     */
    private String content;
    /**
     * 点击接口
     */
    private OnCloseListener listener;

    /**
     *
     * @param context 上下文
     */
    public AuditDialog(Context context) {
        // This constructor and the protected one leave content and listener null; without a
        // listener, add and cancel still dismiss.
        super(context);
        this.mContext = context;
    }

    /**
     *
     * @param context 上下文
     * @param themeResId 风格
     */
    public AuditDialog(Context context, int themeResId,String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     *
     * @param context 上下文
     * @param themeResId 样式
     * @param content 内容
     * @param listener 点击接口
     */
    public AuditDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected AuditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Returns this so setters can be chained before show().
     */
    public AuditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AuditDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public AuditDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this runs, so onClick cannot fire before the dialog is first
        // shown.
        setContentView(R.layout.dialog_audit_layout);
        // Only outside taps are disabled; the back key can still cancel, and that calls no
        // listener method.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        feedContext = findViewById(R.id.feedContext);
        linImage = findViewById(R.id.linImage);
        auditImage = findViewById(R.id.auditImage);
        cancel = findViewById(R.id.cancel);
        add = findViewById(R.id.add);
        recyclerview = findViewById(R.id.recyclerview);

        add.setOnClickListener(this);
        cancel.setOnClickListener(this);
        linImage.setOnClickListener(this);
        auditImage.setOnClickListener(this);
    }
    /**
     * Holds the last cleaned reason from the add button.
     */
    String context;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add:
                // Trims, then strips every space and hyphen: "  late - again " becomes
                // "lateagain".
                context = feedContext.getText().toString().trim().replace(" ","").replace("-","");
                // A reason that is blank, or made only of spaces and hyphens, shows a toast and
                // keeps the dialog open.
                if(TextUtils.isEmpty(context)){
                    T.show(mContext,"原因不可为空！");
                    return;
                }
                if (listener != null){
                    // The listener runs before dismiss, so it still receives the dialog while it
                    // is showing.
                    listener.onClickAdd(this,true,context);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null){
                    listener.onClickCancel(this,false);
                }
                dismiss();
                break;
            case R.id.linImage:
                if(listener != null){
                    // Unlike add and cancel, this case does not dismiss; the listener gets the
                    // dialog's RecyclerView to work with.
                    listener.onClickLinImage(this,false,recyclerview);
                }

                break;
        }

    }

    /**
     * 弹窗点击接口
     */
    public interface OnCloseListener {
        /**
         * 确定
         * @param dialog 弹窗
         * @param confirm 状态true
         * @param context 内容
         */
        void onClickAdd(Dialog dialog, boolean confirm, String context);
        void onClickCancel(Dialog dialog, boolean confirm);
        void onClickLinImage(Dialog dialog, boolean confirm, RecyclerView mRecycleview);
    }

}
