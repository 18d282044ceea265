/*
 * Screen with a pull-to-refresh list of friend rows that the back arrow closes. onCreate inflates
 * the layout, binds the views with ButterKnife and calls inifView. inifView sets up the refresh
 * header and footer, creates FriendsListAdapter over an empty mDatas, and attaches it with a
 * layout manager that cannot scroll vertically. The refresh callbacks only update type and page,
 * then close their indicator after two seconds.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.FriendsListAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 徒弟列表
 */
public class FriendsListActivity extends BaseActivity {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    TwinklingRefreshLayout swipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.activity_friends_list)
    LinearLayout activityFriendsList;

    /**
     * Row data shared by reference with friendsListAdapter; created empty in inifView.
     */
    private List<Map<String, Object>> mDatas;

    private int type = 1;//刷新
    /**
     * Starts at 100, grows by 100 on each load-more and goes back to 100 on refresh: two
     * load-mores give 200, then 300.
     */
    private int page = 100;

    private FriendsListAdapter friendsListAdapter;


    /**
     * Callers pass an Activity context, since the intent carries no new-task flag.
     */
    public  static void newIntent(Context context){
        Intent intent=new Intent(context,FriendsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_list);
        // Binding has to come before inifView, which uses swipe and recyclerView.
        ButterKnife.bind(this);
        inifView();
    }


    void inifView() {


        mDatas=new ArrayList<>();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        swipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        swipe.setBottomView(loadingView);
        swipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page=100;
                // The indicator closes after a fixed 2000 ms, and no request is sent.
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
                page=page+100;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        // Row clicks go to an empty listener, so tapping a row does nothing.
        friendsListAdapter=new FriendsListAdapter(this,mDatas, new FriendsListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
            }
        });

        // Returning false from canScrollVertically stops the RecyclerView from scrolling its rows
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(friendsListAdapter);

    }

    /**
     * These BaseActivity hooks are left empty; setup happens in inifView, called from onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Only the back arrow has an action; a click on the root layout matches no case in the switch.
     */
    @OnClick({R.id.retruns, R.id.activity_friends_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }
}
