/*
 * Lists one row per AdvertisetodayByAllBean returned by the presenter, on the activity_bidding
 * layout with its title set in code. initData shows a progress dialog and starts the request; each
 * result callback dismisses it. Success copies each bean into a map for BiddingTodayAdapter and
 * hides wushujuLinear, while failure shows wushujuLinear and passes the message to T.show except
 * for "[]".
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
import cn.mitanor.task.bean.AdvertisetodayByAllBean;
import cn.mitanor.task.presenter.sign.AdvertisetodayByAllPersenter;
import cn.mitanor.task.presenter.sign.V.V_AdvertisetodayByAll;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.BiddingTodayAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *
 * 今日竞价一览
 *
 */
public class BiddingTodatActivity extends BaseActivity implements V_AdvertisetodayByAll {

    /**
     * Created in initData rather than onCreate, so no request is made before that method runs.
     */
    AdvertisetodayByAllPersenter todayByAllPersenter;
    private View wushujuLinear;
    private BiddingTodayAdapter listAdapter;
    private List<Map<String, Object>> mDatas;

    /**
     * Starts this activity without extras; nothing here reads the intent.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, BiddingTodatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        ((TextView) findViewById(R.id.biddingTitle)).setText("今日竞价");
        findViewById(R.id.retruns).setOnClickListener(v -> finish());
        wushujuLinear = findViewById(R.id.wushujuLinear);
        mDatas = new ArrayList<>();
        // Given no click callback, so this activity attaches no row action.
        listAdapter = new BiddingTodayAdapter(this, mDatas, null);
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
        todayByAllPersenter = new AdvertisetodayByAllPersenter(this);
        todayByAllPersenter.setAdvertisetodayByAll();
    }

    @Override
    public void getAdvertisetodayByAll_success(List<AdvertisetodayByAllBean> ls_bean) {
        dismissProgressDialog();
        // Cleared in place so the adapter, built on this same list, sees the new rows after
        // notifyDataSetChanged.
        mDatas.clear();
        for (AdvertisetodayByAllBean bean : ls_bean) {
            Map<String, Object> map = new HashMap<>();
            map.put("headImage", bean.getHead_image());
            // The "price" entry holds the bean's total amount, not a per-task price.
            map.put("price", bean.getTotalAmount());
            map.put("taskName", bean.getTaskName());
            map.put("taskType", bean.getTaskType());
            map.put("title", bean.getTitle());
            map.put("time", bean.getTime());
            mDatas.add(map);
        }
        // Hidden on every success whatever the list length; only the fail callback shows it.
        wushujuLinear.setVisibility(View.GONE);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAdvertisetodayByAll_fail(int errorcode, String message) {
        dismissProgressDialog();
        // "[]" 是今天还没有人出价
        if (!message.equals("[]")) {
            T.show(this, message);
        }
        // mDatas is not cleared here, so rows from an earlier success stay in the list behind
        // wushujuLinear.
        wushujuLinear.setVisibility(View.VISIBLE);
    }
}
