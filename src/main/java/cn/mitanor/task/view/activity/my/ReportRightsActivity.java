/*
 * Lists reports filed against the current user and opens the handling-opinions screen for the
 * chosen one. The views, the adapter and the presenter are all set up in onCreate. onResume
 * fetches the list every time, and the success and failure callbacks refill the shared mDatas
 * list, notify the adapter and toggle the empty-state view. The row maps carry the id and status
 * that the click handler passes on.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskReportListBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.TaskReportListPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskReportList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.ReportRightsAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报维权：别人对我的举报（taskReportList 类型 "1"），点开看处理意见并申诉
 */
public class ReportRightsActivity extends BaseActivity implements V_TaskReportList {

    private static final String ID_KEY = "id";
    /**
     * Row maps shared by reference with the adapter. Their keys are the ones put in
     * getTaskReportList_success, and the click handler reads id and status from them.
     */
    private List<Map<String, Object>> mDatas;
    private ReportRightsAdapter reportRightsAdapter;
    private TaskReportListPersenter taskReportListPersenter;
    private View wushujuLinear;

    /**
     * id 是消息中心里"维权"这一类的 id
     */
    public static void newIntent(Context context, String id) {
        Intent intent = new Intent(context, ReportRightsActivity.class);
        intent.putExtra(ID_KEY, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_rights);
        findViewById(R.id.retruns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wushujuLinear = findViewById(R.id.wushujuLinear);
        mDatas = new ArrayList<>();
        reportRightsAdapter = new ReportRightsAdapter(this, mDatas, new ReportRightsAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // A tap on the row and a tap on the see button both go to onSeeClick, so they open
                // the same screen.
                onSeeClick(view, position);
            }

            @Override
            public void onSeeClick(View view, int position) {
                // 类型 "1"（对我的举报）可以申诉
                HandlingOpinionsActivity.newIntent(ReportRightsActivity.this, mDatas.get(position).get("id").toString(),
                        mDatas.get(position).get("status").toString(), "1");
            }
        });
        RecyclerView reportRecycler = findViewById(R.id.report_recycler);
        reportRecycler.setLayoutManager(new LinearLayoutManager(this));
        reportRecycler.setAdapter(reportRightsAdapter);
        taskReportListPersenter = new TaskReportListPersenter(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * 每次回到本页都重新取，申诉后的状态随之更新
     */
    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog(getString(R.string.progress), true);
        // Whichever list callback answers closes the progress dialog opened here.
        taskReportListPersenter.getTaskReportList(ID.userId, "1", "1", "100");
    }

    @Override
    public void getTaskReportList_success(TaskReportListBean data) {
        dismissProgressDialog();
        // Cleared before refilling so a resume does not append a second copy of the previous
        // fetch.
        mDatas.clear();
        if (data.getList() != null) {
            for (TaskReportListBean.ListBean bean : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("UID", bean.getUID());
                map.put("headImage", bean.getHeadImage());
                map.put("createTime", bean.getCreateTime());
                map.put("price", bean.getPrice());
                map.put("read", bean.getRead());
                map.put("status", bean.getStatus());
                map.put("taskId", bean.getTaskId());
                map.put("taskType", bean.getTaskType());
                map.put("title", bean.getTitle());
                mDatas.add(map);
            }
        }
        reportRightsAdapter.notifyDataSetChanged();
        // The empty-state view shows exactly when no row was added, for example when the list is
        // null or empty.
        wushujuLinear.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getTaskReportList_fail(int code, String msg) {
        dismissProgressDialog();
        // On failure the old rows are dropped and the empty-state view is shown, so stale entries
        // never stay on screen.
        mDatas.clear();
        reportRightsAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        // A message of "[]" is treated as an empty result and gets no toast; any other message is
        // shown.
        if (!msg.equals("[]")) {
            T.show(this, msg);
        }
    }
}
