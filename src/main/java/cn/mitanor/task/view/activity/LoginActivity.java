/*
 * Signs a user in either with phone and password or through WeChat authorization via the Umeng
 * share SDK, and links to the register and forgot-password screens. Phone login goes to
 * LoginPersenter. A WeChat authorization result is stored in the "kk" preferences and passed to
 * LoginWXPersenter. Both login replies branch the same way on status: "2" opens phone binding, "0"
 * may show a frozen-account dialog, and any other value saves the user id to "user_info" and opens
 * MainActivity. onStart fills in the phone field from "user_info", and the back key needs two
 * presses within three seconds to exit.
 */
package cn.mitanor.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.presenter.sign.LoginPersenter;
import cn.mitanor.task.presenter.sign.LoginWXPersenter;
import cn.mitanor.task.presenter.sign.V.V_Login;
import cn.mitanor.task.presenter.sign.V.V_LoginWX;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.dialog.dg.LoginDialog;
import cn.mitanor.utils.T;

import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @file PackageName：cn.mitanor.task.view.activity
 * @file ClassName：LoginActivity.
 * @Note 登录
 */
public class LoginActivity extends BaseActivity implements V_Login, V_LoginWX {

    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.passwrod_edit)
    EditText passwrodEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register)
    RelativeLayout register;
    @BindView(R.id.forget)
    RelativeLayout forget;
    @BindView(R.id.WXImage)
    ImageView WXImage;
    @BindView(R.id.WXRe)
    RelativeLayout WXRe;
    private LoginPersenter loginPersenter;
    private LoginWXPersenter loginWXPersenter;
    /**
     * userIds and status come from the latest login reply; phone is the saved number loaded in
     * onStart.
     */
    public String userIds, nickName, phone, status;
    /**
     * Held in a field so that its own listener can dismiss it.
     */
    LoginDialog loginDialog;

    private String mPhone, mPasswrod, mCode;


    /**
     * Preferences file "kk", which receives the WeChat avatar url and screen name.
     */
    private SharedPreferences sp;
    /**
     * Filled from the authorization keys profile_image_url and screen_name; a field keeps its
     * earlier value when a later authorization lacks that key.
     */
    private String image_url;
    private String name;


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        sp = getSharedPreferences("kk", Context.MODE_PRIVATE);
    }

    @Override
    public void initViews() {

    }

    /**
     * Opened in onStart on the "user_info" file, the same file WriteUserInfo writes to.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public void initData() {
        // The presenters are created here, so clicks and callbacks depend on initData having run.
        loginPersenter = new LoginPersenter(this);
        loginWXPersenter = new LoginWXPersenter(this);
    }

    @OnClick({R.id.login_btn, R.id.register, R.id.forget, R.id.WXRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Same cleanup as the reset screen: trimmed, with spaces and hyphens removed, so
                // "138-0000 1111" becomes "13800001111".
                mPhone = accountEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhone)) {
                    T.show(LoginActivity.this, "手机号不可为空！");
                    return;
                }
                mPasswrod = passwrodEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPasswrod)) {
                    T.show(LoginActivity.this, "密码不可为空！");
                    return;
                }

                //登录
                showProgressDialog(getString(R.string.progress), true);
                loginPersenter.setLogin(mPhone, mPasswrod);

                break;
            case R.id.register:         //注册
                RegisterActivity.newIntent(LoginActivity.this);
                break;
            case R.id.forget:           //忘记密码
                ForgetActivity.newIntent(LoginActivity.this);
                break;
            case R.id.WXRe:
                // The dialog opens before the hand-off to WeChat; only the login callbacks,
                // onStart and onStop close it.
                showProgressDialog(getString(R.string.progress), true);

                authorization(SHARE_MEDIA.WEIXIN);  //微信授权登录
                break;
            default:
                break;
        }
    }

    private String TAG = this.getClass().getSimpleName();

    private void authorization(SHARE_MEDIA share_media) {
        // getPlatformInfo asks the SDK for the user's profile on the given platform; the result
        // comes back through this listener.
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d(TAG, "onComplete 授权完成");
                //获取相关授权信息
                Set<String> set = map.keySet();
                SharedPreferences.Editor edit = sp.edit();
                for (String string : set) {
                    if (string.equals("profile_image_url")) {
                        image_url = map.get(string);
                        Log.i("-------image",image_url);
                    }
                    if (string.equals("screen_name")) {
                        name = map.get(string);
                    }
                }
                // commit writes synchronously, so these values are saved before the server login
                // starts.
                edit.putString("image", image_url);
                edit.putString("name", name);
                edit.commit();

                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                // This local name, read from the "name" key, hides the field set from screen_name,
                // so the server receives the map's name but the field image_url.
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                Log.e("openid", "onStart授权完成: " + openid);
                Log.e("unionid", "onStart授权完成: " + unionid);
                // tokens are masked so they never reach the log
                Log.e("access_token", "onStart授权完成: " + (access_token != null ? "***" : null));
                Log.e("refresh_token", "onStart授权完成: " + (refresh_token != null ? "***" : null));
                Log.e("expires_in", "onStart授权完成: " + expires_in);
                Log.e("uid", "onStart授权完成: " + uid);
                Log.e("name", "onStart授权完成: " + name);
                Log.e("gender", "onStart授权完成: " + gender);
                Log.e("iconurl", "onStart授权完成: " + iconurl);
                // Arguments are access token, openid, name, avatar url and unionid; the reply
                // arrives in getLoginWX_success or getLoginWX_fail.
                loginWXPersenter.getLoginWX(access_token, openid, name, image_url, unionid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Error and cancel only log; the progress dialog opened by the click is left for
                // onStart or onStop to close.
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the screen becomes visible again, including after coming back from
        // WeChat, and closes any dialog left over from a login attempt.
        dismissProgressDialog();
        sharedPreferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // The empty default leaves the field blank when no phone is saved; nothing on this screen
        // writes the "phone" key.
        phone = sharedPreferences.getString("phone", "");
        accountEdit.setText(phone);
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void getLogin_success(LoginWXBean ls_bean) {
        dismissProgressDialog();

        // Password login reads the id with getId, while the WeChat path uses getUserId.
        userIds = ls_bean.getId();
        status = ls_bean.getStatus();
        // Status "2" opens phone binding with the user id and keeps this screen open. "0" shows
        // the frozen dialog only when both closeDay and closeDescription are present, and
        // otherwise shows nothing. Any other value counts as signed in.
        if (status.equals("2")) {
            BinDingPhoneActivity.newIntent(LoginActivity.this, userIds);
        } else if (status.equals("0")) {
            if (ls_bean.getCloseDay() != null && ls_bean.getCloseDescription() != null) {
                loginDialog = new LoginDialog(LoginActivity.this, "该账号已冻结" + ls_bean.getCloseDay() + "天，原因：" + ls_bean.getCloseDescription(), new LoginDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View view, TextView diss) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();
            }
        } else {
            WriteUserInfo();
            T.show(LoginActivity.this, "登录成功！");
            MainActivity.newIntent(this);
            finish();

        }


    }

    @Override
    public void getLogin_fail(int errorcode, String message) {

        dismissProgressDialog();
        // The reply text "查询失败" is not shown; any other message appears as a toast.
        if (!message.equals("查询失败")) {
            T.show(LoginActivity.this, message);
        }
    }

    @Override
    public void getLoginWX_success(LoginWXBean ls_bean) {
        dismissProgressDialog();
        userIds = ls_bean.getUserId();
        status = ls_bean.getStatus();
        if (status.equals("2")) {
            BinDingPhoneActivity.newIntent(LoginActivity.this, userIds);
        } else if (status.equals("0")) {
            if (ls_bean.getCloseDay() != null && ls_bean.getCloseDescription() != null) {
                loginDialog = new LoginDialog(LoginActivity.this, "该账号已冻结" + ls_bean.getCloseDay() + "天，原因：" + ls_bean.getCloseDescription(), new LoginDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View view, TextView diss) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();
            }
        } else {
            // Unlike password login, no success toast is shown here.
            WriteUserInfo();
            MainActivity.newIntent(this);
            finish();
        }


    }


    @Override
    public void getLoginWX_fail(int errorcode, String message) {
        dismissProgressDialog();
        if (!message.equals("查询失败")) {
            T.show(LoginActivity.this, message);
        }
    }

    /**
     * Writes only userId; commit is synchronous, so the id is stored before MainActivity starts.
     */
    private void WriteUserInfo() {
        dismissProgressDialog();
        SharedPreferences userInfo = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfo.edit();
        edit.putString("userId", userIds);
        edit.commit();
    }


    @Override
    public void user_token(int errorcode, String message) {

    }

    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes to exitDoubleClick, and the method always returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDoubleClick();
        }
        return false;
    }

    private void exitDoubleClick() {
        //判断是否再次点击 不是则发送延迟消息
        if (!isExit) {
            isExit = true;
            T.show(this, "再按一次退出咪咪赚");
            Timer exitTime = new Timer();
            exitTime.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the UI thread.
                    isExit = false;
                }
            }, 3000);
        } else {
            exit();
        }
    }

}
