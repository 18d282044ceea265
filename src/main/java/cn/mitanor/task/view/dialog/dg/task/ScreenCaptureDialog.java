/*
 * A dialog with a prefilled editable text, a tappable image area and two buttons. cancel just
 * closes it. add passes the current text to the listener and then closes it. The image area passes
 * the ImageView to the listener and leaves the dialog open. Views are looked up in onCreate, so
 * they exist only once the dialog has been created.
 */
package cn.mitanor.task.view.dialog.dg.task;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

/**
 * 收集截图：一段说明文字加一块可点的示例图区域，与 PassCodeDialog 的用法相同。
 */
public class ScreenCaptureDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    TextView  cancel,add;
    ImageView auditImage;
    private String inputAddress;
    LinearLayout  linimage;
    EditText inputAddressEdit;

    /**
     * themeResId is passed straight to Dialog; inputAddress is only kept until onCreate puts it in
     * the edit box.
     */
    public ScreenCaptureDialog(Context context, String inputAddress,  int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.inputAddress = inputAddress;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.screen_capture_dialog);
        this.setCanceledOnTouchOutside(false);
        // initView runs after setContentView because it looks the views up in that layout.
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        inputAddressEdit.setText(inputAddress);

        linimage= findViewById(R.id.linimage);
        linimage.setOnClickListener(this);

        auditImage= findViewById(R.id.auditImage);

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
                    // confirm is always true, and the text is read at the moment of the tap.
                    listener.onClickAdd(this, true,inputAddressEdit.getText().toString());
                }
                // The dialog closes on add even when no listener was given.
                dismiss();
                break;
            // 点图片区域不关闭，把 auditImage 交给监听者去填图
            case R.id.linimage:
                if (listener != null) {
                    // The listener receives the dialog itself, so it can dismiss it if needed.
                    listener.onClickImage(this, true,auditImage);
                }
                break;

        }
    }
    public interface OnCloseListener {
        void onClickAdd(Dialog dialog, boolean confirm,String  inputAddress);
        void onClickImage(Dialog dialog, boolean confirm,ImageView iv);
    }
}
