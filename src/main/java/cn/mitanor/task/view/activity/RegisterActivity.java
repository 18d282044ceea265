/*
 * Runs a phone-number registration screen. A graphic code image is downloaded when data is
 * initialised and again each time the image is tapped. The user then asks for an SMS code with the
 * phone number and graphic code, and finally submits phone, password and SMS code. Both requests
 * go through presenter objects, which report back through the V_AuthCode and V_Register callbacks
 * implemented here. Each request path shows a progress dialog that the matching success or fail
 * callback dismisses. A successful SMS request starts a one-minute countdown on the code button,
 * and a successful registration closes the screen.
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
import android.widget.CheckBox;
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
import cn.mitanor.task.presenter.sign.RegisterPersenter;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_Register;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.T;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

public class RegisterActivity extends BaseActivity implements V_AuthCode, V_Register {

    /**
     * Built once per instance from RequestUrl.myurl; the same address serves the first image load
     * and every refresh, so each download gets a new image.
     */
    String url = RequestUrl.myurl + "/verify/getVerifyCode";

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
    @BindView(R.id.confirmCode_edit)
    EditText confirmCodeEdit;
    @BindView(R.id.getConfirmCode)
    TextView getConfirmCode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.register_graphic_code)
    EditText registerGraphicCode;
    @BindView(R.id.register_graphic_button)
    ImageView registerGraphicButton;
    /*倒计时*/
    private TimeCount time;

    /**
     * These hold the cleaned input from the most recent click and are overwritten on every submit,
     * so they are not a live copy of the fields.
     */
    private String mPhone;
    private String mCode;
    private String mPasswrod;
    private String mConfirmPasswrod;
    private String mConfirmCode;

    /**
     * Both presenters are created in initData, not onCreate, so click paths that call them depend
     * on initData having run first.
     */
    private AuthCodePersenter authCodePersenter;
    private RegisterPersenter registerPersenter;
    String graphicCode;

    /**
     * Starts this screen from any context with a plain intent and no extras or flags.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // One minute in total, ticking once per second; onTick turns the remaining milliseconds
        // into the seconds shown on the button.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        authCodePersenter = new AuthCodePersenter(this);
        registerPersenter = new RegisterPersenter(this);

        // On success the bitmap replaces the image view's content; on failure only a toast
        // appears, and any earlier image stays in place.
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                registerGraphicButton.setImageBitmap(bitmap);
            }

            @Override
            public void onDownloadFail(int code) {
                T.show(RegisterActivity.this,"获取图形码出错");
            }
        });

    }

    @OnClick({R.id.retruns, R.id.getCode, R.id.login_btn, R.id.check, R.id.userAgreement, R.id.register_graphic_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;


            case R.id.getCode:
                // Trims the phone number, then strips every space and hyphen, so "138 0013-8000"
                // becomes "13800138000"; only emptiness is checked afterwards, with no length or
                // digit check.
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(RegisterActivity.this, "手机号不可为空！");
                    return;
                }
                // Only spaces are removed here; hyphens and other characters are sent exactly as
                // typed.
                graphicCode = registerGraphicCode.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(graphicCode)){
                    T.show(RegisterActivity.this, "图形码格式不正确！");
                    return;
                }

                // Dismissed by either getAuthCode_success or getAuthCode_fail; the true flag is
                // passed through unchanged.
                showProgressDialog(getString(R.string.progress), true);
                // The literal "4" is passed as is, alongside the cleaned phone number and graphic
                // code.
                authCodePersenter.getAuthCode(mPhone, "4",graphicCode);
                break;
            case R.id.login_btn:
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(RegisterActivity.this, "手机号不可为空！");
                    return;
                }
                mCode = codeEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mCode)) {
                    T.show(RegisterActivity.this, "短信验证码不可为空！");
                    return;
                }
                // The password gets the same cleaning, so typing "ab-c d" registers the password
                // "abcd".
                mPasswrod = passwrodEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPasswrod)) {
                    T.show(RegisterActivity.this, "密码不可为空！");
                    return;
                }
                mConfirmPasswrod = confirmPasswrodEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mConfirmPasswrod)) {
                    T.show(RegisterActivity.this, "确认密码不可为空！");
                    return;
                }
                // The comparison uses the cleaned strings, so "a b" and "ab" count as matching.
                if (!mPasswrod.equals(mConfirmPasswrod)) {
                    T.show(RegisterActivity.this, "两次输入的密码不一致！");
                    return;
                }
                // The agreement box is checked last, so messages about empty fields appear before
                // the agreement prompt.
                if (!check.isChecked()) {
                    T.show(RegisterActivity.this, "请先同意注册协议！");
                    return;
                }

                showProgressDialog(getString(R.string.progress), true);
                // Only phone, password and SMS code are sent; the confirm password is checked
                // against the password but not passed on.
                registerPersenter.tegister(mPhone, mPasswrod, mCode);
                break;
            case R.id.register_graphic_button:
                // Fetches a new image with the same success and failure handling as initData.
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        registerGraphicButton.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onDownloadFail(int code) {
                        T.show(RegisterActivity.this,"获取图形码出错");
                    }
                });
                break;
            case R.id.userAgreement:
                // Opens the agreement page in H5Activity, with this address and the given title.
                String u = RequestUrl.myurl + "/user/info/register/protocol";
                H5Activity.newIntent(this,u,"注册协议");
                break;
        }
    }
    /**
     * A non-static inner class, so it can reach the activity's getCode view directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The button becomes usable again only when the full countdown ends.
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabled on every tick, so the button stays locked for the whole minute.
            getCode.setClickable(false);
            // Integer division drops the fraction: with 45200 ms left, the button reads
            // "45秒后重新获取".
            getCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
    @Override
    public void getAuthCode_success(String ls_bean) {
        dismissProgressDialog();
        // Shows the string returned by the server, then starts the lock-out countdown.
        T.show(RegisterActivity.this, ls_bean);
        time.start();

    }

    @Override
    public void getAuthCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(RegisterActivity.this, message);
    }

    @Override
    public void getRegister_success(String ls_bean) {
        dismissProgressDialog();
        T.show(RegisterActivity.this, "注册成功！");
        // Closes the screen and returns to whatever opened it.
        finish();
    }

    @Override
    public void getRegister_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(RegisterActivity.this, message);
    }
}
