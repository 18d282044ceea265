/*
 * Sends a phone number and an SMS code for the current user, gated by an image code fetched from
 * the server. initData builds the two presenters and downloads the image code from url into
 * registerGraphicButton; tapping that image downloads a fresh one. Tapping getCode checks the
 * phone number and image code, then asks AuthCodePersenter to send an SMS code; its success
 * callback starts the 60-second TimeCount that locks getCode. Tapping btn checks the phone number
 * and SMS code and sends them with ID.userId through MsgPhonePersenter, whose success callback
 * closes the screen. Each request shows the progress dialog, and both callbacks of each presenter
 * dismiss it.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AuthCodePersenter;
import cn.mitanor.task.presenter.sign.MsgPhonePersenter;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_MsgPhone;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

public class ModifyActivity extends BaseActivity implements V_AuthCode, V_MsgPhone {
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.register_graphic_code)
    EditText registerGraphicCode;
    @BindView(R.id.register_graphic_button)
    ImageView registerGraphicButton;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.retruns)
    ImageView retruns;
    private AuthCodePersenter authCodePersenter;
    /**
     * The image-code address, downloaded both in initData and on each tap of
     * registerGraphicButton.
     */
    String url = RequestUrl.myurl + "/verify/getVerifyCode";
    String graphicCode;
    private String mPhone;
    private String mCode;
    /**
     * The timer is created once in onCreate and started again on each successful SMS request.
     */
    private TimeCount time;
    MsgPhonePersenter msgPhonePersenter;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ModifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Both presenters must exist before a click reaches onViewClicked, because the getCode and
        // btn branches call them without a null check.
        authCodePersenter = new AuthCodePersenter(this);

        msgPhonePersenter = new MsgPhonePersenter(this);

        // On success the bitmap goes straight into registerGraphicButton; on failure only a toast
        // appears, and any earlier image stays.
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap mBitmap) {
                registerGraphicButton.setImageBitmap(mBitmap);
            }
            @Override
            public void onDownloadFail(int errorCode) {
                T.show(ModifyActivity.this, "获取图形码出错");
            }
        });
    }
    @OnClick({R.id.register_graphic_button,R.id.retruns, R.id.getCode, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_graphic_button:
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap mBitmap) {
                        registerGraphicButton.setImageBitmap(mBitmap);
                    }
                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(ModifyActivity.this, "获取图形码出错");
                    }
                });

                break;
            case R.id.retruns:
                finish();
                break;
            case R.id.getCode:
                // Spaces and hyphens are removed anywhere in the input, so " 123-456 789 " is sent
                // as "123456789"; input made only of such characters becomes empty and is
                // rejected.
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }
                // Only spaces are removed from the image code; hyphens are kept, unlike in the
                // phone number.
                graphicCode = registerGraphicCode.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);

                // The countdown is not started here but only in getAuthCode_success, so a failed
                // request leaves getCode clickable.
                authCodePersenter.getAuthCode(mPhone, "4", graphicCode);

                break;
            case R.id.btn:
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }

                // The SMS code is normalised the same way as the phone number before the empty
                // check.
                mCode = codeEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mCode)) {
                    T.show(this, "短信验证码不可为空！");
                    return;
                }

                showProgressDialog(getString(R.string.progress), true);
                msgPhonePersenter.getMsgPhone(mPhone, ID.userId, mCode);
                break;
        }
    }

    @Override
    public void getAuthCode_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // From here until the countdown ends, TimeCount controls getCode's text and whether it can
        // be clicked.
        time.start();
    }

    @Override
    public void getAuthCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);

    }

    @Override
    public void getMsgPhone_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // The screen closes only on success; on failure it stays open so the inputs can be
        // corrected and sent again.
        finish();
    }

    @Override
    public void getMsgPhone_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * Counts down 60000 ms in 1000 ms steps, as built in onCreate, and drives getCode's label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // getCode stays unclickable for the whole countdown; onFinish is the only place in
            // this class that makes it clickable again.
            getCode.setClickable(false);
            // Integer division truncates, so 59990 ms left is shown as 59 seconds.
            getCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
