/*
 * Screen that binds a phone number to the user id passed in the launching intent. initData creates
 * the two presenters and downloads a graphic captcha, and tapping the captcha image downloads it
 * again. "Get code" checks the phone and captcha fields, shows progress and asks AuthCodePersenter
 * for an SMS code of type "3"; on success a 60-second countdown blocks the button. "Login" checks
 * the phone and code fields and asks BindPhonePersenter to bind. On success it stores the returned
 * userId in "user_info" preferences, opens MainActivity and finishes. Every presenter callback
 * dismisses the progress dialog first.
 */
package cn.mitanor.task.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import cn.mitanor.task.bean.BindPhoneBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AuthCodePersenter;
import cn.mitanor.task.presenter.sign.BindPhonePersenter;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_BindPhone;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.utils.T;

import com.my.fakerti.net.callback.DownloadBitmapCallback;

public class BinDingPhoneActivity extends BaseActivity implements V_AuthCode, V_BindPhone {

    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.passwrod_edit)
    EditText passwrodEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.register_graphic_code)
    EditText registerGraphicCode;
    @BindView(R.id.register_graphic_button)
    ImageView registerGraphicButton;
    // 绑定手机 presenter
    private BindPhonePersenter bindPhonePersenter;
    private AuthCodePersenter authCodePersenter;
    /**
     * Created in onCreate with 60000 ms and 1000 ms, so it ticks about once a second for a minute.
     */
    private TimeCount time;
    private String mCode;
    private String mPhone;
    String graphicCode;
    /**
     * The same captcha address serves both the first load and every reload.
     */
    String url = RequestUrl.myurl + "/verify/getVerifyCode";
    /**
     * Extra key shared by newIntent, which writes the user id, and the login branch, which reads
     * it back.
     */
    private static final String USERID = "userid";
    private String userIds;
    private String status;

    public static void newIntent(Context context, String userid) {
        Intent intent = new Intent(context, BinDingPhoneActivity.class);
        intent.putExtra(USERID, userid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_ding_phone);
        ButterKnife.bind(this);
        // 60 s total with 1 s ticks drive the countdown shown on the getCode label.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Both presenters receive this activity as their view, so results come back through the
        // V_AuthCode and V_BindPhone callbacks below.
        authCodePersenter = new AuthCodePersenter(this);
        bindPhonePersenter = new BindPhonePersenter(this);
        //请求网络获取图片
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                registerGraphicButton.setImageBitmap(bitmap);
            }

            @Override
            public void onDownloadFail(int errorCode) {
                T.show(BinDingPhoneActivity.this, "获取图形码出错");
            }
        });
    }


    @OnClick({R.id.getCode, R.id.login_btn,R.id.register_graphic_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                //获取验证码
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }

                // The captcha only has spaces removed, and the check rejects an empty value only.
                graphicCode = registerGraphicCode.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);
                //获取验证码----3(绑定手机)
                authCodePersenter.getAuthCode(mPhone, "3", graphicCode);
                break;
            case R.id.login_btn:
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(this, "手机号不可为空！");
                    return;
                }
                // The code gets the same trim and space/hyphen stripping as the phone number.
                mCode = codeEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mCode)) {
                    T.show(this, "验证码不可为空！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);
                // The user id is read from the launch intent at this moment; getStringExtra yields
                // null if the activity was started without it.
                bindPhonePersenter.setBindPhone(getIntent().getStringExtra(USERID), mPhone, mCode);
                break;
            case R.id.register_graphic_button:
                //切换验证码
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        registerGraphicButton.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(BinDingPhoneActivity.this, "获取图形码出错");
                    }
                });
                break;
        }
    }

    @Override
    public void getAuthCode_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // The countdown starts only on success, so after a failed request the button stays
        // clickable for an immediate retry.
        time.start();//开启定时器
    }

    @Override
    public void getAuthCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getBindPhone_success(BindPhoneBean ls_bean) {
        dismissProgressDialog();

        // userIds is copied into a field because WriteUserInfo takes no parameters and reads it
        // from there.
        userIds = ls_bean.getUserId();
        status = ls_bean.getStatus();
        //保存用户信息
        WriteUserInfo();
        MainActivity.newIntent(this);
        finish();
    }



    /**
     * Only userId is written to "user_info". commit() is synchronous, so the value is on disk
     * before getBindPhone_success starts MainActivity.
     */
    private void WriteUserInfo() {
        dismissProgressDialog();
        //实例化SharedPreferences对象（参数1：存储文件名称 参数2：处理模式-私有）
        SharedPreferences mySharePreferences = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharePreferences.edit();
        //用putString的方法保存数据
        editor.putString("userId", userIds);

        //提交当前数据
        editor.commit();

    }

    @Override
    public void getBindPhone_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void user_token(int errorcode, String message) {

    }

    /**
     * 定时器
     * */
    class TimeCount extends CountDownTimer {
        /**
         * millisInFuture is the total duration and countDownInterval is the spacing between onTick
         * calls.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the button label and clickability are restored so the user
            // can ask for a new code.
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Remaining seconds use integer division; for example, 59980 ms left shows "59", and
            // clickability is forced off on every tick.
            getCode.setClickable(false);
            getCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

}
