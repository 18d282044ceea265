/*
 * Shows a full-window dialog whose webUil view reports clicks to MyListener. The webUil handler is
 * set in the constructor, but the window attributes and the two close views are set up only in
 * showDialog. Showing the dialog with plain show() leaves the close views without handlers.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.mitanor.task.R;

public class MyAdvertisementView extends Dialog implements View.OnClickListener {



    public MyAdvertisementView(Context context, final MyListener mMyListener) {
        super(context);
        this.mMyListener =  mMyListener;

        setContentView(R.layout.view_dialog_advertisement);
        // The handler captures the constructor parameter, which shadows the field of the same
        // name; mMyListener must be non-null.
        findViewById(R.id.webUil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyListener.onClick(view);
            }
        });

    }

    public interface MyListener{
        void onClick(View v);
        void onClickDismiss(View v);
    }


    public void showDialog(){

        // Animation, background and fill-parent size are set before show(), so the first display
        // already uses them.
        Window window = getWindow();
        window.setWindowAnimations(R.style.style_dialog);
        window.setBackgroundDrawableResource(R.color.color);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(wl);

        show();

        // Both quXiao and quXiao1 only dismiss the dialog; neither reports to the listener.
        findViewById(R.id.quXiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.quXiao1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    MyListener mMyListener;


    @Override
    public void onClick(View view) {

    }
}
