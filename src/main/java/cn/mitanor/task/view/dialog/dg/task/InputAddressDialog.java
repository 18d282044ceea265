/*
 * Shows a dialog with two editable text fields filled from the constructor. Pressing add passes
 * both current strings to an OnCloseListener and then dismisses, while cancel only dismisses. The
 * fields are found and filled in onCreate, which runs on the first show, so they are null before
 * that.
 */
package cn.mitanor.task.view.dialog.dg.task;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mitanor.task.R;

public class InputAddressDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private TextView  cancel,add;
    /**
     * These hold the preset texts, copied into the edit fields once in initView.
     */
    private String inputAddress,address;
    private EditText inputAddressEdit,addressEdit;



    public InputAddressDialog(Context context) {
        super(context);
        this.mContext = context;
    }



    /**
     * This is the constructor that presets both fields. The content constructor leaves them null
     * and stores content instead.
     */
    public InputAddressDialog(Context context, String inputAddress, String address, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.inputAddress = inputAddress;
        this.address = address;
        this.listener = listener;

    }
    public InputAddressDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;

    }


    protected InputAddressDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be inflated before initView looks up its fields.
        this.setContentView(R.layout.input_address_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        inputAddressEdit.setText(inputAddress);

        addressEdit= findViewById(R.id.addressEdit);
        // Changing address after the first show does not update this field, because initView runs
        // only once.
        addressEdit.setText(address);



        cancel= findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        add= findViewById(R.id.add);
        add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v .getId()){
            // Cancel dismisses without calling the listener.
            case  R.id.cancel:
                dismiss();
                break;
            case R.id.add:
                if (listener != null) {
                    // Both strings are read on the click, before dismiss, so the listener gets the
                    // edited values.
                    listener.onClickAdd(this, true,inputAddressEdit.getText().toString(),addressEdit.getText().toString());
                }
                dismiss();
                break;

        }
    }
    public interface OnCloseListener {
        void onClickAdd(Dialog dialog, boolean confirm,String  inputAddress ,String address);
    }
}
