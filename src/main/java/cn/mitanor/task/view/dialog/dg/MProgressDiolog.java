/*
 * A dialog on a transparent background that shows a spinner layout with a line of text;
 * isCancelable decides whether the back key cancels it.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import cn.mitanor.task.R;

/**
 * 加载中的圈圈：一个转圈和一行文字
 */
public class MProgressDiolog extends Dialog {

    private TextView tvText;

    public MProgressDiolog(Context context, boolean isCancelable) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_mprogress);
        setCancelable(isCancelable);
        // Outside touches never close it, even when isCancelable is true.
        setCanceledOnTouchOutside(false);
        tvText = findViewById(R.id.mprogress_text);
    }

    public void setText(String text) {
        // tvText is found in the constructor, so setText works before or after show.
        tvText.setText(text);
    }
}
