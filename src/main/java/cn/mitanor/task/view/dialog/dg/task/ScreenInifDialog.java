/*
 * A dialog with one prefilled editable text and two buttons. cancel closes it; add passes the
 * current text to the listener and then closes it. Views are found in onCreate, after
 * setContentView.
 */
package cn.mitanor.task.view.dialog.dg.task;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mitanor.task.R;

/**
 * 收集信息：一个说明输入框，与 InputAddressDialog 的用法相同，只有一个字段。
 */
public class ScreenInifDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private TextView  cancel,add;
    private String inputAddress;
    private EditText inputAddressEdit;

    /**
     * inputAddress is kept until onCreate places it in the edit box; a null value shows an empty
     * box.
     */
    public ScreenInifDialog(Context context, String inputAddress, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.inputAddress = inputAddress;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.screen_inif_dialog);
        // Only the buttons and the back key close it; outside touches do not.
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        inputAddressEdit.setText(inputAddress);

        cancel= findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        add= findViewById(R.id.add);
        add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v .getId()){
            case  R.id.cancel:
                dismiss();
                break;
            case R.id.add:
                if (listener != null) {
                    // confirm is always true here, and the text is read when add is tapped.
                    listener.onClickAdd(this, true,inputAddressEdit.getText().toString());
                }
                // Closes even when no listener was given.
                dismiss();
                break;

        }
    }
    public interface OnCloseListener {
        void onClickAdd(Dialog dialog, boolean confirm,String  inputAddress);
    }
}
