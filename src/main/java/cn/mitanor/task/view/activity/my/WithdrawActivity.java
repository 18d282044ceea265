/*
 * Shows the withdrawal screen: each time the activity resumes it requests the user's balances
 * through MoneyInfoPersenter, and getMoneyInfo_success stores them as strings. Tapping one of the
 * three balance rows records which balance, amount code and rule type were chosen, asks
 * RecepitInfoPersenter for that rule text, and opens a full-screen popup where the user picks
 * Alipay or WeChat. Confirming in the popup starts ZhiFuActivity or WeiXinActivity with the stored
 * balances, the amount code and the rule type. The balance fields start as null, so a row tapped
 * before the money request succeeds forwards null values.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.MoneyInfoBean;
import cn.mitanor.task.bean.RecepitInfoBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.MoneyInfoPersenter;
import cn.mitanor.task.presenter.sign.RecepitInfoPersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_MoneyInfo;
import cn.mitanor.task.presenter.sign.V.V_RecepitInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity implements V_MoneyInfo, V_RecepitInfo{
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.bondLin)
    LinearLayout bondLin;
    @BindView(R.id.taskAmountLin)
    LinearLayout taskAmountLin;
    @BindView(R.id.incomeDividendsLin)
    LinearLayout incomeDividendsLin;
    /**
     * Replaced on every onResume, together with recepitInfoPersenter, so each return to the screen
     * sends a fresh balance request.
     */
    public MoneyInfoPersenter moneyInfoPersenter;//用于获取各类金额
    private UserInfoPersenter userInfoPersenter;
    private PopupWindow mPopWindow1;
    private TextView rechargeNameType,rechargeMoneyType,reeardExplain;
    private ImageView rechargeClose;
    private TextView money;
    private Button payButton;
    private LinearLayout zhifubaoLin, weixinLin,lin;
    private RecepitInfoPersenter recepitInfoPersenter;
    private String cashDeposit,taskAmount,incomeAmount,leaveAmount;//保证金、任务金额、分红余额、余额
    /**
     * Filled from MoneyInfoBean.getMoney(); forwarded to the payment screens only from the
     * task-amount row (flag "1"), while the other rows send "0" in its place.
     */
    private String freezemoney;
    private String rule;//规则
    /**
     * Reset to "0" whenever a popup is built and after every confirm, so each popup starts with
     * Alipay selected.
     */
    private String checkedType = "0";//0:支付宝，1：微信
    private String amount = "";//被点击时，显示的金额
    /**
     * Set to "10", "8" or "7" for deposit, task amount and dividend balance; it is read only when
     * the confirm button is pressed, so assigning it after showPopupWindow still reaches the
     * payment screen.
     */
    private String amountType = "";//点击时，用来判断是哪种金额
    private static final String leaveamount = "leaveAmount";
    /**
     * "2", "3" or "4" depending on which balance row was tapped; sent both to the rule request and
     * to the payment screen.
     */
    private String ruleType = "";
    private CheckBox check1, check2;//支付方式选择框

    /**
     * Starts the screen with no extras; all data is fetched in onResume.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //网络请求,获取数据
        showProgressDialog(getString(R.string.progress), true);
        moneyInfoPersenter = new MoneyInfoPersenter(this);
        moneyInfoPersenter.setMoneyInfo(ID.userId);
        recepitInfoPersenter = new RecepitInfoPersenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * Each balance row copies its stored balance into amount, sends the rule request for its rule
     * type, then opens the popup; the flag argument is "1" only for the task-amount row. Example:
     * tapping taskAmountLin gives ruleType "3", flag "1" and amountType "8", so confirming
     * forwards taskAmount and freezemoney.
     */
    @OnClick({R.id.bondLin, R.id.taskAmountLin, R.id.incomeDividendsLin, R.id.retruns})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bondLin://点击保证金
                amount = cashDeposit;
                ruleType = "2";
                recepitInfoPersenter.setRecepitInfo(ID.userId,ruleType);
                showPopupWindow(amount,"0",ruleType);
                amountType = "10";
                break;
            case R.id.taskAmountLin://点击任务金额
                amount = taskAmount;
                ruleType = "3";
                recepitInfoPersenter.setRecepitInfo(ID.userId,ruleType);
                showPopupWindow(amount,"1",ruleType);
                amountType = "8";
                break;
            case R.id.incomeDividendsLin://点击分红余额
                amount = incomeAmount;
                ruleType = "4";
                recepitInfoPersenter.setRecepitInfo(ID.userId,ruleType);
                showPopupWindow(amount,"0",ruleType);
                amountType = "7";
                break;
            case R.id.retruns://点击返回键
                finish();
                break;
        }
    }


    /**
     * 显示提现
     */
    private void showPopupWindow(final String amountValue, final String flag, final String ruleTypeValue) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_method, null);
        mPopWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //关闭
        rechargeClose = (ImageView) contentView.findViewById(R.id.rechargeClose);
        rechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });
        //选择支付类型
        lin = (LinearLayout) contentView.findViewById(R.id.lin);
        lin.setVisibility(View.GONE);
        //提示充值的哪个额度
        rechargeMoneyType = (TextView) contentView.findViewById(R.id.rechargeMoneyType);
        rechargeMoneyType.setVisibility(View.GONE);
        rechargeNameType = (TextView) contentView.findViewById(R.id.rechargeNameType);
        rechargeNameType.setText("提现");
        //输入框的金额
        money = (EditText) contentView.findViewById(R.id.money);
        //保证金、任务金额和收益余额的说明
        reeardExplain = (TextView) contentView.findViewById(R.id.reeardExplain);
        reeardExplain.setVisibility(View.GONE);
        //确定支付按钮
        payButton = (Button) contentView.findViewById(R.id.payButton);
        payButton.setText("确定");
        // Chooses the target screen from checkedType and the freeze argument from flag, then
        // closes the popup. Example: with WeChat selected on the task row, WeiXinActivity gets
        // taskAmount, "8", leaveAmount, incomeAmount, freezemoney and "3"; on the deposit row the
        // freeze argument is "0" instead.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 0支付宝，1微信
                 */
                if (checkedType.equals("0")) {
                    if (flag.equals("1")) {
                        ZhiFuActivity.newIntent(WithdrawActivity.this, amountValue, amountType, leaveAmount, incomeAmount, freezemoney,ruleTypeValue);//支付宝支付
                        mPopWindow1.dismiss();
                    }else{
                        ZhiFuActivity.newIntent(WithdrawActivity.this, amountValue, amountType, leaveAmount, incomeAmount, "0",ruleTypeValue);//支付宝支付
                        mPopWindow1.dismiss();
                    }
                    checkedType = "0";
                } else {
                    if (flag.equals("1")) {
                        WeiXinActivity.newIntent(WithdrawActivity.this, amountValue, amountType, leaveAmount, incomeAmount, freezemoney,ruleTypeValue);//微信支付
                        mPopWindow1.dismiss();
                    }else{
                        WeiXinActivity.newIntent(WithdrawActivity.this, amountValue, amountType, leaveAmount, incomeAmount, "0",ruleTypeValue);//微信支付
                        mPopWindow1.dismiss();
                    }
                    checkedType = "0";
                }

            }
        });
        //是否选中
        check1 = (CheckBox) contentView.findViewById(R.id.check1);
        check2 = (CheckBox) contentView.findViewById(R.id.check2);
        // Defaults every new popup to Alipay so checkedType and the two checkboxes agree from the
        // start.
        checkedType = "0";
        check1.setChecked(true);
        check2.setChecked(false);
        //点击支付宝
        zhifubaoLin = (LinearLayout) contentView.findViewById(R.id.zhifubaoLin);
        // The two rows act as a radio pair: each sets checkedType and checks its own box while
        // clearing the other.
        zhifubaoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedType = "0";
                check1.setChecked(true);
                check2.setChecked(false);
            }
        });
        //点击微信
        weixinLin = (LinearLayout) contentView.findViewById(R.id.weixinLin);
        weixinLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedType = "1";
                check1.setChecked(false);
                check2.setChecked(true);
            }
        });
        mPopWindow1.setContentView(contentView);
        //需要设置一下此参数，点击外边可消失
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setFocusable(true);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.update();
        //设置菜单显示的位置
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.fragment_fragment_my, null);
        mPopWindow1.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 网络请求，获取成功保证金、任务保证金和收益余额
     */
    @Override
    public void getMoneyInfo_success(MoneyInfoBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            cashDeposit = ls_bean.getCashDeposit() + "";//保证金
            taskAmount = ls_bean.getTaskAmount() + "";//任务保证金
            incomeAmount = ls_bean.getIncomeAmount() + "";//分红余额
            leaveAmount = ls_bean.getLeaveAmount() + "";//余额
            freezemoney = ls_bean.getMoney() + "";
        }
    }

    /**
     * 网络请求，获取保证金、任务保证金和收益余额失败
     */
    @Override
    public void getMoneyInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * 网络请求获取成功，规则信息
     */
    @Override
    public void getRecepitInfo_success(RecepitInfoBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.getRule() != null) {
                rule = ls_bean.getRule();
                reeardExplain.setText(rule);
            }
        }
    }

    /**
     * 网络请求获取失败，规则信息
     */
    @Override
    public void getRecepitInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }
}
