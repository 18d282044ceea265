/*
 * Shows the app version name, opens server-hosted pages in H5Activity, opens the feedback screen
 * and fetches the current user's info. onCreate inflates the layout, binds the annotated views
 * with ButterKnife and fills the version text. initData shows a progress dialog and asks
 * UserInfoPersenter for the user identified by ID.userId. The presenter answers through
 * getUserInfo_success or getUserInfo_fail, and both close the dialog that initData opened.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.T;

import com.my.fakerti.util.CustomUtility;

public class AboutUsActivity extends BaseActivity implements V_UserInfo {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.aboutUs)
    LinearLayout aboutUs;
    @BindView(R.id.yinsizhengce)
    TextView yinsizhengce;
    @BindView(R.id.fuwuxieyi)
    TextView fuwuxieyi;
    @BindView(R.id.versionChecking)
    LinearLayout versionChecking;
    @BindView(R.id.buttonLin)
    LinearLayout buttonLin;
    @BindView(R.id.activity_about_us)
    RelativeLayout activityAboutUs;
    /**
     * Holds the phone number from a successful user-info response; it stays null until a response
     * carries a non-null phone.
     */
    private String phone;

    /**
     * Static launcher, so callers start this screen without building the Intent; it passes no
     * extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initData with this activity as the callback target for the presenter's results.
     */
    public UserInfoPersenter userInfoPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout; otherwise text would still be null on the next line.
        ButterKnife.bind(this);

        text.setText(CustomUtility.getVersionName(this));

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Whichever callback the presenter invokes, success or fail, closes this dialog.
        showProgressDialog(getString(R.string.progress), true);
        userInfoPersenter = new UserInfoPersenter(this);
        userInfoPersenter.getUserInfo(ID.userId);
    }

    @OnClick({R.id.retruns, R.id.feedback, R.id.aboutUs, R.id.yinsizhengce, R.id.fuwuxieyi, R.id.versionChecking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.feedback:
                FeedBackActivity.newIntent(this);
                break;
            case R.id.aboutUs:
                // Each page address is the server base RequestUrl.myurl plus a fixed path, and
                // H5Activity shows it under the given title.
                String aboutUsUrl = RequestUrl.myurl + "/user/info/about/us";
                H5Activity.newIntent(this, aboutUsUrl, "关于我们");
                break;
            case R.id.yinsizhengce:
                String privacyUrl = RequestUrl.myurl + "/user/info/privacy";
                H5Activity.newIntent(this, privacyUrl, "隐私政策");
                break;
            case R.id.fuwuxieyi:
                String serviceAgreementUrl = RequestUrl.myurl + "/user/info/register/protocol";
                H5Activity.newIntent(this, serviceAgreementUrl, "服务协议");
                break;
            case R.id.versionChecking:
                break;
        }
    }

    @Override
    public void getUserInfo_success(UserInfoBean ls_bean) {
        dismissProgressDialog();
        // A null phone leaves any earlier value in place instead of clearing it.
        if (ls_bean.getPhone() != null) {
            phone = ls_bean.getPhone();
        }
    }

    @Override
    public void getUserInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        // The message from the failed request is shown to the user as is.
        T.show(this, message);
    }
}
