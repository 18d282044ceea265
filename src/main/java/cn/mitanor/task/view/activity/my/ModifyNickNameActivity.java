/*
 * Sends a new nickname for the current user. btn reads nick_edit, rejects empty input and passes
 * the text with ID.userId to UploadInfoPersenter.getUploadInfo. initData must build the presenter
 * before any click arrives. The progress dialog shown before the request is dismissed by either
 * callback. Success shows the server message and closes the screen; failure shows the message and
 * keeps the screen open for another try.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.UploadInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_UploadInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

public class ModifyNickNameActivity extends BaseActivity implements V_UploadInfo{
    @BindView(R.id.nick_edit)
    EditText nickEdit;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.retruns)
    ImageView retruns;
    /**
     * The presenter is built in initData; onViewClicked's btn branch uses it without a null check.
     */
    UploadInfoPersenter infoPersenter;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ModifyNickNameActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick_name);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        infoPersenter= new UploadInfoPersenter(this);
    }
    @OnClick({R.id.retruns, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.btn:
                // Spaces and hyphens are removed anywhere in the name, not just at the ends, so
                // "a-b c" is sent as "abc"; input made only of such characters is rejected as
                // empty.
                String nick = nickEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(nick)) {
                    T.show(this, "昵称不可为空！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);
                infoPersenter.getUploadInfo(ID.userId,nick,"");
                break;
        }
    }

    @Override
    public void getUploadInfo_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this,ls_bean);
        // finish runs only after the server confirms; a failed update leaves nick_edit as typed.
        finish();
    }

    @Override
    public void getUploadInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this,message);
    }
}
