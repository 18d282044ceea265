/*
 * Shows a pull-to-refresh list of income rows fetched through iIncomeUserPersenter, which answers
 * by calling getiIncomeUser_success or getiIncomeUser_fail on this activity. onCreate builds the
 * refresh header, the footer and the adapter over mDatas, and initData creates the presenter and
 * sends the first request. Pull-down and pull-up both resend the same request with a row count
 * held in page, and every answer replaces the contents of mDatas before the adapter is told to
 * redraw. After each answer wushujuLinear or youLinear is made visible and the other hidden,
 * chosen by whether the answer held any rows.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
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
import cn.mitanor.task.bean.IncomeUserBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.V.V_iIncomeUser;
import cn.mitanor.task.presenter.sign.iIncomeUserPersenter;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.DetailedAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 收入明细
 */

public class DetailedActivity extends BaseActivity implements V_iIncomeUser {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.detailed_recycler)
    RecyclerView detailedRecycler;
    @BindView(R.id.detailed_swipe)
    TwinklingRefreshLayout detailedSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    /**
     * Rows for DetailedAdapter, each a map with the keys "name", "money" and "time";
     * getiIncomeUser_success empties and refills this same list rather than assigning a new one.
     */
    private List<Map<String, Object>> mDatas;
    private DetailedAdapter detailedAdapter;
    private int type = 1;
    /**
     * Row count sent as the third request argument: 10 at start and after a pull-down, plus 10 on
     * each pull-up, so two pull-ups in a row ask for 30.
     */
    private int page = 10;//列表数量

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, DetailedActivity.class);
        context.startActivity(intent);
    }


    /**
     * Assigned in initData rather than onCreate; the refresh listener calls it, so it must be set
     * before any pull gesture arrives.
     */
    private iIncomeUserPersenter userPersenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);

        ButterKnife.bind(this);
        mDatas = new ArrayList<>();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        detailedSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        detailedSwipe.setBottomView(loadingView);


        detailedSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down starts over at 10 rows, dropping whatever extra rows earlier
                // pull-ups asked for.
                type = 1;
                page = 10;
                showProgressDialog(getString(R.string.progress), true);
                userPersenter.getiIncomeUser(ID.userId,
                        "1",
                        String.valueOf(page));

                // The refresh spinner is ended after a fixed 2 seconds, whether or not the request
                // has answered by then.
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
                // More rows are loaded by asking again from the start for 10 more than before, not
                // by fetching only the next block; the whole list is then rebuilt.
                page = page + 10;
                showProgressDialog(getString(R.string.progress), true);
                userPersenter.getiIncomeUser(ID.userId,
                        "1",
                        String.valueOf(page));

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });


        detailedAdapter = new DetailedAdapter(this, mDatas);
        detailedRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailedRecycler.setAdapter(detailedAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // First load, with page still at its starting value of 10.
        showProgressDialog(getString(R.string.progress), true);
        userPersenter = new iIncomeUserPersenter(this);
        userPersenter.getiIncomeUser(ID.userId,
                "1",
                String.valueOf(page));
    }




    /**
     * Only the back image is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.retruns)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }

    @Override
    public void getiIncomeUser_success(IncomeUserBean ls_bean) {
        dismissProgressDialog();
        // Clearing first means each answer, from a refresh or a load-more, replaces the list; with
        // 20 rows asked and 20 returned, all 20 maps are built anew.
        mDatas.clear();
        // A null bean, a null list and an empty list end the same way: the cleared list is redrawn
        // empty, wushujuLinear is shown and youLinear hidden.
        if (ls_bean != null) {
            if (ls_bean.getList()!=null){
                if (ls_bean.getList().size() != 0) {
                    for (int i = 0; i < ls_bean.getList().size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("name",ls_bean.getList().get(i).getName());
                        map.put("money", ls_bean.getList().get(i).getMoney());
                        map.put("time", ls_bean.getList().get(i).getTime());
                        mDatas.add(map);
                    }

                    detailedAdapter.notifyDataSetChanged();

                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                } else {
                    detailedAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }
            }else {
                detailedAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }

        } else {
            detailedAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getiIncomeUser_fail(int errorcode, String message) {
        // On failure mDatas keeps its previous rows, yet wushujuLinear is shown and youLinear
        // hidden; the presenter's message is passed to T.show.
        dismissProgressDialog();
        T.show(DetailedActivity.this, message);
        detailedAdapter.notifyDataSetChanged();

        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
    }
}
