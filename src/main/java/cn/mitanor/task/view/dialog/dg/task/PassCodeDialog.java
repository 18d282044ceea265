/*
 * Shows a dialog with one editable text field and a tappable image row, wired in onCreate on the
 * first show. A tap on the row passes the ImageView to the OnCloseListener, so the listener can
 * fill it, and the dialog stays open. Add passes the current text and then dismisses, and cancel
 * only dismisses.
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

public class PassCodeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private OnCloseListener listener;
    TextView  cancel,add;
    /**
     * This view is given to the listener, which can set an image into it.
     */
    ImageView auditImage;
    private String inputAddress;
    LinearLayout  linimage;
    EditText inputAddressEdit;
    public PassCodeDialog(Context context) {
        super(context);
        this.mContext = context;
    }



    /**
     * This constructor presets the text field. The content constructor stores content and leaves
     * inputAddress null.
     */
    public PassCodeDialog(Context context, String inputAddress,  int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.inputAddress = inputAddress;
        this.listener = listener;

    }
    public PassCodeDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;

    }


    protected PassCodeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initView calls findViewById.
        this.setContentView(R.layout.pass_code_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        // The preset is written once, when the dialog is first created.
        inputAddressEdit.setText(inputAddress);

        linimage= findViewById(R.id.linimage);
        // The listener sits on the surrounding row, so a tap anywhere on it counts.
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
                    // The text is read at click time, before dismiss, so it is the user's current
                    // input.
                    listener.onClickAdd(this, true,inputAddressEdit.getText().toString());
                }
                dismiss();
                break;
            // Nothing is dismissed here, so after picking an image the user still decides between
            // add and cancel.
            case R.id.linimage:
                if (listener != null) {
                    listener.onClickImage(this, true,auditImage);
                }
                break;

        }
    }
    /**
     * Both methods always receive true as confirm. A click on cancel reaches neither method.
     */
    public interface OnCloseListener {
        void onClickAdd(Dialog dialog, boolean confirm,String  inputAddress);
        void onClickImage(Dialog dialog, boolean confirm,ImageView iv);
    }
}
