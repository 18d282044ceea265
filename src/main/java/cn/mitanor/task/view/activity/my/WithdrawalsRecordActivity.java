/*
 * Lists the user's withdrawal records in a RecyclerView inside a TwinklingRefreshLayout with
 * pull-to-refresh and load-more. initData creates WithdrawListPersenter and sends the first
 * request; every request passes a fixed "1" plus the value held in page, which load-more raises by
 * 10 and refresh resets to 10. getWithdrawList_success clears mDatas and refills it from the
 * response, so each answer replaces the whole list instead of appending, and it switches between
 * the list container and the empty-state container.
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
import cn.mitanor.task.bean.WithdrawListBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.V.V_WithdrawList;
import cn.mitanor.task.presenter.sign.WithdrawListPersenter;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.WithdrawalAdapter;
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
 * 提现记录
 */
public class WithdrawalsRecordActivity extends BaseActivity implements V_WithdrawList{
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.record_recycler)
    RecyclerView recordRecycler;
    @BindView(R.id.record_swipe)
    TwinklingRefreshLayout recordSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.activity_withdrawals_record)
    LinearLayout activityWithdrawalsRecord;
    /**
     * Set to 1 on refresh and 2 on load-more.
     */
    private int type = 1;
    /**
     * Sent as the third argument to getWithdrawList next to the fixed "1": 10 at start, 20 after
     * one load-more, 30 after two, back to 10 on refresh.
     */
    private int page=10;
    private WithdrawalAdapter withdrawalAdapter;
    /**
     * Passed to the adapter at construction and then only cleared and refilled in place before
     * notifyDataSetChanged, so the field is never reassigned after onCreate.
     */
    private List<Map<String,Object>> mDatas;
    private WithdrawListPersenter withdrawListPersenter;

    public static void newIntent(Context context){
        Intent intent =new Intent(context,WithdrawalsRecordActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_record);
        ButterKnife.bind(this);
        //下拉刷新，上拉加载
        mDatas = new ArrayList<>();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        recordSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        recordSwipe.setBottomView(loadingView);
        // Both handlers call withdrawListPersenter, which is assigned only in initData, so they
        // depend on initData having run first.
        recordSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                showProgressDialog(getString(R.string.progress), true);
                withdrawListPersenter.getWithdrawList(ID.userId, "1", String.valueOf(page));
                // Ends the refresh animation after a fixed 2000 ms whether or not the response has
                // arrived yet.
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
                // Example: from 10, one load-more sends "20"; since the success callback clears
                // mDatas, the adapter then shows only what this second response contains, not the
                // earlier rows plus new ones.
                page = page+10;
                showProgressDialog(getString(R.string.progress), true);
                withdrawListPersenter.getWithdrawList(ID.userId, "1", String.valueOf(page));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        withdrawalAdapter = new WithdrawalAdapter(this, mDatas, new WithdrawalAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }

        });
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordRecycler.setAdapter(withdrawalAdapter);
    }

    @Override
    public void initViews() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        withdrawListPersenter=new WithdrawListPersenter(this);
        withdrawListPersenter.getWithdrawList(ID.userId, "1", String.valueOf(page));
    }

    @OnClick(R.id.retruns)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }

    /**
     * 网络请求，提现记录成功
     */
    @Override
    public void getWithdrawList_success(WithdrawListBean ls_bean) {
        dismissProgressDialog();
        mDatas.clear();
        if (ls_bean!=null){
            if (ls_bean.getList()!=null){
                if (ls_bean.getList().size()!=0){
                    List<WithdrawListBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("money", listBean.get(i).getMoney() );
                        map.put("createTime", listBean.get(i).getCreateTime());
                        map.put("name", listBean.get(i).getName());
                        map.put("channelType", listBean.get(i).getChannelType());
                        map.put("cashDeposit",listBean.get(i).getCashDeposit());//保证金
                        map.put("incomeAmount",listBean.get(i).getIncomeAmount());//分红余额
                        map.put("taskAmount",listBean.get(i).getTaskAmount());//任务保证金
                        map.put("type",listBean.get(i).getType());
                        mDatas.add(map);
                    }

                    withdrawalAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                }else{
                    withdrawalAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }
            }else{
                withdrawalAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        }else{
            withdrawalAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }

    }

    /**
     * 网络请求，提现记录失败
     */
    @Override
    public void getWithdrawList_fail(int errorcode, String message) {
        dismissProgressDialog();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(this, message);
    }
}
