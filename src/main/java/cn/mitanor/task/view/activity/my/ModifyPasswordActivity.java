/*
 * Lets the user reset a password by entering a phone number, an image captcha, an SMS code and a
 * new password typed twice. initData loads the captcha image into registerGraphicButton, and
 * tapping that image loads a fresh one. Tapping getCode sends the phone number and captcha text to
 * AuthCodePersenter; on success, TimeCount locks the getCode label for sixty seconds. Tapping
 * login_btn validates every field and passes them to PasswordPersenter, whose success callback
 * closes the screen. Each presenter request shows a progress dialog, and all four callbacks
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
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AuthCodePersenter;
import cn.mitanor.task.presenter.sign.PasswordPersenter;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_Password;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

/**
 * Serves as the view for both presenters, which report back through the getpassword_ and
 * getAuthCode_ callbacks below.
 */
public class ModifyPasswordActivity extends BaseActivity implements V_AuthCode, V_Password{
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

    private TimeCount time;

    /**
     * No extras are put on the intent, so the screen always opens with empty fields.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }
    /**
     * Values from the last validation pass, held after trimming and after spaces and hyphens are
     * stripped.
     */
    private String mPhone;
    private String mCode;
    private String mPasswrod;
    private  String mConfirmPasswrod;
    private AuthCodePersenter authCodePersenter;
    private PasswordPersenter passwordPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must follow setContentView, because the binding searches the window's view tree; it also
        // fills registerGraphicCode and registerGraphicButton, which are declared at the end of
        // the class.
        ButterKnife.bind(this);

        // The timer runs 60000 ms with a 1000 ms interval, so the label counts down about once per
        // second; it is started only from getAuthCode_success.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Both presenters get this activity as their view and answer through the callbacks further
        // down.
        authCodePersenter = new AuthCodePersenter(this);
        passwordPersenter = new PasswordPersenter(this);


        // Fetches the captcha image from url; if the download fails, only a toast appears and the
        // image view keeps whatever it showed before.
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                registerGraphicButton.setImageBitmap(bitmap);
            }

            @Override
            public void onDownloadFail(int errorCode) {
                T.show(ModifyPasswordActivity.this,"获取图形码出错");
            }
        });
    }

    @OnClick({R.id.getCode, R.id.login_btn,R.id.register_graphic_button,R.id.retruns})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.getCode:
                // trim runs first, then spaces and hyphens are removed, so "123 4567-89" becomes
                // "123456789"; only emptiness is checked, not length or digits.
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }
                // Only spaces are removed here and hyphens are kept, unlike the phone number; an
                // empty result stops the request before any dialog appears.
                graphicCode= registerGraphicCode.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(graphicCode)){
                    T.show(this,"图形码格式不正确！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);
                // The literal "2" is passed through unchanged along with phone and captcha; the
                // reply arrives in getAuthCode_success or getAuthCode_fail.
                authCodePersenter.getAuthCode(mPhone, "2",graphicCode);
                break;
            case R.id.login_btn:
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }
                // The code and both passwords go through the same stripping, so the comparison
                // below runs on stripped text and "ab-c" matches "abc".
                mCode = codeEdit.getText().toString().trim().replace(" ", "").replace("-","");
                if (TextUtils.isEmpty(mCode)) {
                    T.show(this, "短信验证码不可为空！");
                    return;
                }
                mPasswrod = passwrodEdit.getText().toString().trim().replace(" ", "").replace("-","");
                if (TextUtils.isEmpty(mPasswrod)) {
                    T.show(this, "密码不可为空！");
                    return;
                }
                mConfirmPasswrod = confirmPasswrodEdit.getText().toString().trim().replace(" ", "").replace("-","");
                if (TextUtils.isEmpty(mConfirmPasswrod)) {
                    T.show(this, "确认密码不可为空！");
                    return;
                }
                // String equality after stripping; a mismatch stops before any request or dialog.
                if (!mPasswrod.equals(mConfirmPasswrod)) {
                    T.show(this, "两次密码输入不一致！");
                    return;
                }

                showProgressDialog(getString(R.string.progress), true);
                // Arguments go in the order phone, password, SMS code; the confirmation copy is
                // used only for the check above.
                passwordPersenter.getPassword(mPhone,mPasswrod,mCode);
                break;
            case R.id.register_graphic_button:
                // Tapping the captcha image repeats the initial download to replace the picture.
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        registerGraphicButton.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(ModifyPasswordActivity.this,"获取图形码出错");
                    }
                });
                break;
        }
    }

    @Override
    public void getpassword_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, "修改成功！");
        finish();
    }

    @Override
    public void getpassword_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }


    /**
     * The server's string is shown as the toast, and only here does the countdown start, so a
     * failed request leaves getCode clickable.
     */
    @Override
    public void getAuthCode_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        time.start();
    }

    @Override
    public void getAuthCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * Non-static inner class, so the callbacks can reach the activity's getCode view.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getCode.setClickable(false);
            // Integer division truncates, e.g. 59400 ms left becomes 59, giving "59秒后重新获取".
            getCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }


    @BindView(R.id.register_graphic_code)
    EditText registerGraphicCode;
    @BindView(R.id.register_graphic_button)
    ImageView registerGraphicButton;
    /**
     * Computed once from RequestUrl.myurl when the activity instance is created, and shared by
     * both captcha downloads.
     */
    String url = RequestUrl.myurl + "/verify/getVerifyCode";
    String graphicCode;
}
