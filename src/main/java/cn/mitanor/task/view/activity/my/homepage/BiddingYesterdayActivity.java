/*
 * Same flow as the today list on the shared activity_bidding layout, but for
 * AdvertiseyesterdayBean results and with a row click that opens TaskDetailsActivity for that
 * row's task. initData creates the presenter, shows a progress dialog and requests the list; both
 * callbacks dismiss the dialog. Each success rebuilds mDatas in place and hides wushujuLinear;
 * each failure shows wushujuLinear and passes the message to T.show unless it equals "[]".
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.AdvertiseyesterdayBean;
import cn.mitanor.task.presenter.sign.AdvertiseyesterdayPersenter;
import cn.mitanor.task.presenter.sign.V.V_Advertiseyesterday;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.BiddingYesterdayAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * 昨日竞价结果，点一行看任务
 *
 */
public class BiddingYesterdayActivity extends BaseActivity implements V_Advertiseyesterday {

    AdvertiseyesterdayPersenter advertiseyesterdayPersenter;
    private View wushujuLinear;
    private BiddingYesterdayAdapter listAdapter;
    private List<Map<String, Object>> mDatas;

    /**
     * Starts this activity without extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, BiddingYesterdayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        ((TextView) findViewById(R.id.biddingTitle)).setText("昨日竞价结果");
        findViewById(R.id.retruns).setOnClickListener(v -> finish());
        wushujuLinear = findViewById(R.id.wushujuLinear);
        mDatas = new ArrayList<>();
        // The callback indexes mDatas by adapter position, so mDatas must stay the list the
        // adapter was built with.
        listAdapter = new BiddingYesterdayAdapter(this, mDatas, new BiddingYesterdayAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Only the row's taskId varies; every other argument is a fixed literal. The
                // "taskId" entry is filled in the success callback, so removing it there breaks
                // this lookup.
                TaskDetailsActivity.newIntent(BiddingYesterdayActivity.this, mDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        RecyclerView recyclerView = findViewById(R.id.biddingRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        // The presenter is built here, so no request is made before initData runs.
        advertiseyesterdayPersenter = new AdvertiseyesterdayPersenter(this);
        advertiseyesterdayPersenter.setAdvertiseyesterday();
    }

    @Override
    public void getAdvertiseyesterday_success(List<AdvertiseyesterdayBean> ls_bean) {
        dismissProgressDialog();
        mDatas.clear();
        for (AdvertiseyesterdayBean bean : ls_bean) {
            Map<String, Object> map = new HashMap<>();
            map.put("headImage", bean.getHead_image());
            map.put("price", bean.getTotalAmount());
            map.put("taskName", bean.getTaskName());
            // Read back by the row click handler; the today list has no such entry because its
            // rows have no click action.
            map.put("taskId", bean.getTaskId());
            map.put("taskType", bean.getTaskType());
            map.put("title", bean.getTitle());
            map.put("time", bean.getTime());
            mDatas.add(map);
        }
        // Hidden on every success regardless of how many beans arrived.
        wushujuLinear.setVisibility(View.GONE);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAdvertiseyesterday_fail(int errorcode, String message) {
        // The list keeps its previous rows; only the dialog is dismissed and wushujuLinear shown.
        dismissProgressDialog();
        // "[]" 是昨天没有人出价
        if (!message.equals("[]")) {
            T.show(this, message);
        }
        wushujuLinear.setVisibility(View.VISIBLE);
    }
}
