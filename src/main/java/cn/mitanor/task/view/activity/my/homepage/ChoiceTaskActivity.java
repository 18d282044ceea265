/*
 * Lists the tasks GetTaskByUserIdPersenter returns for ID.userId and hands the tapped one back to
 * the calling activity as string extras. initData creates both presenters and starts the list
 * request behind a progress dialog. A tap stores the row in choice, then either returns at once or
 * first sends updateTaskId and returns only from its success callback; a failed update keeps the
 * activity open with the dialog dismissed.
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.GetTaskByUserIdBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.GetTaskByUserIdPersenter;
import cn.mitanor.task.presenter.sign.UpdateTaskIdPersener;
import cn.mitanor.task.presenter.sign.V.V_GetTaskByUserId;
import cn.mitanor.task.presenter.sign.V.V_UpdateTaskId;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.ChoiceTaskAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * 选择任务：列出自己进行中的任务，选中的任务带回上一页（taskId、title、taskName、taskType、price）
 * groupId "1"  出价时选任务，只带回
 * 其他 groupId  竞价成功后切换任务，先提交 updateTaskId
 *
 */
public class ChoiceTaskActivity extends BaseActivity implements V_GetTaskByUserId, V_UpdateTaskId {

    GetTaskByUserIdPersenter getTaskByUserIdPersenter;//获取用户的任务
    UpdateTaskIdPersener updateTaskIdPersener;//切换任务

    private RecyclerView taskRecycler;
    private View wushujuLinear;
    private ChoiceTaskAdapter choiceTaskAdapter;
    private List<Map<String, Object>> mDatas;
    /**
     * Row of the last tap; back reads it, so it must be set before back runs, including the
     * delayed call from getUpdateTaskId_success.
     */
    private Map<String, Object> choice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_task);
        findViewById(R.id.retruns).setOnClickListener(v -> finish());
        wushujuLinear = findViewById(R.id.wushujuLinear);
        taskRecycler = findViewById(R.id.taskRecycler);
        mDatas = new ArrayList<>();
        choiceTaskAdapter = new ChoiceTaskAdapter(this, mDatas, new ChoiceTaskAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Stored before branching because the update path calls back later, from
                // getUpdateTaskId_success.
                choice = mDatas.get(position);
                // Read on each tap; a missing extra gives null, and "1".equals(null) is false, so
                // that case takes the update path with a null groupId.
                String groupId = getIntent().getStringExtra("groupId");
                if ("1".equals(groupId)) {
                    back();
                } else {
                    showProgressDialog(getString(R.string.progress), true);
                    // Relies on initData having created updateTaskIdPersener before the first tap.
                    updateTaskIdPersener.getUpdateTaskId(groupId, choice.get("taskId").toString(), ID.userId);
                }
            }
        });
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskRecycler.setAdapter(choiceTaskAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        updateTaskIdPersener = new UpdateTaskIdPersener(this);
        getTaskByUserIdPersenter = new GetTaskByUserIdPersenter(this);
        getTaskByUserIdPersenter.setGetUserReport(ID.userId);
    }

    /**
     * 选中的任务带回上一页
     */
    void back() {
        Intent intent = new Intent();
        for (String key : new String[]{"taskId", "title", "taskName", "taskType", "price"}) {
            // A null value becomes an empty string, so the caller gets a String extra for each of
            // the five keys; for example taskId 42 and a null title give "42" and "".
            intent.putExtra(key, choice.get(key) == null ? "" : choice.get(key).toString());
        }
        // RESULT_OK is set on both paths, direct selection and a successful update.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getGetTaskByUserId_success(List<GetTaskByUserIdBean> listBean) {
        dismissProgressDialog();
        // Cleared and refilled in place because the adapter holds this same list.
        mDatas.clear();
        for (GetTaskByUserIdBean bean : listBean) {
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", bean.getTaskId());
            map.put("headImage", bean.getHeadImage());
            map.put("title", bean.getTitle());
            map.put("taskName", bean.getTaskName());
            map.put("taskType", bean.getTaskType());
            map.put("price", bean.getPrice());
            mDatas.add(map);
        }
        // Example: an empty listBean leaves size 0 and shows wushujuLinear; one task or more hides
        // it.
        wushujuLinear.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        choiceTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGetTaskByUserId_fail(int errorcode, String message) {
        dismissProgressDialog();
        // "[]" 是没有进行中的任务
        if (!message.equals("[]")) {
            T.show(this, message);
        }
        // Any rows from an earlier success stay in mDatas; only wushujuLinear is shown.
        wushujuLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void getUpdateTaskId_success(String data) {
        dismissProgressDialog();
        // The returned data string goes to T.show first, then back uses the choice stored by the
        // tap.
        T.show(this, data);
        back();
    }

    @Override
    public void getUpdateTaskId_fail(int code, String msg) {
        dismissProgressDialog();
        // No result is set and the page stays open, so the user can tap another row, which
        // overwrites choice.
        T.show(this, msg);
    }
}
