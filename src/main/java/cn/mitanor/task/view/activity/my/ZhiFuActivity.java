/*
 * Runs a withdrawal form: newIntent passes balances and a rule type as Intent extras, onCreate
 * picks which balance text and which amount input to show, and initData creates the presenters and
 * starts two queries whose callbacks fill the account fields, rule text and preset amount list. A
 * tap on the confirm button checks either the chosen preset (mMoney) or the typed amount and hands
 * it to the transfer presenter. Its success callback shows the returned message and closes the
 * screen. The extras are read again on each use, and AMOUNTTYPE and RULETYPE are dereferenced with
 * equals, so callers must supply both.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.RecepitInfoBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.AliTransferInitPersenter;
import cn.mitanor.task.presenter.sign.RecepitInfoPersenter;
import cn.mitanor.task.presenter.sign.TransferNumberPersenter;
import cn.mitanor.task.presenter.sign.V.V_AliTransferInit;
import cn.mitanor.task.presenter.sign.V.V_RecepitInfo;
import cn.mitanor.task.presenter.sign.V.V_TransferNumber;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.PayMoneyAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 提现到支付宝界面
 */
public class ZhiFuActivity extends BaseActivity implements V_AliTransferInit, V_RecepitInfo, V_TransferNumber {
    /**
     * Extra keys shared by newIntent and by the reads in onCreate, initData and onViewClicked.
     */
    private static final String AMOUNT = "amount";
    private static final String AMOUNTTYPE="amountType";//金额类型，7显示收入金额，8显示余额
    private static final String LEAVEAMOUNT="leaveAmount";
    private static final String INCOMEAMOUNT="incomeAmount";
    private static final String FREEZEMONEY="freezeMoney";
    private static final String RULETYPE="ruleType";//提现规则类型
    /**
     * Each presenter reports back through one of the three view interfaces this activity
     * implements.
     */
    private AliTransferInitPersenter aliTransferInitPersenter;
    private RecepitInfoPersenter recepitInfoPersenter;
    private TransferNumberPersenter numberPersenter;

    @BindView(R.id.retruns)
    ImageView retruns;//返回框
    @BindView(R.id.withdrawalAccountName)
    EditText withdrawalAccountName;//真实名称
    @BindView(R.id.withdrawalAccount)
    EditText withdrawalAccount;//提现账号
    @BindView(R.id.withdrawalMoneyEdit)
    EditText withdrawalMoneyEdit;//输入提现金额
    @BindView(R.id.withdrawalMoney)
    TextView withdrawalMoney;//可提现金额
    @BindView(R.id.withdrawalBtn)
    Button withdrawalBtn;//确认提现
    @BindView(R.id.withdrawalRules)
    TextView withdrawalRules;//提现规则
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.moneyLin)
    LinearLayout moneyLin;
    @BindView(R.id.money_recycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.moneyLin1)
    LinearLayout moneyLin1;

    /**
     * Backing list for PayMoneyAdapter; each entry is a map with a single "money" key holding one
     * preset amount as a string, rebuilt by getTransferNumbe_success.
     */
    private List<Map<String, Object>> mListDatas;
    private PayMoneyAdapter moneyAdapter;
    /**
     * Preset chosen in list mode; the empty string means nothing is selected yet, and
     * onViewClicked then asks the user to pick an amount.
     */
    private  String mMoney="";

    //实例化入口
    public static void newIntent(Context context, String amount,String amountType,String leaveAmount,String incomeAmount,String freezeMoney,String ruleType) {
        // Amounts travel as strings and are shown verbatim in the balance text; only AMOUNTTYPE
        // and RULETYPE are compared against fixed values.
        Intent intent = new Intent(context, ZhiFuActivity.class);
        intent.putExtra(AMOUNT, amount);
        intent.putExtra(AMOUNTTYPE,amountType);
        intent.putExtra(LEAVEAMOUNT,leaveAmount);
        intent.putExtra(INCOMEAMOUNT,incomeAmount);
        intent.putExtra(FREEZEMONEY,freezeMoney);
        intent.putExtra(RULETYPE,ruleType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu);
        ButterKnife.bind(this);
        // Type "7" shows INCOMEAMOUNT and "8" shows LEAVEAMOUNT, both with FREEZEMONEY; any other
        // type leaves withdrawalMoney with its layout text.
        if (getIntent().getStringExtra(AMOUNTTYPE).equals("7")){
            withdrawalMoney.setText("可提现金额为"+getIntent().getStringExtra(INCOMEAMOUNT)+"元,冻结金额为"+getIntent().getStringExtra(FREEZEMONEY)+"元");
        }else if (getIntent().getStringExtra(AMOUNTTYPE).equals("8")){
            withdrawalMoney.setText("可提现金额为"+getIntent().getStringExtra(LEAVEAMOUNT)+"元,冻结金额为"+getIntent().getStringExtra(FREEZEMONEY)+"元");
        }
        // Both account fields are display-only; they are filled by getRecepitInfo_success and
        // onViewClicked reads them only to check that an account is bound.
        withdrawalAccount.setFocusableInTouchMode(false);
        withdrawalAccount.setFocusable(false);
        withdrawalAccountName.setFocusableInTouchMode(false);
        withdrawalAccountName.setFocusable(false);
        if (getIntent().getStringExtra(RULETYPE).equals("4")){//为4时从金额列表中选择，否则手动输入金额
            moneyLin.setVisibility(View.GONE);
            moneyLin1.setVisibility(View.VISIBLE);
        }else{
            moneyLin.setVisibility(View.VISIBLE);
            moneyLin1.setVisibility(View.GONE);
        }
        mListDatas=new ArrayList<>();
        // A tap stores that entry in mMoney; a null or empty entry keeps the previous selection,
        // so the user must tap a real amount to change it.
        moneyAdapter=new PayMoneyAdapter(this, mListDatas, new PayMoneyAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                if (mListDatas.get(position).get("money")!=null&&mListDatas.get(position).get("money").toString().length()!=0) {
                    mMoney = mListDatas.get(position).get("money").toString();
                }
            }
        });
        // Lays the preset amounts out in four vertical columns.
        moneyRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        moneyRecycler.setAdapter(moneyAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        aliTransferInitPersenter = new AliTransferInitPersenter(this);//初始化支付宝提现
        recepitInfoPersenter = new RecepitInfoPersenter(this);
        // RULETYPE is forwarded with the user id; the answer arrives in getRecepitInfo_success or
        // getRecepitInfo_fail.
        recepitInfoPersenter.setRecepitInfo(ID.userId,getIntent().getStringExtra(RULETYPE));//查询支付宝信息
        // Its result rebuilds the preset list in getTransferNumbe_success.
        numberPersenter=new TransferNumberPersenter(this);
        numberPersenter.setTransferNumber("1", ID.userId);//集合提现
    }

    @OnClick({R.id.retruns, R.id.withdrawalBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.withdrawalBtn:
                // Rejected only when both name and account are empty; one filled field is enough
                // to go on.
                if (TextUtils.isEmpty(withdrawalAccountName.getText().toString()) && TextUtils.isEmpty(withdrawalAccount.getText().toString())) {
                    T.show(this, "未绑定支付宝账户");
                } else {
                    // Follows the same mode chosen in onCreate: with rule "4" the amount is
                    // mMoney, otherwise it comes from the text field.
                    if (getIntent().getStringExtra(RULETYPE).equals("4")){
                        if (!mMoney.equals("")){
                            showProgressDialog(getString(R.string.progress), true);
                            aliTransferInitPersenter.getAliTransferInit(ID.userId, mMoney, "", "",getIntent().getStringExtra(AMOUNTTYPE));
                        }else{
                            T.show(this,"请选择要提现的金额！");
                        }
                    }else {
                        // Spaces and minus signs are removed first, so "-5" is sent as "5". Other
                        // non-numeric text is rejected with the same prompt as an empty field.
                        String m = withdrawalMoneyEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                        if (TextUtils.isEmpty(m)) {
                            T.show(this, "请输入要提现的金额！");
                        } else {
                            double amount;
                            try {
                                // Example: "12.5" parses and passes the check below, "0.5" is
                                // rejected as under 1, and "abc" lands in the catch, where break
                                // leaves the switch before any dialog is shown.
                                amount = Double.parseDouble(m);
                            } catch (NumberFormatException e) {
                                T.show(this, "请输入要提现的金额！");
                                break;
                            }
                            // Exactly 1 is accepted; only smaller values are refused.
                            if (amount < 1.00) {
                                T.show(this, "提现金额不可小于1元");
                            } else {
                                // The dialog is closed in getAliTransferInit_success or
                                // getAliTransferInit_fail.
                                showProgressDialog(getString(R.string.progress), true);
                                // The cleaned string m is sent rather than the parsed double, so
                                // "12.50" goes out as typed.
                                aliTransferInitPersenter.getAliTransferInit(ID.userId, m, "", "",getIntent().getStringExtra(AMOUNTTYPE));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void getTransferNumbe_success(String ls_bean) {
        dismissProgressDialog();
        // Cleared first so a repeated response replaces the presets instead of adding to them.
        mListDatas.clear();
        if (ls_bean!=null){
            // Reads the response as a bracketed list by stripping brackets, spaces and quotes:
            // ["10","20"] becomes entries "10" and "20". split never returns an empty array, so
            // "[]" yields one empty entry, which the click handler ignores.
            List<String> aList= Arrays.asList(ls_bean.replace("[","").replace("]","").replace(" ","").split(","));
            if (aList.size()!=0){
                for (int x=0;x<aList.size();x++){
                    String price=aList.get(x).replace("\"","");
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("money",price);
                    mListDatas.add(stringObjectMap);
                }
                moneyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getAliTransferInit_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // Success shows the server message and closes the screen; failure keeps it open so the
        // user can retry.
        finish();
    }

    @Override
    public void getAliTransferInit_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getRecepitInfo_success(RecepitInfoBean ls_bean) {
        dismissProgressDialog();
        // Each field is filled only when present; a missing rule hides lin instead of showing
        // empty text.
        if (ls_bean != null) {
            if (ls_bean.getUserReceipt() != null) {
                if (ls_bean.getUserReceipt().getAccount() != null) {
                    withdrawalAccount.setText(ls_bean.getUserReceipt().getAccount());
                    withdrawalAccount.setFocusableInTouchMode(false);
                    withdrawalAccount.setFocusable(false);
                }
                if (ls_bean.getUserReceipt().getName() != null) {
                    withdrawalAccountName.setText(ls_bean.getUserReceipt().getName());
                    withdrawalAccountName.setFocusableInTouchMode(false);
                    withdrawalAccountName.setFocusable(false);
                }
                if (ls_bean.getUserReceipt().getOpenId() != null) {
                    ls_bean.getUserReceipt().getOpenId();
                }
            }
            if (ls_bean.getRule() != null) {
                withdrawalRules.setText(ls_bean.getRule());
                lin.setVisibility(View.VISIBLE);
            } else {
                lin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getRecepitInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getTransferNumbe_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }


}
