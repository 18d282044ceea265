/*
 * Lists recommended tasks in a pull-to-refresh RecyclerView and opens a task's details on tap.
 * initData shows a progress dialog and issues the first request through TaskHomeListPersenter.
 * Pull-down and load-more issue the same request with page reset to 10 or raised by 10. Each
 * success callback rebuilds mListDatas from scratch, turning each bean into a string-keyed map
 * that TaskAdapter reads. Both callbacks set wushujuLinear2 and youLinear2 to opposite visibility,
 * so only the empty panel or the content panel shows.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.TaskHomeListPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.TaskAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendedTaskActivity extends BaseActivity implements V_TaskHomeList {
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju2)
    ImageView wushiju2;
    @BindView(R.id.wushujuLinear2)
    LinearLayout wushujuLinear2;
    @BindView(R.id.task_view)
    RecyclerView taskView;
    @BindView(R.id.task_swipe)
    TwinklingRefreshLayout taskSwipe;
    @BindView(R.id.youLinear2)
    LinearLayout youLinear2;
    private int type = 1;
    private TaskHomeListPersenter homeListPersenter;
    private List<Map<String, Object>> mListDatas;
    private TaskAdapter taskAdapter;
    /**
     * Value sent as the third request argument: starts at 10, goes back to 10 on refresh and grows
     * by 10 on each load more, so two load-mores send 20 and then 30.
     */
    private int page=10;
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, RecommendedTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_task);
        ButterKnife.bind(this);
        // Created once before the adapter is built, then only cleared and refilled, never
        // reassigned.
        mListDatas = new ArrayList<>();

        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        taskSwipe.setHeaderView(headerView1);

        LoadingView loadingView1 = new LoadingView(this);
        taskSwipe.setBottomView(loadingView1);

        taskSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page=10;
                // Refresh and load more both use homeListPersenter from initData; these handlers
                // run only after the user drags the list.
                homeListPersenter.getTaskHomeList(ID.userId,"1",String.valueOf(page), getVersionName(),"1",ID.platformType);

                // The refresh indicator closes after a fixed two seconds, whether or not the
                // request has answered yet.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type = 2;
                // Since each success replaces the contents of mListDatas, loading more shows only
                // what the new response holds, not the old rows followed by new ones.
                page+=10;
                homeListPersenter.getTaskHomeList(ID.userId,"1",String.valueOf(page), getVersionName(),"1",ID.platformType);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }


        });

        taskAdapter = new TaskAdapter(this, mListDatas, new TaskAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // The taskId key is the one written in getTaskHomeList_success, so the two must
                // stay in sync; toString throws if the bean gave null for it.
                TaskDetailsActivity.newIntent(RecommendedTaskActivity.this, mListDatas.get(position).get("taskId").toString(),"1", "","","","","+","","","","","","","","");
            }
        });
        taskView.setLayoutManager(new LinearLayoutManager(this));
        taskView.setAdapter(taskAdapter);


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Dismissed again in both the success and the fail callback.
        showProgressDialog(getString(R.string.progress), true);
        homeListPersenter = new TaskHomeListPersenter(this);
        homeListPersenter.getTaskHomeList(ID.userId,"1",String.valueOf(page), getVersionName(),"1",ID.platformType);

    }


    @OnClick({R.id.retruns})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.retruns) {
            finish();
        }
    }


    @Override
    public void getTaskHomeList_success(TaskHomeListBean ls_bean) {
        dismissProgressDialog();
        // Cleared first so that every response, including a null or empty one, replaces what was
        // shown.
        mListDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList()!= null) {
                // A null bean, a null list and an empty list all end in the same state: the
                // adapter is notified of the emptied list, wushujuLinear2 is shown and youLinear2
                // hidden.
                if (ls_bean.getList().size() != 0) {
                    List<TaskHomeListBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0;i<listBean.size();i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", listBean.get(i).getNickName());
                        map.put("headImage", listBean.get(i).getHeadImage());
                        map.put("leaveNum", listBean.get(i).getLeaveNum());
                        map.put("recommend", listBean.get(i).getRecommend());
                        map.put("finishNum", listBean.get(i).getFinishNum());
                        map.put("top", listBean.get(i).getTop());
                        map.put("cashStatus", listBean.get(i).getCashStatus());
                        map.put("price", listBean.get(i).getPrice());
                        map.put("joinstatus", listBean.get(i).getJoinstatus());
                        map.put("taskName", listBean.get(i).getTaskName());
                        map.put("userType", listBean.get(i).getUserType());
                        map.put("taskId", listBean.get(i).getTaskId());
                        map.put("taskType", listBean.get(i).getTaskType());
                        map.put("title",listBean.get(i).getTitle());
                        mListDatas.add(map);
                    }
                    // Notified once after the loop, so the adapter redraws a single time for the
                    // whole batch.
                    taskAdapter.notifyDataSetChanged();
                    wushujuLinear2.setVisibility(View.GONE);
                    youLinear2.setVisibility(View.VISIBLE);
                } else {
                    taskAdapter.notifyDataSetChanged();
                    wushujuLinear2.setVisibility(View.VISIBLE);
                    youLinear2.setVisibility(View.GONE);
                }
            } else {
                taskAdapter.notifyDataSetChanged();
                wushujuLinear2.setVisibility(View.VISIBLE);
                youLinear2.setVisibility(View.GONE);
            }
        } else {
            taskAdapter.notifyDataSetChanged();
            wushujuLinear2.setVisibility(View.VISIBLE);
            youLinear2.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTaskHomeList_fail(int errorcode, String message) {
        dismissProgressDialog();
        // On failure mListDatas is left as it was, but the content panel is hidden and the empty
        // panel shown.
        wushujuLinear2.setVisibility(View.VISIBLE);
        youLinear2.setVisibility(View.GONE);
        T.show(this, message);
    }

    /**
     * @return 返回软件当中的版本名称
     */
    public String getVersionName() {
        //获取包的管理者
        PackageManager packageManager = getPackageManager();
        //获取包的信息
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for basic package info only; the versionName read from it is sent with
            // every list request.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version = packInfo.versionName;

        return version;
    }
}
