/*
 * Shares a text message to WeChat or WeChat Moments through Umeng's ShareAction, from a centered
 * dialog 90 percent of the display width that back or outside taps can close. The caller builds it
 * with the host Activity, then calls setShareDialogData to store the message. Each share button
 * builds a ShareAction for its platform with that text and closes the dialog right after starting
 * the share, and the cancel button only closes it. Share results go to umShareListener, whose
 * callbacks take no action.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mitanor.task.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享的dialog
 */
public class ShareSoftDialog extends Dialog {

    private Button       btCancelShow;

    private ImageView    btWX;

    private ImageView    btWXP;


    /**
     * Host Activity passed to each ShareAction; set once in the constructor.
     */
    private Activity         activity;
    private LinearLayout llAllLayout;
    /**
     * Message text for both share targets; null until setShareDialogData is called.
     */
    private String content;
    private Context        context;

    public ShareSoftDialog(Activity activity) {
        super(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.activity = activity;
        Window dialog = getWindow();
        dialog.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_share_soft);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels of the display; 1080 gives 1080/10*9 = 972 for the panel below.
        int width = wm.getDefaultDisplay().getWidth();
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();

        getWindow().setGravity(Gravity.CENTER);
        linearParams.width = width / 10 * 9;

        btWX = (ImageView) findViewById(R.id.btWX);
        btWXP = (ImageView) findViewById(R.id.btWXP);
        btCancelShow = (Button) findViewById(R.id.btCancelShow);
        initListener();
    }

    /**
     * Must be called before a share button is tapped, or content is still null when it is passed
     * to withText.
     */
    public void setShareDialogData(String content){
        this.content=content;
        this.activity=activity;
    }

    private void initListener() {

        btWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(content)
                        .setCallback(umShareListener)
                        .share();
                // Closes at once without waiting for the share callback; the share itself
                // continues.
                dismiss();
            }
        });
        btWXP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(content)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
            }
        });

        btCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Every callback is empty, so start, success, error and cancel are all ignored and nothing
     * reaches the caller.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
