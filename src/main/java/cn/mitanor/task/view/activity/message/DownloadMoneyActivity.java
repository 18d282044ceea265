/*
 * Lists download tasks for the current user and opens a detail screen for the tapped task.
 * onCreate binds the views, then inif builds the pull-to-refresh header, footer, adapter and list.
 * onResume creates the presenter and sends the first request, and the refresh and load-more
 * listeners send the later ones. Every request passes "1" and the current page value, and each
 * reply clears mDatas and refills it, so the list shows only the latest reply. Both callbacks
 * close the progress dialog and switch between the list panel (youLinear) and the empty panel
 * (wushujuLinear).
 */
package cn.mitanor.task.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.DownloadListBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.DownloadListPersenter;
import cn.mitanor.task.presenter.sign.V.V_DownloadList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.DownloadMoneyAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：  下载赚钱
 */
public class DownloadMoneyActivity extends BaseActivity implements V_DownloadList {


    @BindView(R.id.titleMsg)
    TextView titleMsg;
    @BindView(R.id.retruns)
    ImageView retruns;

    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.moneyList_recycler)
    RecyclerView moneyListRecycler;
    @BindView(R.id.moneyList_swipe)
    TwinklingRefreshLayout moneyListSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;


    private int type = 1;
    /**
     * Sent as the third request argument: it starts at 10, grows by 10 on each load-more and goes
     * back to 10 on refresh, so after two load-mores the request carries "30".
     */
    private int page = 10;
    /**
     * Holds one map per task, keyed by the names that getDownloadList_success writes. inif hands
     * this list to the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Assigned in onResume, which runs before the user can pull to refresh; a new presenter
     * replaces it on every resume.
     */
    private DownloadListPersenter downloadListPersenter;
    private DownloadMoneyAdapter downloadMoneyAdapter;
    @BindView(R.id.activity_download_money)
    LinearLayout activityDownloadMoney;

    /**
     * Starts the screen with no extras; everything it shows comes from the server request.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, DownloadMoneyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_money);
        ButterKnife.bind(this);
        inif();

    }

    /**
     * Must run after ButterKnife.bind, because it uses moneyListSwipe and moneyListRecycler. It
     * must also run before any reply arrives, because the callbacks need mDatas and
     * downloadMoneyAdapter.
     */
    void inif() {
        mDatas = new ArrayList<>();
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        moneyListSwipe.setHeaderView(headerView1);
        LoadingView loadingView1 = new LoadingView(this);
        moneyListSwipe.setBottomView(loadingView1);

        moneyListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                showProgressDialog(getString(R.string.progress), true);
                downloadListPersenter.getDownloadList(ID.userId, "1", String.valueOf(page));

                // The spinner stops after a fixed 2000 ms, whether or not the reply has come; the
                // progress dialog is closed separately by the callbacks.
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
                // Only the third argument changes, e.g. "10" becomes "20"; the reply then replaces
                // mDatas completely rather than being appended.
                page = page + 10;
                showProgressDialog(getString(R.string.progress), true);
                downloadListPersenter.getDownloadList(ID.userId, "1", String.valueOf(page));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);


            }
        });
        downloadMoneyAdapter = new DownloadMoneyAdapter(this, mDatas, new DownloadMoneyAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Reads nine keys from the tapped row's map and calls toString on each, so every
                // one must hold a non-null value; description is stored but not passed on.
                DownloadMoneyDetailsActivity.newIntent(DownloadMoneyActivity.this,
                        mDatas.get(position).get("price").toString(),
                        mDatas.get(position).get("taskName").toString(),
                        mDatas.get(position).get("pic").toString(),
                        mDatas.get(position).get("id").toString(),
                        mDatas.get(position).get("appAddress").toString(),
                        mDatas.get(position).get("installPackage").toString(),
                        mDatas.get(position).get("mobileMall").toString(),
                        mDatas.get(position).get("status").toString(),
                        mDatas.get(position).get("label").toString());

            }

        });
        moneyListRecycler.setLayoutManager(new LinearLayoutManager(DownloadMoneyActivity.this));
        moneyListRecycler.setAdapter(downloadMoneyAdapter);

    }


    @Override
    public void initViews() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, such as coming back from the
        // detail screen. It reloads with the current page value rather than resetting it to 10.
        showProgressDialog(getString(R.string.progress), true);
        downloadListPersenter = new DownloadListPersenter(DownloadMoneyActivity.this);
        downloadListPersenter.getDownloadList(ID.userId, "1", String.valueOf(page));
    }

    @Override
    public void initData() {

    }

    /**
     * Only the return arrow acts; taps on the root layout are caught and ignored.
     */
    @OnClick({R.id.retruns, R.id.activity_download_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.activity_download_money:
                break;
        }
    }

    @Override
    public void getDownloadList_success(DownloadListBean ls_bean) {
        dismissProgressDialog();
        // Cleared before the checks, so a null bean, a null list or an empty list all leave the
        // adapter with no rows and show the empty panel.
        mDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<DownloadListBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("taskName", listBean.get(i).getTaskName());
                        map.put("pic", listBean.get(i).getPic());
                        map.put("description", listBean.get(i).getDescription());
                        map.put("price", listBean.get(i).getPrice());
                        map.put("appAddress", listBean.get(i).getAppAddress());
                        map.put("installPackage", listBean.get(i).getInstallPackage());
                        map.put("id", listBean.get(i).getId());
                        map.put("label", listBean.get(i).getLabel());
                        map.put("status", listBean.get(i).getStatus());
                        map.put("mobileMall", listBean.get(i).getMobileMall());


                        mDatas.add(map);
                    }
                    // The adapter is notified in every branch because mDatas was cleared above,
                    // even when nothing is added back.
                    downloadMoneyAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                } else {
                    downloadMoneyAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }

            } else {
                downloadMoneyAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            downloadMoneyAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }

    }

    @Override
    public void getDownloadList_fail(int errorcode, String message) {
        // Unlike success, mDatas is not cleared here, so earlier rows stay in the adapter while
        // the empty panel replaces the list panel.
        dismissProgressDialog();
        downloadMoneyAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);

    }
}
