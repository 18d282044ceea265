/*
 * Shows a two-tab list of new-user tasks loaded from the server and reacts to each row by its
 * taskId: it opens another screen, shares a link, opens a withdraw or recharge popup, or closes
 * the screen. onResume builds the presenters and requests the task list, the income amount and the
 * share text. Each presenter answers through one of the V_ callbacks, which fill mDatas,
 * incomeAmount, detail/title/urls and rule for later clicks to read. Every popup is stored in the
 * one static mPopWindow1, which later callbacks dismiss. The recharge popup starts an Alipay or
 * WeChat payment, and the Alipay result comes back through mHandler.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.GetNewUserAllBean;
import cn.mitanor.task.bean.HomeRollBean;
import cn.mitanor.task.bean.MoneyInfoBean;
import cn.mitanor.task.bean.PromoteShareBean;
import cn.mitanor.task.bean.RecepitInfoBean;
import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.AlipayInitBalancePayPersenter;
import cn.mitanor.task.presenter.sign.GetNewUserAllPersenter;
import cn.mitanor.task.presenter.sign.HomeRollPersenter;
import cn.mitanor.task.presenter.sign.MoneyInfoPersenter;
import cn.mitanor.task.presenter.sign.PromoteSharePersenter;
import cn.mitanor.task.presenter.sign.RecepitInfoPersenter;
import cn.mitanor.task.presenter.sign.TaskUserReceivePerseter;
import cn.mitanor.task.presenter.sign.UpDateUserTaskPersenter;
import cn.mitanor.task.presenter.sign.V.V_AlipayInitBalancePay;
import cn.mitanor.task.presenter.sign.V.V_GetNewUserAll;
import cn.mitanor.task.presenter.sign.V.V_HomeRoll;
import cn.mitanor.task.presenter.sign.V.V_MoneyInfo;
import cn.mitanor.task.presenter.sign.V.V_PromoteShare;
import cn.mitanor.task.presenter.sign.V.V_RecepitInfo;
import cn.mitanor.task.presenter.sign.V.V_TaskUserReceive;
import cn.mitanor.task.presenter.sign.V.V_UpDateUserTask;
import cn.mitanor.task.presenter.sign.V.V_WeiXinPayInitBalancePay;
import cn.mitanor.task.presenter.sign.WeiXinPayInitBalancePayPersenter;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.activity.my.RewardManagementActivity;
import cn.mitanor.task.view.activity.my.WeiXinActivity;
import cn.mitanor.task.view.activity.my.ZhiFuActivity;
import cn.mitanor.task.view.adapter.NewTaskAdapter;
import cn.mitanor.task.view.dialog.dg.WXDialog;
import cn.mitanor.utils.MarqueeView;
import cn.mitanor.utils.T;

import com.alipay.sdk.app.PayTask;
import com.jpay.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新人任务
 */

public class NewTaskActivity extends BaseActivity implements V_GetNewUserAll, V_HomeRoll, V_RecepitInfo, V_MoneyInfo, V_TaskUserReceive, V_PromoteShare, V_UpDateUserTask, V_AlipayInitBalancePay, V_WeiXinPayInitBalancePay {


    /**
     * Filled by ButterKnife.bind in onCreate, so these fields cannot be private; the money view is
     * declared further down, next to the callbacks that write it.
     */
    @BindView(R.id.activity_new_task)
    LinearLayout activityNewTask;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.fragment_main_marqueeView)
    MarqueeView fragmentMainMarqueeView;
    @BindView(R.id.goandget)
    TextView goandget;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.taskList_recycler)
    RecyclerView taskListRecycler;
    @BindView(R.id.withdrawal)
    TextView withdrawal;

    /**
     * Starts the screen with no extras, because nothing in this activity reads its intent.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, NewTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * The views are bound before inifView runs, because inifView attaches the adapter to
     * taskListRecycler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task);
        ButterKnife.bind(this);
        inifView();
    }

    @Override
    public void initViews() {

    }

    /**
     * Every presenter is rebuilt and each request is sent again whenever the screen comes back to
     * the front, so the list, incomeAmount and share text refresh after a return from
     * ZhiFuActivity, WeiXinActivity or a payment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        alipayInitBalancePayPersenter = new AlipayInitBalancePayPersenter(this);
        weiXinPayInitBalancePayPersenter = new WeiXinPayInitBalancePayPersenter(this);
        getNewUserAllPersenter = new GetNewUserAllPersenter(this);
        // Sends the current tab in type, so the tab the user last picked is reloaded and not reset
        // to "0".
        getNewUserAllPersenter.setGetNewUserAll(ID.userId, type);

        moneyInfoPersenter = new MoneyInfoPersenter(this);
        moneyInfoPersenter.setMoneyInfo(ID.userId);
        taskUserReceivePerseter = new TaskUserReceivePerseter(this);

        sharePersenter = new PromoteSharePersenter(this);
        sharePersenter.setPromoteMonth(ID.userId);
        upDateUserTaskPersenter = new UpDateUserTaskPersenter(this);
    }

    /**
     * The progress dialog opened here is closed by whichever callback first calls
     * dismissProgressDialog; getHomeRollr_success itself does not close it.
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        homeRollPersenter = new HomeRollPersenter(this);
        homeRollPersenter.getHomeRol();

        // recepitInfoPersenter is created only here, so the withdraw and recharge click paths that
        // call setRecepitInfo depend on initData having run first.
        recepitInfoPersenter = new RecepitInfoPersenter(this);
    }

    /**
     * Adapter rows, one map per task, with keys serial, name, taskId, status, icon, content, id,
     * money, imageUrl and image. The adapter holds this same list, so it is cleared and refilled
     * in place and never replaced.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Ticker rows with keys name and time, rebuilt by getHomeRollr_success.
     */
    private List<Map<String, Object>> mListDatas1;
    private NewTaskAdapter newTaskAdapter;

    /**
     * Creates the empty row lists and the adapter once, and puts the click dispatch that picks an
     * action from each row's taskId here.
     */
    void inifView() {

        mDatas = new ArrayList<>();
        mListDatas1 = new ArrayList<>();

        newTaskAdapter = new NewTaskAdapter(this, mDatas, new NewTaskAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // A row with no taskId is ignored and the click does nothing.
                if (mDatas.get(position).get("taskId") != null) {
                    // Each taskId is compared against a fixed id and picks one action. For
                    // example, a row matching this first id opens MoneyRulyActivity with the row's
                    // id and image; image is "" when the server sent none, so toString does not
                    // meet a null there.
                    if (mDatas.get(position).get("taskId").toString().equals("a572031cbd274a3a8f3c3dd0ac37730f")) {
                        MoneyRulyActivity.newIntent(NewTaskActivity.this, mDatas.get(position).get("id").toString(), mDatas.get(position).get("image").toString());
                    } else if (mDatas.get(position).get("taskId").toString().equals("6cb8a66e5b04488da680cdd49d5c70b3")) {
                        // The row id becomes tId in showShare and is reported by
                        // umShareListener.onResult once a share finishes.
                        showShare(mDatas.get(position).get("id").toString());
                    } else if (mDatas.get(position).get("taskId").toString().equals("0f9bdd77501c4bd4b3c30369f6e7123c")) {
                        // incomeAmount stays null until getMoneyInfo_success has run, so a click
                        // before then passes null into the withdraw popup.
                        final String amount = incomeAmount;
                        // Rule kind "4" is used both for the rule request and for the withdraw
                        // screens that the popup opens.
                        ruleType = "4";
                        // The rule request is sent before the popup exists, and its reply writes
                        // into whichever reeardExplain is current when it arrives.
                        recepitInfoPersenter.setRecepitInfo(ID.userId, ruleType);
                        showPopupWindow(amount, "0", ruleType);
                    } else if ("70d4ae000aa84b088e7bb6580b298969".equals(mDatas.get(position).get("taskId").toString())) {
                        // Rule kind "1" goes with the recharge popup, and "6" is passed through as
                        // that popup's payType.
                        ruleType = "1";
                        recepitInfoPersenter.setRecepitInfo(ID.userId, ruleType);
                        showPopupWindow1("6", ruleType);
                    } else if ("4704e513a61f468d879d4a6ebd2e515b".equals(mDatas.get(position).get("taskId").toString())) {
                        ReleaseTaskActivity.newIntent(NewTaskActivity.this, "1", "");
                    } else if ("4cecc94b1bf845ea9111d50b85362b64".equals(mDatas.get(position).get("taskId").toString()) || "76d9257315574c989d46ab907bd550bb".equals(mDatas.get(position).get("taskId").toString())) {
                        // Two different task ids lead to the same reward screen.
                        RewardManagementActivity.newIntent(NewTaskActivity.this, "");
                    } else {
                        // Any taskId that matches none of the fixed ids closes this screen.
                        NewTaskActivity.this.finish();
                    }
                }

            }
        });
        taskListRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskListRecycler.setAdapter(newTaskAdapter);
    }


    /**
     * These popup views are reassigned each time a popup is built, so they always point into the
     * most recently shown popup.
     */
    private TextView rechargeNameType;
    /**
     * One static reference is shared by the recharge, share and withdraw popups; each builder
     * overwrites it, and the callbacks dismiss whichever popup was built last.
     */
    public static PopupWindow mPopWindow1;
    private ImageView rechargeClose;
    private Button payButton;
    private LinearLayout zhifubaoLin, weixinLin;
    private CheckBox check1;
    private CheckBox check2;
    private TextView rechargeMoneyType;
    /**
     * Payment channel of the recharge popup: "0" is Alipay and "1" is WeChat.
     */
    private String checkedType = "0";
    private TextView reeardExplain;

    /**
     * Builds the recharge popup: the amount is typed in, a channel is picked, and the pay button
     * asks the matching presenter to start a payment of payType.
     */
    public void showPopupWindow1(String payType, String ruleKind) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_method, null);
        // -1 by -1 is MATCH_PARENT in both directions, so the popup fills the screen, and true
        // makes it focusable so the amount field can get the keyboard.
        mPopWindow1 = new PopupWindow(contentView, -1, -1, true);
        rechargeClose = contentView.findViewById(R.id.rechargeClose);
        rechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });
        /*充值提示  立即支付*/
        rechargeNameType = contentView.findViewById(R.id.rechargeNameType);
        rechargeNameType.setText("充值");
        rechargeMoneyType = contentView.findViewById(R.id.rechargeMoneyType);
        // The popup's own amount input is kept local, so the money field stays bound to the
        // screen view by ButterKnife.
        final TextView money = contentView.findViewById(R.id.money);
        reeardExplain = contentView.findViewById(R.id.reeardExplain);
        payButton = contentView.findViewById(R.id.payButton);
        final String finalPayType = payType;
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces and hyphens are removed only for the empty check; for example " - "
                // becomes "" and is rejected with a toast. The presenter receives the field's text
                // exactly as typed.
                String mMoney = money.getText().toString().trim().replace(" ", "").replace("-", "");
                if (mMoney.isEmpty()) {
                    T.show(NewTaskActivity.this, "请输入金额！");
                    return;
                }
                // The chosen presenter answers through getAlipayInitBalancePay_success or
                // getWeiXinPayInitBalancePay_success, and those callbacks start the actual
                // payment.
                if (checkedType.equals("0")) {
                    alipayInitBalancePayPersenter.setAlipayInitBalancePay(ID.userId, money.getText().toString(), finalPayType);
                    checkedType = "0";
                } else {
                    weiXinPayInitBalancePayPersenter.setWeiXinPayInitBalancePay(ID.userId, money.getText().toString(), finalPayType);
                    checkedType = "1";
                }
            }
        });
        check1 = contentView.findViewById(R.id.check1);
        check2 = contentView.findViewById(R.id.check2);
        // Reset on every open, so a new popup always starts on Alipay whatever was picked last
        // time.
        checkedType = "0";
        check1.setChecked(true);
        check2.setChecked(false);
        zhifubaoLin = contentView.findViewById(R.id.zhifubaoLin);
        // Tapping a channel row sets the channel and keeps the two checkboxes mutually exclusive.
        zhifubaoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedType = "0";
                check1.setChecked(true);
                check2.setChecked(false);
            }
        });
        weixinLin = contentView.findViewById(R.id.weixinLin);
        weixinLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedType = "1";
                check1.setChecked(false);
                check2.setChecked(true);
            }
        });

        mPopWindow1.setContentView(contentView);
        // A non-null background is set so that the outside-touch setting takes effect on older
        // Android releases, letting a tap outside close the popup.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setFocusable(true);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.update();
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.fragment_fragment_my, null);
        mPopWindow1.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles the back arrow, the withdraw entry, the two tab headers and the claim button bound
     * by ButterKnife.
     */
    @OnClick({R.id.retruns, R.id.withdrawal, R.id.textView1, R.id.textView2, R.id.goandget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            // Takes the same path as the task row whose taskId leads to withdrawing: rule kind "4"
            // and a popup without an amount field.
            case R.id.withdrawal:
                String amount = incomeAmount;
                ruleType = "4";
                recepitInfoPersenter.setRecepitInfo(ID.userId, ruleType);
                showPopupWindow(amount, "0", ruleType);
                break;
            // Tab "0" hides the claim button, shows layout1, highlights the first header and
            // reloads the list for that tab.
            case R.id.textView1:
                type = "0";
                goandget.setVisibility(View.GONE);
                layout1.setVisibility(View.VISIBLE);
                textView1.setTextColor(getResources().getColor(R.color.ffc331));
                textView2.setTextColor(getResources().getColor(R.color.color_fff));
                showProgressDialog(getString(R.string.progress), true);
                getNewUserAllPersenter.setGetNewUserAll(ID.userId, type);
                lin.setBackgroundResource(R.mipmap.newbg);
                break;
            // Tab "1" mirrors tab "0": it shows the claim button, hides layout1 and swaps the
            // highlight and the background.
            case R.id.textView2:
                type = "1";
                goandget.setVisibility(View.VISIBLE);
                layout1.setVisibility(View.GONE);
                textView1.setTextColor(getResources().getColor(R.color.color_fff));
                textView2.setTextColor(getResources().getColor(R.color.ffc331));
                showProgressDialog(getString(R.string.progress), true);
                getNewUserAllPersenter.setGetNewUserAll(ID.userId, type);
                lin.setBackgroundResource(R.mipmap.newbg1);
                break;
            case R.id.goandget:
                // receive comes from the last list reply; only the value 2 lets the claim request
                // go out, and any other value makes the click do nothing.
                if (receive == 2) {
                    showProgressDialog(getString(R.string.progress), true);
                    taskUserReceivePerseter.getTaskUserReceive(ID.userId);
                } else {
                    return;
                }

                break;
        }
    }


    /**
     * Selected tab, "0" or "1", sent with every task-list request.
     */
    private String type = "0";

    /**
     * Reacts to the outcome of a share: a finished share reports task tId as done, while an error
     * or a cancel only closes the share popup.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showProgressDialog(getString(R.string.progress), true);
            // The reply arrives in getUpDateUserTask_success or _fail, and both of them dismiss
            // mPopWindow1.
            upDateUserTaskPersenter.getUpDateUserTask(ID.userId, tId);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            mPopWindow1.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mPopWindow1.dismiss();
        }
    };


    PromoteSharePersenter sharePersenter;

    /**
     * Row id of the share task, set by showShare and read in umShareListener.onResult.
     */
    String tId;

    /**
     * Builds the share sheet with two targets, WeChat chat and Moments, and both share the same
     * web link.
     */
    private void showShare(String taskId) {

        tId = taskId;

        View contentView = LayoutInflater.from(this).inflate(R.layout.show_share, null);
        mPopWindow1 = new PopupWindow(contentView, -1, -1, true);
        ImageView rechargeClose = contentView.findViewById(R.id.rechargeClose);
        rechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });
        LinearLayout weixin = contentView.findViewById(R.id.weixin);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The thumbnail is a bundled image resource, not one taken from the server.
                UMImage image = new UMImage(NewTaskActivity.this, R.mipmap.mi1);
                // urls, title and detail are filled by getPromoteShare_success; until that reply
                // arrives they are still null here.
                UMWeb uWeb = new UMWeb(urls);
                uWeb.setTitle(title);
                uWeb.setThumb(image);
                uWeb.setDescription(detail);
                new ShareAction(NewTaskActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(uWeb)
                        .setCallback(umShareListener)
                        .share();

            }
        });
        LinearLayout weixinpengyouquan = contentView.findViewById(R.id.weixinpengyouquan);
        weixinpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UMImage image = new UMImage(NewTaskActivity.this, R.mipmap.mi1);
                UMWeb uWeb = new UMWeb(urls);
                uWeb.setTitle(title);
                uWeb.setThumb(image);
                uWeb.setDescription(detail);
                new ShareAction(NewTaskActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(uWeb)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        mPopWindow1.setContentView(contentView);
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setFocusable(true);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.update();
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.activity_new_task, null);
        mPopWindow1.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fixed amount kind passed unchanged to both withdraw screens.
     */
    String amountType = "7";

    /**
     * This builds the withdraw popup. When flag is "0", the amount input and the channel area are
     * hidden. checType chooses ZhiFuActivity ("0") or WeiXinActivity ("1"), and it is reset to "0"
     * when the popup opens and after each confirm.
     */
    private void showPopupWindow(String amount, String flag, String ruleKind) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_method, null);
        mPopWindow1 = new PopupWindow(contentView, -1, -1, true);
        rechargeClose = contentView.findViewById(R.id.rechargeClose);
        rechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();

            }
        });
        // Local view that hides the bound lin field, so hiding it affects only the popup.
        LinearLayout lin = contentView.findViewById(R.id.lin);
        rechargeMoneyType = contentView.findViewById(R.id.rechargeMoneyType);
        rechargeMoneyType.setVisibility(View.GONE);
        rechargeNameType = contentView.findViewById(R.id.rechargeNameType);
        rechargeNameType.setText("提现");
        // Also a popup-local view that hides the bound money field.
        TextView money = contentView.findViewById(R.id.money);
        // Every caller in this class passes "0", so this branch always runs and the confirm button
        // always takes the branches that pass "0" as the sixth argument.
        if (flag.equals("0")) {
            money.setVisibility(View.GONE);
            rechargeMoneyType.setVisibility(View.GONE);
            lin.setVisibility(View.GONE);
        }
        reeardExplain = contentView.findViewById(R.id.reeardExplain);
        reeardExplain.setVisibility(View.GONE);
        payButton = contentView.findViewById(R.id.payButton);
        payButton.setText("确定");
        // Opens the withdraw screen for the chosen channel with the amount, amountType,
        // incomeAmount and rule kind, then closes the popup.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checType.equals("0")) {
                    if (flag.equals("1")) {
                        ZhiFuActivity.newIntent(NewTaskActivity.this, amount, amountType, "", incomeAmount, "", ruleKind);
                        mPopWindow1.dismiss();
                    } else {
                        ZhiFuActivity.newIntent(NewTaskActivity.this, amount, amountType, "", incomeAmount, "0", ruleKind);
                        mPopWindow1.dismiss();
                    }
                    checType = "0";
                } else {
                    if (flag.equals("1")) {
                        WeiXinActivity.newIntent(NewTaskActivity.this, amount, amountType, "", incomeAmount, "", ruleKind);
                        mPopWindow1.dismiss();
                    } else {
                        WeiXinActivity.newIntent(NewTaskActivity.this, amount, amountType, "", incomeAmount, "0", ruleKind);
                        mPopWindow1.dismiss();
                    }
                    checType = "0";
                }
            }
        });
        check1 = contentView.findViewById(R.id.check1);
        check2 = contentView.findViewById(R.id.check2);
        checType = "0";
        check1.setChecked(true);
        check2.setChecked(false);
        zhifubaoLin = contentView.findViewById(R.id.zhifubaoLin);
        zhifubaoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checType = "0";
                check1.setChecked(true);
                check2.setChecked(false);
            }
        });
        weixinLin = contentView.findViewById(R.id.weixinLin);
        weixinLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checType = "1";
                check1.setChecked(false);
                check2.setChecked(true);
            }
        });
        mPopWindow1.setContentView(contentView);
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setFocusable(true);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.update();
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.activity_new_task, null);
        mPopWindow1.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Public and static, so the one instance built in onResume can be reached without this
     * activity.
     */
    public static MoneyInfoPersenter moneyInfoPersenter;
    private GetNewUserAllPersenter getNewUserAllPersenter;
    private UpDateUserTaskPersenter upDateUserTaskPersenter;
    WXDialog wxDialog;


    /**
     * Replaces the task list and the claim state with the server reply.
     */
    @Override
    public void getGetNewUserAll_success(GetNewUserAllBean ls_bean) {
        dismissProgressDialog();
        // The list is cleared before the null check, so a null reply leaves an empty list.
        mDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getContent() != null) {
                String context = ls_bean.getContent();
                // The server's content text is written into the screen's money view.
                money.setText(context);
            }
            // 2 marks the reward as claimable; the claim button's background and the goandget
            // click both follow this value.
            receive = ls_bean.getReceive();
            if (receive == 2) {
                goandget.setBackgroundResource(R.drawable.bg_round_white);
            } else {
                goandget.setBackgroundResource(R.drawable.aa_dialog_bg);
            }
            if (ls_bean.getTask() != null && ls_bean.getTask().size() != 0) {
                for (int i = 0; i < ls_bean.getTask().size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    // serial counts from 1, so three tasks are numbered 1, 2 and 3.
                    map.put("serial", i + 1);
                    map.put("name", ls_bean.getTask().get(i).getName());
                    map.put("taskId", ls_bean.getTask().get(i).getTaskId());
                    map.put("status", ls_bean.getTask().get(i).getStatus());
                    map.put("icon", ls_bean.getTask().get(i).getIcon());
                    map.put("content", ls_bean.getTask().get(i).getContent());
                    map.put("id", ls_bean.getTask().get(i).getId());
                    map.put("money", ls_bean.getTask().get(i).getMoney());
                    // A missing image is stored as "", so the click path that calls toString on
                    // image or imageUrl never meets null.
                    if (ls_bean.getTask().get(i).getImage() != null) {
                        map.put("imageUrl", ls_bean.getTask().get(i).getImage());
                    } else {
                        map.put("imageUrl", "");
                    }
                    if (ls_bean.getTask().get(i).getImage() != null) {
                        map.put("image", ls_bean.getTask().get(i).getImage());
                    } else {
                        map.put("image", "");
                    }
                    mDatas.add(map);
                }
            }
        }
        // The adapter is told to refresh even when no tasks came back, so an empty reply also
        // clears the screen.
        newTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGetNewUserAll_fail(int error, String msg) {
        // On failure the rows are not cleared, so the list from the previous load stays visible.
        dismissProgressDialog();
        T.show(this, msg);
        newTaskAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.money)
    TextView money;

    /**
     * Share link content; each field keeps its previous value when the server leaves that field
     * out.
     */
    private String detail, title, urls;

    @Override
    public void getPromoteShare_success(PromoteShareBean ls_bean) {
        if (ls_bean != null) {
            if (ls_bean.getDetail() != null) {
                detail = ls_bean.getDetail();
            }
            if (ls_bean.getTitle() != null) {
                title = ls_bean.getTitle();
            }
            if (ls_bean.getUrl() != null) {
                urls = ls_bean.getUrl();
            }
        }


    }

    @Override
    public void getPromoteShare_fail(int error, String msg) {

    }

    /**
     * Fills the ticker; a null reply leaves the ticker as it was, and only name is shown even
     * though time is stored too.
     */
    @Override
    public void getHomeRollr_success(List<HomeRollBean> ls_bean) {
        mListDatas1.clear();
        if (ls_bean != null) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", ls_bean.get(i).getName());
                map.put("time", ls_bean.get(i).getTime());
                mListDatas1.add(map);
            }
            initText(mListDatas1);
        }

    }

    /**
     * Turns each row's name into white text and starts the ticker with the list; every row must
     * have a non-null name, or toString throws.
     */
    private void initText(List<Map<String, Object>> listDatas) {

        List<CharSequence> list = new ArrayList<>();
        SpannableString ss1;
        for (Map<String, Object> listData : listDatas) {
            ss1 = new SpannableString(listData.get("name").toString());
            ss1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(ss1);
        }

        fragmentMainMarqueeView.startWithList(list);
        //设置监听
        fragmentMainMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            // The tap listener does nothing, so tapping the ticker has no effect.
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }

    @Override
    public void getHomeRoll_fail(int error, String msg) {
        dismissProgressDialog();
        // A message of "[]" is treated as an empty list and not shown as an error.
        if (!msg.equals("[]")) {
            T.show(this, msg);
        }
    }

    /**
     * Puts the rule text into reeardExplain of the most recently built popup, which the withdraw
     * popup keeps hidden.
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

    @Override
    public void getRecepitInfo_fail(int error, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    private String rule;
    private String incomeAmount;
    private String checType = "0";
    private String ruleType = "";

    /**
     * Stores the income as text through + "", so the popups and withdraw screens receive a String;
     * before this reply arrives it is null.
     */
    @Override
    public void getMoneyInfo_success(MoneyInfoBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            incomeAmount = ls_bean.getIncomeAmount() + "";
        }
    }

    /**
     * Failure leaves incomeAmount unchanged.
     */
    @Override
    public void getMoneyInfo_fail(int error, String msg) {
        dismissProgressDialog();
    }

    private TaskUserReceivePerseter taskUserReceivePerseter;

    /**
     * A successful claim shows the server's message and closes the screen.
     */
    @Override
    public void getTaskUserReceive_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        NewTaskActivity.this.finish();
    }

    @Override
    public void getTaskUserReceive_fail(int error, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    /**
     * A recorded share closes the share popup and the screen; a failure closes only the popup and
     * keeps the list open.
     */
    @Override
    public void getUpDateUserTask_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        mPopWindow1.dismiss();
        NewTaskActivity.this.finish();
    }

    @Override
    public void getUpDateUserTask_fail(int error, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
        mPopWindow1.dismiss();
    }


    /**
     * The what code that marks an Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1001;
    private static AlipayInitBalancePayPersenter alipayInitBalancePayPersenter;
    /**
     * One app id is used both to register the WeChat API and as the PayReq appId.
     */
    private static final String WXAPPID = "WX_APP_ID_PLACEHOLDER";
    private IWXAPI api;
    private static WeiXinPayInitBalancePayPersenter weiXinPayInitBalancePayPersenter;
    private HomeRollPersenter homeRollPersenter;
    private RecepitInfoPersenter recepitInfoPersenter;
    private int receive;


    /**
     * Turns the server's prepay fields into a WeChat PayReq and sends it from a new thread; the
     * payment result is not handled in this activity.
     */
    @Override
    public void getWeiXinPayInitBalancePay_success(final WeixinpayInitPayBean ls_bean) {
        // 此处使用application的id
        api = WXAPIFactory.createWXAPI(this, WXAPPID, true);
        api.registerApp(WXAPPID);

        final String nonceStr = ls_bean.getNoncestr();
        final String partnerId = ls_bean.getPartnerid();
        final String prepayId = ls_bean.getPrepayid();
        final String timeStamp = ls_bean.getTimestamp();
        final String sign = ls_bean.getSign();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = WXAPPID;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                // Fixed package value that the WeChat SDK expects for an app payment request.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                api.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getWeiXinPayInitBalancePay_fail(int error, String msg) {
        T.show(this, msg);
    }

    /**
     * Created on the main thread as a field, so handleMessage runs on the UI thread and can show
     * toasts and dialogs for the Alipay result that payV2 returns on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.show(NewTaskActivity.this, "支付成功");
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (wxDialog == null) {
                            wxDialog = new WXDialog(NewTaskActivity.this);
                        }
                        /**
                         * 关闭
                         */
                        wxDialog.setOnClickDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wxDialog.dismiss();
                                mPopWindow1.dismiss();
                            }
                        });
                        wxDialog.show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result map is
     * posted to mHandler under SDK_PAY_FLAG; true asks the SDK to show its loading view.
     */
    @Override
    public void getAlipayInitBalancePay_success(final String ls_bean) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewTaskActivity.this);
                Map<String, String> result = alipay.payV2(ls_bean, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 启动支付宝调起线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getAlipayInitBalancePay_fail(int error, String msg) {
        T.show(this, msg);
    }
}
