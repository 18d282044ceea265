/*
 * Shows the user's blacklist in a RecyclerView inside a TwinklingRefreshLayout. initData and the
 * pull gestures call BlackListPersenrer with "1" and the current page value. Each successful reply
 * replaces the contents of mDatas with one map per entry and switches between the empty-state
 * layout wushujuLinear and the content layout youLinear. The adapter holds the same mDatas list,
 * so the list is changed in place and followed by notifyDataSetChanged. Pull-to-refresh resets
 * page to 10, and load-more raises it by 10.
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
import cn.mitanor.task.bean.BlackListBean;
import cn.mitanor.task.presenter.sign.BlackListPersenrer;
import cn.mitanor.task.presenter.sign.V.V_BlackList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.MyBlackListAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBlackListActivity extends BaseActivity implements V_BlackList {
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.black_recyclerView)
    RecyclerView blackRecyclerView;
    @BindView(R.id.black_swipe)
    TwinklingRefreshLayout blackSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.activity_my_black_list)
    LinearLayout activityMyBlackList;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, MyBlackListActivity.class);
        context.startActivity(intent);
    }
    private MyBlackListAdapter myBlackListAdapter;
    /**
     * This is the instance handed to the adapter; it is only cleared and refilled, never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<Map<String, Object>> mDatas;
    BlackListPersenrer blackListPersenrer;
    private int type = 1;
    /**
     * Starts at 10 and goes to 20, then 30 after two load-more gestures; a refresh sets it back to
     * 10. It is sent as a string.
     */
    private int page = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_black_list);
        ButterKnife.bind(this);

        // inifView uses the bound views, so it must run after ButterKnife.bind.
        inifView();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        blackListPersenrer = new BlackListPersenrer(this);
        // The first request uses the same arguments as a pull-to-refresh.
        blackListPersenrer.setBlackList("1", String.valueOf(page));
    }

    void inifView() {
        mDatas = new ArrayList<>();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // Opaque ARGB colour for the header text.
        headerView.setTextColor(0xff745d5c);
        blackSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        blackSwipe.setBottomView(loadingView);
        blackSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                // The request goes out before the dialog is shown; both callbacks dismiss the
                // dialog.
                blackListPersenrer.setBlackList("1", String.valueOf(page));
                showProgressDialog(getString(R.string.progress), true);
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type = 2;
                // The success callback clears and rebuilds the list, so the reply to a load-more
                // replaces the rows instead of being appended to them.
                page = page + 10;
                blackListPersenrer.setBlackList("1", String.valueOf(page));
                showProgressDialog(getString(R.string.progress), true);
                //上拉加载
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // As with refresh, the loading footer is closed after 2000 ms, independent
                        // of the response.
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        //黑名单列表
        myBlackListAdapter = new MyBlackListAdapter(this, mDatas, new MyBlackListAdapter.Click() {
            // The item click handler is empty, so tapping a row does nothing.
            @Override
            public void onClick(View v, int pos) {
            }
        });
        // LinearLayoutManager with default settings gives a vertical list.
        blackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        blackRecyclerView.setAdapter(myBlackListAdapter);
    }

    @OnClick({R.id.retruns, R.id.activity_my_black_list})
    public void onViewClicked(View view) {
        // Only retruns matches a case; a click on the root layout activity_my_black_list reaches
        // this switch and falls through.
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }


    @Override
    public void getBlackList_success(BlackListBean ls_bean) {
        dismissProgressDialog();
        // Clearing first means a null or empty list leaves the adapter with no rows while the
        // empty-state view is shown.
        mDatas.clear();
        if (ls_bean.getList() != null) {
            if (ls_bean.getList().size() != 0) {
                List<BlackListBean.ListBean> listBean = ls_bean.getList();
                for (int i = 0; i < listBean.size(); i++) {
                    // Each entry is copied into a plain map under six fixed keys, with values
                    // stored exactly as the bean returns them, including nulls.
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("UID", listBean.get(i).getUID());
                    objectMap.put("nickName", listBean.get(i).getNickName());
                    objectMap.put("closeDay", listBean.get(i).getCloseDay());
                    objectMap.put("headImage", listBean.get(i).getHeadImage());
                    objectMap.put("closeTime", listBean.get(i).getCloseTime());
                    objectMap.put("closeDesc", listBean.get(i).getCloseDesc());
                    mDatas.add(objectMap);
                }
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
        myBlackListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBlackList_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);

        // On failure mDatas keeps whatever was loaded before, but the content layout is hidden and
        // the empty state is shown.
        myBlackListAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
    }
}
