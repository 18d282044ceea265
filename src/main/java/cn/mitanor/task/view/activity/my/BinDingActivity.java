/*
 * Shows a form with an account field, a code field, a button to request a code and a submit
 * button. The views are bound through ButterKnife in onCreate. The return icon closes the screen
 * with finish().
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

public class BinDingActivity extends BaseActivity {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Static launcher; the screen is started without extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, BinDingActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_ding);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.retruns, R.id.getCode, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.getCode:
                break;
            case R.id.btn:
                break;
        }
    }
}
