/*
 * Shows a dialog with two editable text fields filled from the constructor. Its add button hands
 * both edited strings to an OnCloseListener. Views are found in onCreate, so they are null until
 * the dialog is first shown. Cancel only dismisses. Add reports the text first and then dismisses.
 */
package cn.mitanor.task.view.dialog.dg.task;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mitanor.task.R;

public class CopyDatasDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private TextView  cancel,add;
    /**
     * These are the preset texts for the two edit fields. They are read once, in initView.
     */
    String inputAddress,address;
    private EditText inputAddressEdit,addressEdit;
    private String image;
    private String information;

    public CopyDatasDialog(Context context) {
        super(context);
        this.mContext = context;
    }



    /**
     * This is the only constructor that presets both fields. The content constructor stores a
     * listener but leaves both presets null.
     */
    public CopyDatasDialog(Context context, String inputAddress, String address, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.inputAddress = inputAddress;
        this.address = address;
        this.listener = listener;

    }
    public CopyDatasDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;

    }


    protected CopyDatasDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView can find the fields.
        this.setContentView(R.layout.copy_datas_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        // The preset is copied into the field once, on first creation, so later changes to
        // inputAddress do not reach the screen.
        inputAddressEdit.setText(inputAddress);

        addressEdit= findViewById(R.id.addressEdit);
        addressEdit.setText(address);



        cancel= findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        add= findViewById(R.id.add);
        add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel never calls the listener, so the caller is not told when the user backs out.
        switch (v .getId()){
            case  R.id.cancel:
                dismiss();
                break;
            case R.id.add:
                if (listener != null) {
                    // Both strings are read at click time and before dismiss, so they carry
                    // whatever the user typed, not the presets.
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
