/*
 * Shows a start dialog, with a checkbox and a start button, that stays open when the user touches
 * outside it. Its views are found and wired in onCreate, so the view fields stay null until the
 * dialog is first shown. A click on the start button notifies the OnCloseListener and then closes
 * the dialog. A click on the checkbox only notifies the listener and leaves the dialog open.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

public class StartDialog extends Dialog implements View.OnClickListener {
    TextView startButton;
    CheckBox check;
    LinearLayout checkLin;
    private String content;
    private OnCloseListener listener;
    private Context mContext;

    public StartDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public StartDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }

    /**
     * This is the only constructor that stores a listener. Dialogs built with the other
     * constructors still show, but they report no clicks.
     */
    public StartDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;

    }

    protected StartDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView runs, because findViewById searches only the
        // content view set here.
        this.setContentView(R.layout.start_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        check = (CheckBox) findViewById(R.id.check);
        check.setOnClickListener(this);
        checkLin = (LinearLayout) findViewById(R.id.checkLin);
        checkLin.setOnClickListener(this);
        startButton = (TextView) findViewById(R.id.startButton);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both listener calls pass true as confirm, so the listener tells the two actions apart by
        // which method is called, not by that flag.
        switch ( v.getId()) {
            case R.id.check:
                if (listener != null) {
                    // The CheckBox itself is passed so the listener can read isChecked(). By the
                    // time this runs, the click has already toggled it.
                    listener.onClickCheck(this, true,check);
                }
                break;
            case R.id.startButton:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                // The listener runs before dismiss, so it still sees the dialog showing.
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
        void onClickCheck(Dialog dialog, boolean confirm,CheckBox cb);
    }
}
