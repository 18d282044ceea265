/*
 * Shows a dialog with one editable text field and a tappable image row. Tapping the row asks the
 * OnCloseListener to supply the image, and the dialog stays open. Add hands back the edited text
 * and then dismisses, while cancel only dismisses. Views are found in onCreate, so they stay null
 * until the first show.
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

public class ImageTextDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private OnCloseListener listener;
    TextView  cancel,add;
    /**
     * This view is handed to the listener, so the listener can put a picture into it.
     */
    ImageView auditImage;
    String inputAddress;
    LinearLayout  linimage;
    EditText inputAddressEdit;
    private String image;
    private String information;

    public ImageTextDialog(Context context) {
        super(context);
        this.mContext = context;
    }



    /**
     * This constructor presets the text field. The content constructor leaves inputAddress null.
     */
    public ImageTextDialog(Context context, String inputAddress,  int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.inputAddress = inputAddress;
        this.listener = listener;

    }
    public ImageTextDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;

    }


    protected ImageTextDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so initView can find its views.
        this.setContentView(R.layout.image_text_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        inputAddressEdit= findViewById(R.id.inputAddressEdit);
        // The preset is applied once, when the dialog is first created.
        inputAddressEdit.setText(inputAddress);

        linimage= findViewById(R.id.linimage);
        // The whole row responds to taps, not only the image inside it.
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
                    // The text is read before dismiss, so it holds the user's edit.
                    listener.onClickAdd(this, true,inputAddressEdit.getText().toString());
                }
                dismiss();
                break;
            // This case has no dismiss, so the user can pick an image and then still press add or
            // cancel.
            case R.id.linimage:
                if (listener != null) {
                    listener.onClickImage(this, true,auditImage);
                }
                break;

        }
    }
    /**
     * Every call passes true for confirm. Cancel calls neither method.
     */
    public interface OnCloseListener {
        void onClickAdd(Dialog dialog, boolean confirm,String  inputAddress);
        void onClickImage(Dialog dialog, boolean confirm,ImageView iv);
    }
}
