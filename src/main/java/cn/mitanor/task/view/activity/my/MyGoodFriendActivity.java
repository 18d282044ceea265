/*
 * Shows the signed-in user's friend relations in a pull-to-refresh list, with a no-data panel in
 * place of the list when nothing comes back. initData creates the presenter and asks it for the
 * relations of ID.userId. The presenter answers through getRelationFriend_success or
 * getRelationFriend_fail, and each of them closes the progress dialog, updates the list the
 * adapter draws from and switches between the list panel and the no-data panel. Pulling down or up
 * repeats the same request, and tapping a row opens that friend's profile using the userId stored
 * for the row.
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
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.RelationFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_RelationFriend;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.MyGoodFriendAdapter;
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
 * 好友关系列表
 */
public class MyGoodFriendActivity extends BaseActivity implements V_RelationFriend {


    @BindView(R.id.retruns)
    ImageView retruns;
    /**
     * Assigned only in initData, yet both refresh callbacks call it, so initData must have run
     * before any pull gesture is handled.
     */
    private RelationFriendPersenter friendPersenter;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    private int type = 1;  // 1.刷新（下拉） 2.加载（上拉）
    private int page = 10;  //每次加载条数的上限
    /**
     * One map per relation with nickName, headImage and userId keys; index i here matches index i
     * in content, and both lists are cleared and refilled in place rather than replaced.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Each relation's nested friend list, kept parallel to mDatas so one position indexes both.
     */
    private List<List<RelationFriendBean.FriendBeanX>> content;
    private MyGoodFriendAdapter friendAdapter;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.good_swipe)
    TwinklingRefreshLayout goodSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, MyGoodFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_good_friend);
        ButterKnife.bind(this);

        mDatas = new ArrayList<>();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        goodSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        goodSwipe.setBottomView(loadingView);
        // Both gestures send the same request for ID.userId and differ only in the type flag and
        // page counter, e.g. page goes 20, 30, 40 over three pulls up and back to 10 on a pull
        // down.
        goodSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;  //刷新
                page = 10;

                showProgressDialog(getString(R.string.progress), true);
                friendPersenter.getRelationFriend(ID.userId);

                // The spinner is closed after a fixed two seconds whether or not the response has
                // arrived; only the progress dialog is closed by the response callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type = 2;  //加载
                page = page + 10;

                showProgressDialog(getString(R.string.progress), true);
                friendPersenter.getRelationFriend(ID.userId);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        content = new ArrayList<>();
        friendAdapter = new MyGoodFriendAdapter(this, mDatas, content, new MyGoodFriendAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

                // The row's userId is read back from the map built in getRelationFriend_success,
                // so mDatas and the adapter's positions must stay aligned.
                UserInformationActivity.newIntent(MyGoodFriendActivity.this, "",mDatas.get(position).get("userId").toString());

            }
        });
        goodRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodRecycler.setAdapter(friendAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        friendPersenter = new RelationFriendPersenter(this);
        friendPersenter.getRelationFriend(ID.userId);

    }

    @OnClick(R.id.retruns)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;

        }
    }

    @Override
    public void getRelationFriend_success(List<RelationFriendBean> ls_bean) {
        dismissProgressDialog();
        // Clearing both lists first means every response replaces the whole list instead of
        // appending to it.
        mDatas.clear();
        content.clear();

        if (ls_bean != null) {
            if (ls_bean.size() != 0) {

                // content.add and mDatas.add run together for each item, keeping the two lists the
                // same length.
                for (int i = 0; i < ls_bean.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickName", ls_bean.get(i).getNickName());
                    map.put("headImage", ls_bean.get(i).getHeadImage());
                    map.put("userId", ls_bean.get(i).getUserId());
                    List<RelationFriendBean.FriendBeanX> beanXES = ls_bean.get(i).getFriend();

                    content.add(beanXES);
                    mDatas.add(map);
                }
                friendAdapter.notifyDataSetChanged();

                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);

            } else {
                // An empty or null response still notifies the adapter so the just-cleared rows
                // disappear, then shows the no-data panel.
                friendAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            friendAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }


    }

    @Override
    public void getRelationFriend_fail(int errorcode, String message) {
        dismissProgressDialog();
        // A message that is exactly "[]" shows no toast, but the no-data panel is still shown
        // below.
        if (!message.equals("[]")){
            T.show(this,message);
        }
        friendAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
    }
}
