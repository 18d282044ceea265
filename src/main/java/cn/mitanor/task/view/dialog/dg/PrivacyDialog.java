/*
 * Builds, in its constructor, a centered privacy dialog sized from the window width that cannot be
 * cancelled. Its two links open web pages and its two buttons report to MyListener. The links
 * build their URL from RequestUrl.myurl plus a fixed path and hand it with a page title to
 * H5Activity.newIntent, leaving the dialog open. Both buttons pass an empty string as the second
 * argument, and dismiss() closes the window before calling an optional OnDismiss callback.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.view.web.H5Activity;

import com.my.fakerti.util.CustomUtility;

public class PrivacyDialog extends Dialog {
    //activity
    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button tuichu,tongyi;
    TextView fuwuxieyi;
    TextView yinsizhengce;
    MyListener mMyListener;
    OnDismiss onDismiss ;

    public void setOnDismiss ( OnDismiss onDismiss ) {
        this.onDismiss = onDismiss;
    }


    /**
     * myListener must be non-null, because both button handlers call it unchecked.
     */
    public PrivacyDialog( Context context,MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.activity = context;
        mMyListener=myListener;
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.privacy_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // 宽度为屏幕宽度的十分之八
        layoutParams.width = 8*(width/10);
        // Both sizes come from the window width: 1080 px gives 8*(1080/10)=864 wide and
        // 1080*4/5=864 high, so the box is square; the division runs first, so 1089 also gives 864
        // wide.
        layoutParams.height = height * 4 / 5;

        tvContentShow =  findViewById(R.id.tvContentShow);

        tongyi = (Button) findViewById(R.id.tongyi);
        tuichu = (Button) findViewById(R.id.tuichu);
        fuwuxieyi = (TextView) findViewById(R.id.fuwuxieyi);
        fuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = RequestUrl.myurl + "/user/info/register/protocol";
                // context here is the constructor parameter captured by the anonymous listener.
                H5Activity.newIntent(context, url,"服务协议");

            }
        });
        yinsizhengce = (TextView) findViewById(R.id.yinsizhengce);
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = RequestUrl.myurl + "/user/info/privacy";
                H5Activity.newIntent(context, url,"隐私政策");

            }
        });
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither button dismisses the dialog; with back and outside touches off, the
                // listener must close it.
                mMyListener.onClicktuochu(view,"");
            }
        });
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyListener.onClicktongyi(v,"");
            }
        });


    }



    @Override
    public void dismiss() {
        super.dismiss();
        // Called after super.dismiss(), so the callback runs once the window is gone.
        if (null != onDismiss) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismiss {
        void onDismiss();
    }

    public interface MyListener {
        void onClicktongyi(View v, String str);
        void  onClicktuochu(View v, String str);
    }

}
