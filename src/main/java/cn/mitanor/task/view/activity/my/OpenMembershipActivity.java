/*
 * Lets the user pick a membership plan and pay for it. initData fetches the plans and rights. The
 * info callback fills up to two plan buttons and the rights list, and preselects the first plan.
 * Tapping the open button places an order for vipType, and the order callback sends the returned
 * order number to the WeChat or Alipay presenter depending on which checkbox is ticked; that
 * presenter's success callback then launches the matching SDK. WeChat results come back through
 * shared preferences read in onResume, and Alipay results come back through mHandler.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskVipInfoBean;
import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.AliPayAgentPersenter;
import cn.mitanor.task.presenter.sign.TaskVipInfoPersenter;
import cn.mitanor.task.presenter.sign.TaskVipOrderPserenter;
import cn.mitanor.task.presenter.sign.V.V_AliPayAgent;
import cn.mitanor.task.presenter.sign.V.V_TaskVipInfo;
import cn.mitanor.task.presenter.sign.V.V_TaskVipOrder;
import cn.mitanor.task.presenter.sign.V.V_WeiXinAgentPay;
import cn.mitanor.task.presenter.sign.WeiXinAgentPayPersenter;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.OpenMembershipAdapter;
import cn.mitanor.task.view.dialog.dg.WXDialog;
import cn.mitanor.utils.T;

import com.alipay.sdk.app.PayTask;
import com.jpay.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通会员：套餐和会员权益（taskVipInfo），选好套餐和支付方式后下单（taskVipOrder），再用订单号付款：
 * 微信（WeiXinAgentPay，先记 wxType 为 1，WXPayEntryActivity 据此带着结果回到这里）或支付宝（AliPayAgent）
 */
public class OpenMembershipActivity extends BaseActivity implements V_TaskVipInfo, V_TaskVipOrder, V_WeiXinAgentPay, V_AliPayAgent {

    /**
     * Marks the Alipay result message so mHandler can tell it apart from other messages; it only
     * has to match between getAliPayAgent_success and handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * The same app id is used to create the WeChat API, to register it and as the appId of each
     * PayReq, so all three uses must agree.
     */
    private static final String WXAPPID = "WX_APP_ID_PLACEHOLDER";
    private IWXAPI api;
    private TaskVipInfoPersenter taskVipInfoPersenter;
    private TaskVipOrderPserenter taskVipOrderPserenter;
    private WeiXinAgentPayPersenter weiXinAgentPayPersenter;
    private AliPayAgentPersenter aliPayAgentPersenter;

    /**
     * Holds one map per rights entry, with keys name, user and vipUser. The list is shared by
     * reference with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<Map<String, Object>> mDatas;
    private OpenMembershipAdapter adapter;
    private TextView[] vipViews;
    /**
     * Plans from the last info response, in the same order as vipViews, so index i in one matches
     * index i in the other.
     */
    private List<TaskVipInfoBean.ListBean> vips;
    /**
     * 选中的套餐（下单的 type），默认第一个
     */
    private String vipType = "";
    private CheckBox weixinCheck, alipayCheck;
    WXDialog wxDialog;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, OpenMembershipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_membership);
    }

    @Override
    public void initViews() {
        findViewById(R.id.retruns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDatas = new ArrayList<>();
        adapter = new OpenMembershipAdapter(this, mDatas, null);
        RecyclerView recyclerView = findViewById(R.id.membership_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only two plan slots exist, so a response with more than two plans shows only the first
        // two, and only those can be chosen.
        vipViews = new TextView[]{findViewById(R.id.vip0), findViewById(R.id.vip1)};
        for (int i = 0; i < vipViews.length; i++) {
            // Copied into a final local so each listener keeps its own index instead of the loop
            // variable.
            final int position = i;
            vipViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choose(position);
                }
            });
        }
        weixinCheck = findViewById(R.id.weixinCheck);
        alipayCheck = findViewById(R.id.alipayCheck);
        weixinCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two checkboxes work as a radio pair: each click forces its own box on and
                // the other off, so tapping a ticked box again cannot untick it.
                weixinCheck.setChecked(true);
                alipayCheck.setChecked(false);
            }
        });
        alipayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinCheck.setChecked(false);
                alipayCheck.setChecked(true);
            }
        });
        findViewById(R.id.openVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order success callback does not close this dialog; it stays up until the
                // order failure or a later payment callback closes it.
                showProgressDialog(getString(R.string.progress), true);
                // vipType holds whatever choose last set. If the info response had no plans,
                // choose never ran and the order goes out with an empty type.
                taskVipOrderPserenter.setTaskVipOrder(ID.userId, vipType);
            }
        });
    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        taskVipInfoPersenter = new TaskVipInfoPersenter(this);
        taskVipInfoPersenter.getTaskVipInfo();
        taskVipOrderPserenter = new TaskVipOrderPserenter(this);
        weiXinAgentPayPersenter = new WeiXinAgentPayPersenter(this);
        aliPayAgentPersenter = new AliPayAgentPersenter(this);
    }

    /**
     * 微信付款后 WXPayEntryActivity 记下 errCode 再打开这里：0 支付成功，-2 取消；看过就改回 -1
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences code = getSharedPreferences("code", Context.MODE_PRIVATE);
        int errCode = code.getInt("errCode", -1);
        if (errCode == 0) {
            T.show(this, "支付成功");
        } else if (errCode == -2) {
            T.show(this, "您取消了订单!");
        }
        code.edit().putInt("errCode", -1).commit();
    }

    private void choose(int position) {
        for (int i = 0; i < vipViews.length; i++) {
            // Selects only the clicked slot and then records its plan id. For example, tapping
            // vip1 deselects vip0 and sets vipType to vips.get(1).getId().
            vipViews[i].setSelected(i == position);
        }
        vipType = vips.get(position).getId();
    }

    @Override
    public void getTaskVipInfo_success(TaskVipInfoBean data) {
        dismissProgressDialog();
        // A null list becomes an empty one, so the size checks below hide both slots instead of
        // failing.
        vips = data.getList() != null ? data.getList() : new ArrayList<TaskVipInfoBean.ListBean>();
        for (int i = 0; i < vipViews.length; i++) {
            vipViews[i].setVisibility(i < vips.size() ? View.VISIBLE : View.GONE);
            if (i < vips.size()) {
                vipViews[i].setText(vips.get(i).getName() + "\n" + vips.get(i).getPrice() + "元");
            }
        }
        // Preselects the first plan so vipType is set without a tap.
        if (vips.size() != 0) {
            choose(0);
        }
        // Clearing first stops rights from an earlier response from piling up if this callback
        // runs again.
        mDatas.clear();
        if (data.getRights() != null) {
            for (TaskVipInfoBean.RightsBean rights : data.getRights()) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", rights.getName());
                map.put("user", rights.getUser());
                map.put("vipUser", rights.getVipUser());
                mDatas.add(map);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getTaskVipInfo_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    /**
     * 下单的应答是订单号
     */
    @Override
    public void getTaskVipOrder_success(String data) {
        if (weixinCheck.isChecked()) {
            // WXPayEntryActivity 按 wxType 决定付款后回到哪个页面：1 开通会员
            SharedPreferences wxType = getSharedPreferences("wxType", Context.MODE_PRIVATE);
            wxType.edit().putInt("a", 1).commit();
            weiXinAgentPayPersenter.getWeixinpayInitPay(data);
        } else {
            // Any state other than WeChat ticked, including neither box ticked, pays with Alipay.
            aliPayAgentPersenter.setAliPayInitPay(data);
        }
    }

    @Override
    public void getTaskVipOrder_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getWeixinpayAgentPay_success(WeixinpayInitPayBean data) {
        dismissProgressDialog();
        // A new API object is created and registered for each payment. Every request field except
        // appId and packageValue comes straight from the prepay response.
        api = WXAPIFactory.createWXAPI(this, WXAPPID, true);
        api.registerApp(WXAPPID);
        PayReq request = new PayReq();
        request.appId = WXAPPID;
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        // Fixed package value that WeChat app payment expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        api.sendReq(request);
    }

    @Override
    public void getWeixinpayAgentPay_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    /**
     * 支付宝的结果在主线程处理：9000 支付成功，否则提示支付未完成
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the thread that creates it. The field is initialized
        // while the activity is constructed on the main thread, so this code runs where toasts and
        // dialogs can be shown.
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    T.show(OpenMembershipActivity.this, "支付成功");
                } else {
                    // Built once and reused for any later payment that does not finish.
                    if (wxDialog == null) {
                        wxDialog = new WXDialog(OpenMembershipActivity.this);
                    }
                    wxDialog.show();
                }
            }
        }
    };

    /**
     * payV2 一直等到支付宝流程结束，所以放在工作线程里
     */
    @Override
    public void getAliPayAgent_success(final String data) {
        // The progress dialog is closed before the Alipay screen opens, because payV2 blocks only
        // the worker thread.
        dismissProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OpenMembershipActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                // The result is posted to mHandler instead of being shown here, because this code
                // runs off the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void getAliPayAgent_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }
}
