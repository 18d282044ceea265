// Stand-in for the ad SDK's PermissionDialog (com.drabevia.sdk.mduisdk): asks for a permission; the sure button
// calls the listener and leaves closing the dialog to it.
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class PermissionDialog {

    public interface DialogListener {
        void onSure();
    }

    private final Activity activity;
    private final String title;
    private final String msg;
    private DialogListener listener;
    private AlertDialog dialog;

    public PermissionDialog(Activity activity, String title, String msg, DialogListener listener) {
        this.activity = activity;
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    public void show(String appName, String iconUrl) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : appName)
                .setMessage(msg)
                .setPositiveButton("去设置", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSure();
            }
        });
    }

    public void setSureText(String text) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(text);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
