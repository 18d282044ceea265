/*
 * Lets a user reset a password by phone: it shows an image captcha, requests an SMS code once the
 * phone and captcha are filled in, and then submits the phone, new password and SMS code. Button
 * clicks check the text fields and pass the work to two presenters, which answer through four
 * success/fail callbacks; each callback closes the progress dialog opened before the request. A
 * successful SMS request starts a 60-second countdown that disables the code button, and a
 * successful reset closes the screen. The captcha is fetched in initData and again each time the
 * image is tapped.
 */
package cn.mitanor.task.view.activity;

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
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AuthCodePersenter;
import cn.mitanor.task.presenter.sign.PasswordPersenter;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_Password;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

/**
 * @file PackageName：cn.mitanor.task.view.activity
 * @file ClassName：ForgetActivity.
 * @Note 忘记密码
 */
public class ForgetActivity extends BaseActivity implements V_AuthCode, V_Password {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.passwrod_edit)
    EditText passwrodEdit;
    @BindView(R.id.confirmPasswrod_edit)
    EditText confirmPasswrodEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_graphic_code)
    EditText registerGraphicCode;
    @BindView(R.id.register_graphic_button)
    ImageView registerGraphicButton;
    /**
     * Holds the values read from the form on the last click; each is trimmed and has spaces and
     * hyphens removed before use.
     */
    private String mPhone, mPasswrod, mCode, mConfirmPasswrod;
    String graphicCode;
    /**
     * Captcha image endpoint, used both for the first load and for every refresh from tapping the
     * image.
     */
    String url = RequestUrl.myurl + "/verify/getVerifyCode";
    /**
     * Created once in onCreate and started only after the server accepts an SMS code request.
     */
    private TimeCount time;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        //倒数60s
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The presenters are built here rather than in onCreate, so the click handlers and
        // callbacks depend on initData having run before any tap.
        authCodePersenter = new AuthCodePersenter(this);
        passwordPersenter = new PasswordPersenter(this);
        //获取图形码
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                registerGraphicButton.setImageBitmap(bitmap);
            }

            @Override
            public void onDownloadFail(int code) {
                T.show(ForgetActivity.this, "获取图形码出错");
            }
        });

    }

    @OnClick({R.id.retruns, R.id.getCode, R.id.login_btn, R.id.register_graphic_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.getCode:
                // Cleanup example: " 138 0000-1111 " becomes "13800001111"; input made only of
                // spaces or hyphens ends up empty and is rejected.
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(ForgetActivity.this, "手机号不可为空！");
                    return;
                }
                // The captcha text only has spaces removed, unlike the other fields, so a hyphen
                // in it is kept.
                graphicCode = registerGraphicCode.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(ForgetActivity.this, "图形码格式不正确！");
                    return;
                }
                // This dialog is closed by getAuthCode_success or getAuthCode_fail.
                showProgressDialog(getString(R.string.progress), true);
                authCodePersenter.getAuthCode(mPhone, "2", graphicCode);
                break;
            case R.id.login_btn:
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(ForgetActivity.this, "手机号不可为空！");
                    return;
                }
                mCode = codeEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mCode)) {
                    T.show(ForgetActivity.this, "短信验证码不可为空！");
                    return;
                }
                // Hyphens and spaces are stripped from both passwords too, so "ab-c" and "abc"
                // count as equal, and the stripped form is what gets submitted.
                mPasswrod = passwrodEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPasswrod)) {
                    T.show(ForgetActivity.this, "密码不可为空！");
                    return;
                }
                mConfirmPasswrod = confirmPasswrodEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mConfirmPasswrod)) {
                    T.show(ForgetActivity.this, "确认密码不可为空！");
                    return;
                }
                if (!mPasswrod.equals(mConfirmPasswrod)) {
                    T.show(ForgetActivity.this, "两次输入的密码不一致！");
                    return;
                }
                //点击确定
                showProgressDialog(getString(R.string.progress), true);

                // Arguments go in the order phone, new password, SMS code; the reply arrives in
                // getpassword_success or getpassword_fail.
                passwordPersenter.getPassword(mPhone, mPasswrod, mCode);
                break;
            case R.id.register_graphic_button:
                //获取图形码
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        registerGraphicButton.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onDownloadFail(int code) {
                        T.show(ForgetActivity.this, "获取图形码出错");
                    }
                });
                break;
            default:
                break;
        }
    }

    private AuthCodePersenter authCodePersenter;


    @Override
    public void getpassword_success(String ls_bean) {
        dismissProgressDialog();
        T.show(ForgetActivity.this, "修改成功！");
        finish();
    }

    @Override
    public void getpassword_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(ForgetActivity.this, message);
    }

    @Override
    public void getAuthCode_success(String ls_bean) {
        dismissProgressDialog();
        T.show(ForgetActivity.this, ls_bean);
        time.start();
    }

    @Override
    public void getAuthCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        // The code button stays usable here, so the user can retry at once.
        T.show(ForgetActivity.this, message);
    }

    /**
     * 自定义 CountDownTimer
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the 60 seconds run out, the button is relabelled and made clickable again.
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs once a second and truncates to whole seconds, so 45500 ms left shows
            // "45秒后重新获取"; clicks stay blocked from the first tick until onFinish.
            getCode.setClickable(false);
            getCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    /**
     * Created in initData and used only by the confirm button.
     */
    private PasswordPersenter passwordPersenter;

}
