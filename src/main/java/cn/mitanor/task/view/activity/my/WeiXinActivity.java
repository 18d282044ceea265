/*
 * Screen for withdrawing a balance to a WeiXin account: it shows the withdrawable and frozen
 * amounts passed in through the launch Intent, loads the bound receipt account and rule text, and
 * loads a list of fixed amounts into a four-column grid. Rule type "4" makes the user pick one of
 * those fixed amounts; any other rule type uses the free-text amount field. The withdraw button
 * requires a displayed account name, checks the amount and sends it with the amount type to the
 * second withdraw presenter. The switch-account button runs WeiXin authorization, saves the
 * nickname and avatar to preferences and then calls the first withdraw presenter, while every
 * presenter callback dismisses the shared progress dialog.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import cn.mitanor.task.bean.WeiXinWithdraw1Bean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.RecepitInfoPersenter;
import cn.mitanor.task.presenter.sign.TransferNumberPersenter;
import cn.mitanor.task.presenter.sign.V.V_RecepitInfo;
import cn.mitanor.task.presenter.sign.V.V_TransferNumber;
import cn.mitanor.task.presenter.sign.V.V_WeiXinWithdraw1;
import cn.mitanor.task.presenter.sign.V.V_WeiXinWithdraw2;
import cn.mitanor.task.presenter.sign.WeiXinWithdraw1Persenter;
import cn.mitanor.task.presenter.sign.WeiXinWithdraw2Persenter;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.adapter.PayMoneyAdapter;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 微信提现
 */
public class WeiXinActivity extends BaseActivity implements V_RecepitInfo, V_WeiXinWithdraw1, V_WeiXinWithdraw2, V_TransferNumber {
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.withdrawalHead)
    CircleImageView withdrawalHead;
    @BindView(R.id.withdrawalName)
    TextView withdrawalName;
    @BindView(R.id.withdrawalMoneyEdit)
    EditText withdrawalMoneyEdit;
    @BindView(R.id.withdrawalMoney)
    TextView withdrawalMoney;
    @BindView(R.id.withdrawalBtn)
    Button withdrawalBtn;
    @BindView(R.id.withdrawalRules)
    TextView withdrawalRules;
    @BindView(R.id.awitchAccountBut)
    TextView awitchAccountBut;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.moneyLin)
    LinearLayout moneyLin;
    @BindView(R.id.money_recycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.moneyLin1)
    LinearLayout moneyLin1;
    private RecepitInfoPersenter recepitInfoPersenter;
    private WeiXinWithdraw2Persenter weiXinWithdraw2Persenter;
    private WeiXinWithdraw1Persenter weiXinWithdraw1Persenter;
    private TransferNumberPersenter numberPersenter;
    /**
     * Intent extra keys written by newIntent and read back in onCreate, initData and the click
     * handler; both sides must use these same constants.
     */
    private static final String RULETYPE = "ruleType";
    private static final String AMOUNT = "amount";
    private static final String AMOUNTTYPE = "amountType";
    private static final String FREEZEMONEY = "freezeMoney";
    private static final String INCOMEAMOUNT = "incomeAmount";
    private static final String LEAVEAMOUNT = "leaveAmount";
    /**
     * Preferences file "kk", where authorization stores the avatar URL and nickname under "image"
     * and "name".
     */
    private SharedPreferences sp;
    private String name;
    private String image_url;
    /**
     * Set from the receipt info response or from authorization; starts as an empty string rather
     * than null.
     */
    private String openId = "";
    private String rule = "";
    /**
     * Backing list for the amount grid; each map holds one selectable amount string under the key
     * "money".
     */
    private List<Map<String, Object>> mListDatas;
    private PayMoneyAdapter moneyAdapter;
    private String TAG = getClass().getSimpleName();

    /**
     * Amount chosen from the grid; it stays empty until a non-empty entry is tapped and is what
     * the fixed-amount mode submits.
     */
    private String mMoney = "";

    /**
     * Every value is passed as a string extra; ruleType and amountType are later compared with
     * equals, so callers must pass non-null values for both.
     */
    public static void newIntent(Context context, String amount, String amountType, String leaveAmount,
                                 String incomeAmount, String freezeMoney, String ruleType) {
        Intent intent = new Intent(context, WeiXinActivity.class);
        intent.putExtra(AMOUNT, amount);
        intent.putExtra(AMOUNTTYPE, amountType);
        intent.putExtra(LEAVEAMOUNT, leaveAmount);
        intent.putExtra(INCOMEAMOUNT, incomeAmount);
        intent.putExtra(FREEZEMONEY, freezeMoney);
        intent.putExtra(RULETYPE, ruleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_xin);
        ButterKnife.bind(this);

        // Type "7" shows incomeAmount and type "8" shows leaveAmount as the withdrawable figure;
        // for any other type the label keeps its layout text.
        if (getIntent().getStringExtra(AMOUNTTYPE).equals("7")) {
            withdrawalMoney.setText("可提现金额为" + getIntent().getStringExtra(INCOMEAMOUNT) + "元,冻结金额为" + getIntent().getStringExtra(FREEZEMONEY) + "元");
        } else if (getIntent().getStringExtra(AMOUNTTYPE).equals("8")) {
            withdrawalMoney.setText("可提现金额为" + getIntent().getStringExtra(LEAVEAMOUNT) + "元,冻结金额为" + getIntent().getStringExtra(FREEZEMONEY) + "元");
        }
        sp = getSharedPreferences("kk", Context.MODE_PRIVATE);

        // Rule type "4" shows moneyLin1 instead of moneyLin; the withdraw button makes the same
        // check to choose between grid selection and the typed amount.
        if (getIntent().getStringExtra(RULETYPE).equals("4")) {
            moneyLin.setVisibility(View.GONE);
            moneyLin1.setVisibility(View.VISIBLE);
        } else {
            moneyLin.setVisibility(View.VISIBLE);
            moneyLin1.setVisibility(View.GONE);
        }
        mListDatas = new ArrayList<>();
        // The cast holds because mListDatas was just created as an ArrayList, and the click
        // handler reads positions from this same list.
        moneyAdapter = new PayMoneyAdapter(this, (ArrayList<Map<String, Object>>) mListDatas, new PayMoneyAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Entries with a null or empty money value are ignored, leaving the previous
                // selection in mMoney.
                if (mListDatas.get(position).get("money") != null && mListDatas.get(position).get("money").toString().length() != 0) {
                    mMoney = mListDatas.get(position).get("money").toString();
                }
            }
        });
        moneyRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        moneyRecycler.setAdapter(moneyAdapter);
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // One progress dialog covers both requests below; whichever of their callbacks runs first
        // dismisses it.
        showProgressDialog(getString(R.string.progress), true);
        weiXinWithdraw1Persenter = new WeiXinWithdraw1Persenter(this);
        weiXinWithdraw2Persenter = new WeiXinWithdraw2Persenter(this);
        recepitInfoPersenter = new RecepitInfoPersenter(this);
        // Receipt info and the amount list use ID.userId, while the withdraw requests use
        // MainActivity.userId.
        recepitInfoPersenter.setRecepitInfo(ID.userId, getIntent().getStringExtra(RULETYPE));
        numberPersenter = new TransferNumberPersenter(this);
        numberPersenter.setTransferNumber("1", ID.userId);
    }

    @OnClick({R.id.retruns, R.id.withdrawalBtn, R.id.awitchAccountBut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.withdrawalBtn://提现
                // An empty name label means no account has been loaded or authorized yet, so
                // nothing is sent.
                if (TextUtils.isEmpty(withdrawalName.getText().toString())) {
                    T.show(this, "未授权微信账户");
                    return;
                }
                if (getIntent().getStringExtra(RULETYPE).equals("4")) {
                    // The empty-string check is how the grid mode knows no amount has been tapped.
                    if (!mMoney.equals("")) {
                        showProgressDialog(getString(R.string.progress), true);
                        weiXinWithdraw2Persenter.getWeiXinWithdraw2(MainActivity.userId, mMoney, "", getIntent().getStringExtra(AMOUNTTYPE));
                    } else {
                        T.show(this, "请选择要提现的金额！");
                    }
                } else {

                    // Spaces and minus signs are stripped, so " -5 " becomes "5" and is accepted;
                    // a negative value never reaches the checks below.
                    String money = withdrawalMoneyEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                    if (TextUtils.isEmpty(money)) {
                        T.show(this, "请输入要提现的金额！");
                        return;
                    }
                    double amount;
                    // Parsing only validates; the stripped string, not the double, is sent. For
                    // example "1.50" passes and is sent as "1.50", "0.5" fails the minimum check
                    // and "abc" fails the parse.
                    try {
                        amount = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        T.show(this, "请输入要提现的金额！");
                        return;
                    }
                    if (amount < 1) {
                        T.show(this, "提现金额不可小于1元");
                        return;
                    }
                    showProgressDialog(getString(R.string.progress), true);
                    weiXinWithdraw2Persenter.getWeiXinWithdraw2(MainActivity.userId, money, "", getIntent().getStringExtra(AMOUNTTYPE));
                }

                break;
            case R.id.awitchAccountBut://授权
                authorization(SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    @Override
    public void getRecepitInfo_success(RecepitInfoBean ls_bean) {
        dismissProgressDialog();
        // Views are updated only for values present in the response, so a missing nickname leaves
        // the name label empty and the withdraw button keeps refusing.
        if (ls_bean != null) {
            if (ls_bean.getUserReceipt() != null) {
                if (ls_bean.getUserReceipt().getNickName() != null)
                    withdrawalName.setText(ls_bean.getUserReceipt().getNickName());
                if (ls_bean.getUserReceipt().getHeadImage() != null)
                    Glide.with(this).load(ls_bean.getUserReceipt().getHeadImage()).into(withdrawalHead);
                if (ls_bean.getUserReceipt().getOpenId() != null)
                    openId = ls_bean.getUserReceipt().getOpenId();
            }
            // The rules block is shown only when the response carries rule text.
            if (ls_bean.getRule() != null) {
                rule = ls_bean.getRule();
                withdrawalRules.setText(rule);
                lin.setVisibility(View.VISIBLE);
            } else {
                lin.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void getWeiXinWithdraw2_success(String ls_bean) {
        // The returned string is passed to T.show and the screen closes.
        dismissProgressDialog();
        T.show(this, ls_bean);
        finish();
    }

    //微信授权
    private void authorization(SHARE_MEDIA platform) {
        // Asks the UMeng share SDK for the WeiXin profile; only onComplete changes state, while
        // the error and cancel callbacks just log.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                Log.d(TAG, "onComplete 授权完成");
                Set<String> keys = map.keySet();

                SharedPreferences.Editor edit = sp.edit();
                // Keys are scanned rather than looked up; if profile_image_url or screen_name is
                // absent the field keeps its earlier value, which may still be null when saved
                // below.
                for (String i : keys) {
                    //微信登录
                    if (i.equals("profile_image_url")) {
                        image_url = map.get(i);
                        Glide.with(WeiXinActivity.this).load(image_url).into(withdrawalHead);
                        Log.i("-------image", image_url);
                    }
                    if (i.equals("screen_name")) {
                        name = map.get(i);
                        withdrawalName.setText(name);
                    }

                }
                edit.putString("image", image_url);
                edit.putString("name", name);
                // commit writes synchronously, so the values are stored before the request below
                // starts.
                edit.commit();

                String uid = map.get("uid");
                //获取微信的openid
                openId = map.get("openid");
                String unionid = map.get("unionid");//微信平台的唯一值
                String expires_in = map.get("expires_in");

                // This local shadows the name field, so the field already saved to preferences is
                // not changed.
                String name = map.get("name");//微信用户昵称
                String gender = map.get("gender");//微信用户性别
                String iconurl = map.get("iconurl");//用户头像

                Log.e("openid", "onStart授权完成: " + openId);
                Log.e("unionid", "onStart授权完成: " + unionid);
                Log.e("expires_in", "onStart授权完成: " + expires_in);
                Log.e("uid", "onStart授权完成: " + uid);
                Log.e("name", "onStart授权完成: " + name);
                Log.e("gender", "onStart授权完成: " + gender);
                Log.e("iconurl", "onStart授权完成: " + iconurl);

                showProgressDialog(getString(R.string.progress), true);
                // Its success callback only dismisses the dialog, so the screen shows what
                // authorization returned rather than reloading receipt info.
                weiXinWithdraw1Persenter.getWeiXinWithdraw1(MainActivity.userId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }


    @Override
    public void getWeiXinWithdraw1_success(WeiXinWithdraw1Bean ls_bean) {
        dismissProgressDialog();
    }

    @Override
    public void getWeiXinWithdraw1_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getWeiXinWithdraw2_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getRecepitInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getTransferNumbe_success(String ls_bean) {
        dismissProgressDialog();
        // Cleared first so that a repeated response replaces the amounts instead of appending to
        // them.
        mListDatas.clear();
        if (ls_bean != null) {
            // For the text ["10", "20"] the brackets and spaces are removed, leaving "10","20",
            // which splits on commas into two items whose quotes are then stripped to give 10 and
            // 20.
            String str = ls_bean.replace("[", "").replace("]", "").replace(" ", "");
            List<String> strings = Arrays.asList(str.split(","));
            // An empty string still splits into one empty item, which the click handler later
            // ignores; the size check stops only input made entirely of commas.
            if (strings.size() != 0) {
                for (int i = 0; i < strings.size(); i++) {
                    String replace = strings.get(i).replace("\"", "");
                    Map<String, Object> h = new HashMap<>();
                    h.put("money", replace);
                    mListDatas.add(h);
                }
                moneyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getTransferNumbe_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }
}
