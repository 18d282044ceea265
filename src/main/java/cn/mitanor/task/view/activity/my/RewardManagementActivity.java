/*
 * Manages the tasks the current user has published. Status tabs set type, and load recolors the
 * tabs and fetches the list for that status; onResume does this every time, after announcing any
 * pending WeChat result. Row actions open, pause or cancel a task through the pause presenter,
 * open other screens to edit, resubmit or audit it, or raise its count or price through the
 * increase presenter. Top, recommend and refresh place a paid order, and its order number goes to
 * the WeChat pay presenter. Paid actions need prices from userInfo, which initData fetches.
 * Successful pause and increase calls reload the list.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskMyListBean;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.GetLeavenumPersenter;
import cn.mitanor.task.presenter.sign.IncreaseTaskPersenter;
import cn.mitanor.task.presenter.sign.TaskMyListPersenter;
import cn.mitanor.task.presenter.sign.TaskPausePersenter;
import cn.mitanor.task.presenter.sign.TaskPaycreatePersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.WeiXinAgentPayPersenter;
import cn.mitanor.task.presenter.sign.V.V_GetLeavenum;
import cn.mitanor.task.presenter.sign.V.V_IncreaseTask;
import cn.mitanor.task.presenter.sign.V.V_TaskMyList;
import cn.mitanor.task.presenter.sign.V.V_TaskPause;
import cn.mitanor.task.presenter.sign.V.V_TaskPaycreate;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;
import cn.mitanor.task.presenter.sign.V.V_WeiXinAgentPay;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.RewardManagmentAdapter;
import cn.mitanor.task.view.dialog.dg.AddMoneyDialog;
import cn.mitanor.task.view.dialog.dg.AddNumDialog;
import cn.mitanor.task.view.dialog.dg.CancelDialog;
import cn.mitanor.task.view.dialog.dg.RecommendDialog;
import cn.mitanor.task.view.dialog.dg.RewardModifyDialog;
import cn.mitanor.task.view.dialog.dg.RewardRefreshDialog;
import cn.mitanor.utils.T;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 悬赏管理：我发布的任务（taskMyList），按状态分页签；暂停、开启、取消、修改、再次发布、审核、
 * 加量、加价，置顶、推荐、刷新（taskPaycreate 下单，微信支付，wxType 2）
 */
public class RewardManagementActivity extends BaseActivity implements V_TaskMyList, V_TaskPause, V_TaskPaycreate, V_IncreaseTask,
        V_GetLeavenum, V_UserInfo, V_WeiXinAgentPay, View.OnClickListener {

    private static final String TYPE = "type";
    /**
     * The same app id is used by createWXAPI, by registerApp and as PayReq.appId, so all three
     * must agree.
     */
    private static final String WXAPPID = "YOUR_WECHAT_APP_ID";
    // 页签：全部、进行中 1、已暂停 2、未通过 3、已结束 4
    private static final int[] TABS = {R.id.rewardAll, R.id.rewardDoing, R.id.rewardPaused, R.id.rewardNotPass, R.id.rewardEnded};
    /**
     * Parallel to TABS: TYPES[i] is the status sent while tab TABS[i] is active, and load colors
     * the tab whose entry equals type.
     */
    private static final String[] TYPES = {"", "1", "2", "3", "4"};
    /**
     * The current status filter. It starts from the intent extra and changes on tab clicks.
     */
    private String type;
    private List<Map<String, Object>> mDatas;
    private RewardManagmentAdapter rewardManagmentAdapter;
    private TaskMyListPersenter taskMyListPersenter;
    private TaskPausePersenter taskPausePersenter;
    private TaskPaycreatePersenter taskPaycreatePersenter;
    private IncreaseTaskPersenter increaseTaskPersenter;
    private GetLeavenumPersenter getLeavenumPersenter;
    private WeiXinAgentPayPersenter weiXinAgentPayPersenter;
    /**
     * Null until getUserInfo_success runs. It stays null after a failed fetch, so each paid action
     * asks for another fetch.
     */
    private UserInfoBean userInfo;
    private View wushujuLinear;
    // 正在加量的任务
    private String taskId;
    /**
     * The dialogs are kept in fields so listeners and getIncreaseTask_success can dismiss the most
     * recent instance of each.
     */
    AddNumDialog addNumDialog;
    AddMoneyDialog addMoneyDialog;
    RecommendDialog recommendDialog;
    RewardRefreshDialog rewardRefreshDialog;
    CancelDialog cancelDialog;
    RewardModifyDialog rewardModifyDialog;

    /**
     * type 是先显示的任务状态，"" 为全部
     */
    public static void newIntent(Context context, String type) {
        Intent intent = new Intent(context, RewardManagementActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_management);
        findViewById(R.id.retruns).setOnClickListener(this);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        wushujuLinear = findViewById(R.id.wushujuLinear);
        // 微信支付回来时没有 type
        type = getIntent().getStringExtra(TYPE) == null ? "" : getIntent().getStringExtra(TYPE);
        mDatas = new ArrayList<>();
        rewardManagmentAdapter = new RewardManagmentAdapter(this, mDatas, new RewardManagmentAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                TaskDetailsActivity.newIntent(RewardManagementActivity.this, id(position), "2", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }

            @Override
            public void onClickRewardEdit(View view, int position) {
                // 已暂停的任务修改原任务（"0"），未通过的任务改后再次发布（"6"）
                final String releaseType = mDatas.get(position).get("status").toString().equals("2") ? "0" : "6";
                // Copied into a final local so the dialog acts on this row even if the list
                // reloads before the user confirms.
                final String taskId = id(position);
                rewardModifyDialog = new RewardModifyDialog(RewardManagementActivity.this, "确定修改该任务吗？", new RewardModifyDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View v, TextView tvText) {
                        rewardModifyDialog.dismiss();
                        ReleaseTaskActivity.newIntent(RewardManagementActivity.this, releaseType, taskId);
                    }

                    @Override
                    public void onClicktuochu(View v, String text) {
                        rewardModifyDialog.dismiss();
                    }
                });
                rewardModifyDialog.show();
            }

            @Override
            public void onClickRewardModify(View view, int position) {
                // Modify shares the edit flow, including the status-based choice of release type.
                onClickRewardEdit(view, position);
            }

            @Override
            public void onClickRewardResubmission(View view, int position) {
                // Resubmit opens the release screen in mode "6", the same mode that edit uses for
                // rows whose status is not "2".
                ReleaseTaskActivity.newIntent(RewardManagementActivity.this, "6", id(position));
            }

            @Override
            public void onClickRewardAudit(View view, int position) {
                RewardAuditActivity.newIntent(RewardManagementActivity.this, id(position));
            }

            @Override
            public void onClickRewardsuspend(View view, int position) {
                pause(id(position), "2");
            }

            @Override
            public void onClickRewardTop(View view, int position) {
                // Top, recommend and refresh need prices from userInfo. If it has not arrived, the
                // tap only starts a new fetch and shows a retry toast.
                if (!userInfoReady()) return;
                showRecommendDialog(position, "1", userInfo.getTopAmount());
            }

            @Override
            public void onClickRewardRecommend(View view, int position) {
                if (!userInfoReady()) return;
                showRecommendDialog(position, "2", userInfo.getRecommendAmount());
            }

            @Override
            public void onClickRewardRefresh(View view, int position) {
                if (!userInfoReady()) return;
                final String taskId = id(position);
                rewardRefreshDialog = new RewardRefreshDialog(RewardManagementActivity.this, new RewardRefreshDialog.MyListener() {
                    @Override
                    public void onClick(View v, String total) {
                        rewardRefreshDialog.dismiss();
                        showProgressDialog(getString(R.string.progress), true);
                        // Refresh uses the same order call as top and recommend, with payType "3"
                        // and a fixed "1" in the slot where those two pass days.
                        taskPaycreatePersenter.setTaskPaycreate(taskId, "1", "3");
                    }
                });
                // The dialog shows the task title, a fixed notice and the refresh price from
                // userInfo.
                rewardRefreshDialog.showRewardRefreshDialog(mDatas.get(position).get("title").toString(), "刷新后任务将排到任务大厅的前面", userInfo.getFlushAmount() + "");
                rewardRefreshDialog.show();
            }

            @Override
            public void onClickRewardCancel(View view, int position) {
                final String taskId = id(position);
                cancelDialog = new CancelDialog(RewardManagementActivity.this, "确定取消该任务吗？剩余赏金将退回余额。", new CancelDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View view, TextView mTextView) {
                        cancelDialog.dismiss();
                        // Cancel goes through the same pause call with "3"; the dialog only adds a
                        // confirmation step.
                        pause(taskId, "3");
                    }
                });
                cancelDialog.show();
            }

            @Override
            public void onClickRewardOpen(View view, int position) {
                pause(id(position), "1");
            }

            @Override
            public void onClickAddNum(View view, int position) {
                // 先取剩余数量，再弹出加量框
                taskId = id(position);
                showProgressDialog(getString(R.string.progress), true);
                // The id is kept in the taskId field because getGetLeavenum_success needs it after
                // the round trip.
                getLeavenumPersenter.setGetLeavenum(taskId);
            }

            @Override
            public void onClickAddMoney(View view, int position) {
                final String taskId = id(position);
                // The current price is passed to the dialog. Its listener sends num as the third
                // argument with an empty count, which is the reverse of the add-count call.
                addMoneyDialog = new AddMoneyDialog(RewardManagementActivity.this, "", taskId, mDatas.get(position).get("price").toString(), new AddMoneyDialog.MyListener() {
                    @Override
                    public void onClick(View view, String num) {
                        showProgressDialog(getString(R.string.progress), true);
                        increaseTaskPersenter.getIncreaseTask(taskId, "", num);
                    }
                });
                addMoneyDialog.show();
            }
        });
        RecyclerView rewardRecycler = findViewById(R.id.reward_recycler);
        rewardRecycler.setLayoutManager(new LinearLayoutManager(this));
        rewardRecycler.setAdapter(rewardManagmentAdapter);
        taskMyListPersenter = new TaskMyListPersenter(this);
        taskPausePersenter = new TaskPausePersenter(this);
        taskPaycreatePersenter = new TaskPaycreatePersenter(this);
        increaseTaskPersenter = new IncreaseTaskPersenter(this);
        getLeavenumPersenter = new GetLeavenumPersenter(this);
        weiXinAgentPayPersenter = new WeiXinAgentPayPersenter(this);
    }

    private String id(int position) {
        // Rows are keyed by taskId, and every action on a row takes its id from here.
        return mDatas.get(position).get("taskId").toString();
    }

    /**
     * 个人信息未取到时重新获取，并提示稍后重试
     */
    private boolean userInfoReady() {
        if (userInfo == null) {
            // Starts a new user info fetch. The result arrives later through getUserInfo_success,
            // so this tap still returns false.
            initData();
            T.show(this, "正在获取信息，请稍后重试");
            return false;
        }
        return true;
    }

    @Override
    public void initViews() {

    }

    /**
     * 置顶、推荐、刷新的单价来自个人信息
     */
    @Override
    public void initData() {
        // No progress dialog is shown, and a failure only shows a toast and leaves userInfo null.
        new UserInfoPersenter(this).getUserInfo(ID.userId);
    }

    /**
     * 每次回到本页都重新取列表；从微信支付回来时先说支付结果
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
        // Reset after reading so the same WeChat result is announced only once.
        code.edit().putInt("errCode", -1).commit();
        load();
    }

    private void load() {
        // Colors the active tab and greys the rest. For example, type "2" highlights only
        // rewardPaused, and the empty type highlights rewardAll.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(TYPES[i].equals(type) ? R.color.ffc331 : R.color.color_383838));
        }
        showProgressDialog(getString(R.string.progress), true);
        // Either list callback closes this progress dialog.
        taskMyListPersenter.setTaskMyList(ID.userId, type, "1", "100");
    }

    @Override
    public void onClick(View view) {
        // Only the back button and the tab views use this listener, so any other id reaching this
        // point is a tab.
        if (view.getId() == R.id.retruns) {
            finish();
            return;
        }
        // The matching tab sets type, and the list reloads even if that tab was already active.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) {
                type = TYPES[i];
            }
        }
        load();
    }

    /**
     * type：1 开启 2 暂停 3 取消
     */
    private void pause(String taskId, String type) {
        showProgressDialog(getString(R.string.progress), true);
        // Success reloads the list so the row shows its new status; failure only shows the
        // message.
        taskPausePersenter.setTaskPause(taskId, type);
    }

    /**
     * 置顶（"1"）或推荐（"2"）：按天数下单，单价 price
     */
    private void showRecommendDialog(int position, final String payType, double price) {
        final String taskId = id(position);
        recommendDialog = new RecommendDialog(this, new RecommendDialog.MyListener() {
            @Override
            public void onClick(View v, String addToRecommendPageDay) {
                recommendDialog.dismiss();
                showProgressDialog(getString(R.string.progress), true);
                // The order uses the days entered in the dialog and the payType chosen by the
                // caller. The returned order number leads to getTaskPaycreate_success.
                taskPaycreatePersenter.setTaskPaycreate(taskId, addToRecommendPageDay, payType);
            }
        });
        // The price goes in as text, so a double of 5 is shown as "5.0".
        recommendDialog.showRecommendDialog(mDatas.get(position).get("title").toString(), "1", price + "");
        recommendDialog.show();
    }

    @Override
    public void getTaskMyList_success(TaskMyListBean data) {
        dismissProgressDialog();
        // Cleared first so each load replaces the rows instead of appending to them.
        mDatas.clear();
        if (data.getList() != null) {
            for (TaskMyListBean.ListBean bean : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("taskId", bean.getTaskId());
                map.put("status", bean.getStatus());
                map.put("content", bean.getContent());
                map.put("createTime", bean.getCreateTime());
                map.put("finishNum", bean.getFinishNum());
                map.put("hits", bean.getHits());
                map.put("leaveNum", bean.getLeaveNum());
                map.put("pending", bean.getPending());
                map.put("price", bean.getPrice());
                map.put("recommend", bean.getRecommend());
                map.put("taskName", bean.getTaskName());
                map.put("taskType", bean.getTaskType());
                map.put("title", bean.getTitle());
                map.put("top", bean.getTop());
                mDatas.add(map);
            }
        }
        rewardManagmentAdapter.notifyDataSetChanged();
        // The empty-state view shows whenever the filtered list has no rows.
        wushujuLinear.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getTaskMyList_fail(int code, String msg) {
        dismissProgressDialog();
        mDatas.clear();
        rewardManagmentAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        // "[]" counts as an empty list and gets no toast; any other message is shown.
        if (!msg.equals("[]")) {
            T.show(this, msg);
        }
    }

    @Override
    public void getTaskPause_success(String data) {
        dismissProgressDialog();
        // The reply text is shown as it is before the list reloads.
        T.show(this, data);
        load();
    }

    @Override
    public void getTaskPause_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getGetLeavenum_success(String data) {
        dismissProgressDialog();
        // Copied into a final local so the dialog's listener keeps this id even if another
        // add-count tap changes the field before the user confirms.
        final String taskId = this.taskId;
        addNumDialog = new AddNumDialog(this, data, taskId, new AddNumDialog.MyListener() {
            @Override
            public void onClick(View view, String num) {
                showProgressDialog(getString(R.string.progress), true);
                // The count goes in the second argument with an empty price, which is the reverse
                // of the add-price call.
                increaseTaskPersenter.getIncreaseTask(taskId, num, "");
            }
        });
        addNumDialog.show();
    }

    @Override
    public void getGetLeavenum_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getIncreaseTask_success(String data) {
        dismissProgressDialog();
        T.show(this, data);
        // One callback serves both add-count and add-price, so both dialogs are dismissed; either
        // may be null if that action never ran.
        if (addNumDialog != null) {
            addNumDialog.dismiss();
        }
        if (addMoneyDialog != null) {
            addMoneyDialog.dismiss();
        }
        load();
    }

    @Override
    public void getIncreaseTask_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    /**
     * 下单成功，答的是订单号：取微信支付参数
     */
    @Override
    public void getTaskPaycreate_success(String data) {
        // The progress dialog from the order step stays up until a WeChat pay callback closes it.
        weiXinAgentPayPersenter.getWeixinpayInitPay(data);
    }

    @Override
    public void getTaskPaycreate_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    /**
     * 调起微信支付；支付结果由 WXPayEntryActivity 按 wxType 2 带回本页
     */
    @Override
    public void getWeixinpayAgentPay_success(WeixinpayInitPayBean ls_bean) {
        dismissProgressDialog();
        // commit stores wxType 2 synchronously before the request is sent, so the entry activity
        // sees it when WeChat answers.
        getSharedPreferences("wxType", Context.MODE_PRIVATE).edit().putInt("a", 2).commit();
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXAPPID, true);
        api.registerApp(WXAPPID);
        PayReq request = new PayReq();
        request.appId = WXAPPID;
        request.partnerId = ls_bean.getPartnerid();
        request.prepayId = ls_bean.getPrepayid();
        // Fixed package value that WeChat app payment expects; the other fields come from the
        // prepay response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = ls_bean.getNoncestr();
        request.timeStamp = ls_bean.getTimestamp();
        request.sign = ls_bean.getSign();
        api.sendReq(request);
    }

    @Override
    public void getWeixinpayAgentPay_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getUserInfo_success(UserInfoBean data) {
        // The only place userInfo is set, and it unlocks top, recommend and refresh.
        userInfo = data;
    }

    @Override
    public void getUserInfo_fail(int code, String msg) {
        T.show(this, msg);
    }
}
