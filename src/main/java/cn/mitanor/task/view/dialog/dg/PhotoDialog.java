/*
 * Shows a picture in a full-window LargePhotoView: tapping the picture dismisses the dialog, and
 * the baocun text forwards its click to MyListener. The image is loaded later by setPhotoPath with
 * Glide, so the dialog is laid out before it has content.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.bumptech.glide.Glide;
import com.my.fakerti.util.CustomUtility;
import com.my.fakerti.util.loadimage.util.ImageLoader;
import com.my.fakerti.widget.view.dialog.mrkj.LargePhotoView;

public class PhotoDialog extends Dialog {


    private ImageLoader mImageLoader;

    //activity
    private Context context;

    private LargePhotoView lpPicture;
    private TextView baocun;

    MyListener mMyListener;

    /**
     * mMyListener must be non-null, because the baocun handler calls it without a check; back can
     * close the dialog since it is cancelable.
     */
    public PhotoDialog(Context context, final MyListener mMyListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        this.mMyListener=mMyListener;
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_large_picture);
        setCancelable(true);

        baocun = (TextView) findViewById(R.id.baocun);
        lpPicture = (LargePhotoView) findViewById(R.id.lpPicture);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowHeight(context);
        ViewGroup.LayoutParams layoutParams = lpPicture.getLayoutParams();
        // Width and height come from the window, so the picture view covers the whole window.
        layoutParams.width = width;
        layoutParams.height = height;
        lpPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyListener.onClick(view);
            }
        });

    }


    public void setPhotoPath(Context context, String path) {
        // Glide ties the load to the given context's lifecycle; the path is a string, so it can be
        // any file path or URL Glide accepts.
        Glide.with(context).load(path).into(lpPicture);}



    public interface MyListener {
        void onClick(View v);
    }
}
