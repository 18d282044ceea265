package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskJoinListBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.JoinCancelPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinListPersenter;
import cn.mitanor.task.presenter.sign.UploadvoucherPersenter;
import cn.mitanor.task.presenter.sign.V.V_JoinCancel;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinList;
import cn.mitanor.task.presenter.sign.V.V_Uploadvoucher;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.MyOrderAdapter;
import cn.mitanor.task.view.dialog.dg.CancelDialog;
import cn.mitanor.utils.T;

import com.my.fakerti.util.json.JsonUtility;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的接单：我报名的任务（taskJoinList），按状态分页签；取消报名、上传凭证、去做任务
 */
public class MyOrderActivity extends BaseActivity implements V_TaskJoinList, V_JoinCancel, V_Uploadvoucher, View.OnClickListener {

    /**
     * Matched in onActivityResult for the image picker. No other request code is started here.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    // 页签：全部、待提交 1、审核中 3、未通过 2、已通过 4
    private static final int[] TABS = {R.id.orderAll, R.id.orderDoing, R.id.orderAudit, R.id.orderNotPass, R.id.orderPassed};
    /**
     * Same order as TABS: TYPES[i] is the status sent when TABS[i] is tapped, and "" asks for
     * every status. A new tab needs an entry in both arrays.
     */
    private static final String[] TYPES = {"", "1", "3", "2", "4"};
    private String type = "";
    /**
     * The adapter holds this list. It is cleared and refilled in place, never replaced.
     */
    private List<Map<String, Object>> mDatas;
    private MyOrderAdapter myOrderAdapter;
    private TaskJoinListPersenter taskJoinListPersenter;
    private JoinCancelPersenter joinCancelPersenter;
    private UploadvoucherPersenter uploadvoucherPersenter;
    private CancelDialog cancelDialog;
    private View wushujuLinear;
    // 正在上传凭证的任务
    private String voucherTaskId;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        findViewById(R.id.retruns).setOnClickListener(this);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        wushujuLinear = findViewById(R.id.wushujuLinear);
        mDatas = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(this, mDatas, new MyOrderAdapter.Click() {
            @Override
            public void onClick(View v, int position) {
                // 已提交过的报名：看我提交的内容
                TaskDetailsActivity.newIntent(MyOrderActivity.this, mDatas.get(position).get("taskId").toString(), "3", "", "", "", "", "+", "", "", "", "", "", "", "", mDatas.get(position).get("joinId").toString());
            }

            @Override
            public void onClickImage(View v, int position) {

            }

            @Override
            public void onClickQuXiao(View v, int position) {
                // joinId is read before the dialog opens, so confirming cancels the row that was
                // tapped even if the list reloads meanwhile.
                final String joinId = mDatas.get(position).get("joinId").toString();
                cancelDialog = new CancelDialog(MyOrderActivity.this, "确定取消该任务吗？取消后名额将释放给其他人。", new CancelDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View view, TextView mTextView) {
                        cancelDialog.dismiss();
                        showProgressDialog(getString(R.string.progress), true);
                        joinCancelPersenter.getJoinCance(joinId);
                    }
                });
                cancelDialog.show();
            }

            @Override
            public void onClickShangChuang(View v, int position) {
                // 再次上传：选一张凭证图片，上传后交给 uploadvoucher
                voucherTaskId = mDatas.get(position).get("taskId").toString();
                // With maxSelectable(1), onActivityResult can take index 0 as the only chosen
                // path.
                Matisse.from(MyOrderActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }

            @Override
            public void onClickYanZheng(View v, int position) {
                // 上传验证：去任务详情按步骤做任务并提交
                TaskDetailsActivity.newIntent(MyOrderActivity.this, mDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }

            @Override
            public void onClickQVbao(View v, int position) {

            }
        });
        RecyclerView orderRecycler = findViewById(R.id.order_recycler);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(myOrderAdapter);
        taskJoinListPersenter = new TaskJoinListPersenter(this);
        joinCancelPersenter = new JoinCancelPersenter(this);
        uploadvoucherPersenter = new UploadvoucherPersenter(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes statuses after returning from TaskDetailsActivity or
        // the picker.
        load();
    }

    private void load() {
        showProgressDialog(getString(R.string.progress), true);
        // Only page 1 with up to 100 entries is fetched, so later entries never show.
        taskJoinListPersenter.getTaskJionList(ID.userId, type, "1", "100");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.retruns) {
            finish();
            return;
        }
        // Every tab is recolored, but type changes only for the tab that was hit. retruns has
        // already returned, so any other click reloads with the current type.
        for (int i = 0; i < TABS.length; i++) {
            boolean on = TABS[i] == view.getId();
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(on ? R.color.ffc331 : R.color.color_383838));
            if (on) {
                type = TYPES[i];
            }
        }
        load();
    }

    @Override
    public void getTaskJoinList_success(TaskJoinListBean data) {
        dismissProgressDialog();
        // Clearing before the null check means a reply with no list shows the empty view.
        mDatas.clear();
        if (data.getList() != null) {
            for (TaskJoinListBean.ListBean bean : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                // These keys are what the adapter and click handlers read. joinId and taskId must
                // be non-null, since the handlers call toString on them.
                map.put("joinId", bean.getJoinId());
                map.put("taskId", bean.getTaskId());
                map.put("UID", bean.getUID());
                map.put("headImage", bean.getHeadImage());
                map.put("title", bean.getTitle());
                map.put("price", bean.getPrice());
                map.put("status", bean.getStatus());
                map.put("reportNum", bean.getReportNum());
                map.put("description", bean.getDescription());
                map.put("url", bean.getUrl());
                map.put("startTime", bean.getStartTime());
                map.put("endTime", bean.getEndTime());
                map.put("auditTime", bean.getAuditTime());
                map.put("audendTime", bean.getAudendTime());
                map.put("time", bean.getTime());
                mDatas.add(map);
            }
        }
        myOrderAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getTaskJoinList_fail(int code, String msg) {
        dismissProgressDialog();
        mDatas.clear();
        myOrderAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        // A "[]" message stands for an empty result and shows no toast. msg must not be null here.
        if (!msg.equals("[]")) {
            T.show(this, msg);
        }
    }

    @Override
    public void getJoinCancel_success(String data) {
        dismissProgressDialog();
        T.show(this, data);
        // Reloads with the current tab so the cancelled entry's new status shows.
        load();
    }

    @Override
    public void getJoinCancel_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, and nothing is uploaded.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            showProgressDialog(getString(R.string.progress), true);
            HashMap<String, String> files = new HashMap<>();
            files.put("image", Matisse.obtainPathResult(data).get(0));
            // OkHttp calls back off the main thread, so all dialog and toast work is posted with
            // runOnUiThread.
            HttpHelper.post_file(RequestUrl.myurl + "/task/upload/image", null, files, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            T.show(MyOrderActivity.this, "失败，请重试！");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // JsonUtility gives null for a reply that is not JSON, such as a refusal.
                    final UploadImageTaskBean imageBean = JsonUtility.fromBean(response.body().string(), UploadImageTaskBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the success path the progress dialog stays up until
                            // getUploadvoucher_success or getUploadvoucher_fail dismisses it.
                            if (imageBean == null || imageBean.getInfo() == null || imageBean.getInfo().isEmpty()) {
                                dismissProgressDialog();
                                T.show(MyOrderActivity.this, "失败，请重试！");
                                return;
                            }
                            // Only the first returned path is sent as the voucher, for the task
                            // chosen in onClickShangChuang.
                            uploadvoucherPersenter.getUploadvoucher(ID.userId, voucherTaskId, imageBean.getInfo().get(0));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getUploadvoucher_success(String data) {
        dismissProgressDialog();
        T.show(this, data);
    }

    @Override
    public void getUploadvoucher_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }
}
