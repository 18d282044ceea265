/*
 * Presents a withdrawal screen where the user picks one of two payout options and can open the
 * withdrawal record list. The two check boxes act as a single choice. Clicking either box sets
 * checkType to that box's code. It also forces the pair into a one-checked, one-unchecked state.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

public class ApplyWithdrawalActivity extends BaseActivity {

    /**
     * Code of the selected payout option: "1" for checkZFB, "2" for checkWX; it starts at "1".
     */
    private String checkType = "1";
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.accountMoney)
    TextView accountMoney;
    @BindView(R.id.applyList)
    LinearLayout applyList;
    @BindView(R.id.checkZFB)
    CheckBox checkZFB;
    @BindView(R.id.checkWX)
    CheckBox checkWX;
    @BindView(R.id.applyMoney)
    TextView applyMoney;
    @BindView(R.id.applyButton)
    Button applyButton;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ApplyWithdrawalActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_withdrawal);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.retruns, R.id.applyList, R.id.checkZFB, R.id.checkWX, R.id.applyButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.applyList:
                // Opens the record list on top of this screen, which stays on the back stack.
                WithdrawalsRecordActivity.newIntent(this);
                break;
            case R.id.checkZFB:
                checkType = "1";
                // Both boxes are set explicitly because a CheckBox toggles itself before the click
                // listener runs; without this, clicking the already-checked box would leave it
                // unchecked while checkType still names it.
                checkZFB.setChecked(true);
                checkWX.setChecked(false);
                break;
            case R.id.checkWX:
                checkType = "2";
                checkZFB.setChecked(false);
                checkWX.setChecked(true);
                break;
            case R.id.applyButton:
                break;
        }
    }
}
