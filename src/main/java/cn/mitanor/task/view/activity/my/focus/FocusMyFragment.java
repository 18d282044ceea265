/*
 * Shows the list fetched with list type "2" (users who follow the current user), with pull-down
 * refresh, pull-up load-more and a follow toggle on each row. The first request is sent when the
 * page becomes visible, through presenters created at that moment; the refresh layout and adapter
 * are set up in onActivityCreated. Every successful list response clears mDatas and rebuilds it
 * from the returned items, whether it follows the first load, a refresh, a load-more or a follow
 * change. The request size grows by ten per load-more, while the page number sent stays "1".
 */
package cn.mitanor.task.view.activity.my.focus;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.UserInfoPersonalStatisBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.UserInfoPersonalStatisPersenter;
import cn.mitanor.task.presenter.sign.UserInfoSaveFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_UserInfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_UserInfoSaveFriend;
import cn.mitanor.task.view.activity.my.UserInformationActivity;
import cn.mitanor.task.view.adapter.FocusMyAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusMyFragment extends Fragment implements V_UserInfoPersonalStatis, V_UserInfoSaveFriend {


    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.typeRecyclerview2)
    RecyclerView typeRecyclerview2;
    Unbinder unbinder;
    @BindView(R.id.members_swipe)
    TwinklingRefreshLayout membersSwipe;//粉丝列表
    @BindView(R.id.youLinear)
    LinearLayout youLinear;


    private List<Map<String, Object>> mDatas;
    private int type = 1;//1刚进入，2上拉加载
    /**
     * Worked example: the first load asks for 10 items, two load-mores ask for 20 and then 30, and
     * a refresh drops the size back to 10; a follow change reuses whatever value has been reached.
     */
    private int page = 10;//显示数据的条数
    FocusMyAdapter fansAdapter;//关注的adapter

    String userInfoType = "2";//1我关注的，2关注我的
    /**
     * Both presenters are created only in setUserVisibleHint, so they stay null until the page has
     * been shown once.
     */
    private UserInfoSaveFriendPersenter friendPersenter;//关注接口
    private UserInfoPersonalStatisPersenter userInfoPersonalStatisPersenter;//关注我的接口，我关注的

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null, which is what the null checks in the list
        // callbacks test for.
        unbinder.unbind();
    }

    /**
     * Starts true; while it stays true, every change to visible repeats the setup below.
     */
    boolean isPrepared = true;//是否执行了存储准备

    /**
     * 重写Fragment-setUserVisibleHint方法
     * 通过此方法判断是否是显示状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page turns visible, new presenters replace the previous ones and the list
        // is requested again at the current size, with ID.userId passed as both the first and the
        // last argument.
        if (isPrepared && isVisibleToUser) {

            friendPersenter = new UserInfoSaveFriendPersenter(this);
            userInfoPersonalStatisPersenter = new UserInfoPersonalStatisPersenter(this);
            // Can run before onCreateView; a response that finds the views not yet bound is
            // ignored.
            userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inifView();
    }

    void inifView() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        membersSwipe.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());//加载更多
        membersSwipe.setBottomView(footerView);

        // Both handlers end the spinner after a fixed 2000 ms delay, not on the response, so the
        // indicator can stop before or after the new list arrives.
        membersSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type = 2;
                // Asks again for page "1" with ten more items, so the response carries the earlier
                // rows plus the next ten and replaces the list as a whole.
                page = page + 10;
                userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        mDatas = new ArrayList<>();

        // mDatas is handed to the adapter once and afterwards only cleared and refilled in place,
        // so notifyDataSetChanged on this adapter shows each new response.
        fansAdapter = new FocusMyAdapter(getActivity(), mDatas, new FocusMyAdapter.Click() {
            @Override
            public void onClick(View v, int i, final String uid, final TextView conrtolTv) {

                // The row's control text picks the value sent: text equal to "关注" sends "1" for
                // that row's userId, and any other text sends "0".
                if (conrtolTv.getText().toString().equals("关注")) {
                    friendPersenter.getUserInfoSaveFriend(ID.userId, mDatas.get(i).get("userId").toString(), "1");

                } else {
                    friendPersenter.getUserInfoSaveFriend(ID.userId, mDatas.get(i).get("userId").toString(), "0");

                }


            }

            @Override
            public void onc(View v, int i) {
                // Opens the profile screen for the tapped row's userId, with "1" as the second
                // argument.
                UserInformationActivity.newIntent(getActivity(), "1", mDatas.get(i).get("userId").toString());

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        typeRecyclerview2.setLayoutManager(manager);

        typeRecyclerview2.setAdapter(fansAdapter);
    }


    @Override
    public void getUserInfoSaveFriend_success(String ls_bean) {
        // After a follow change succeeds, the list is fetched again at the current size, so each
        // row's attention value is refreshed from the server.
        userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
    }

    @Override
    public void getUserInfoSaveFriend_fail(int errorcode, String message) {
        T.show(getActivity(), message);
    }

    //获取用户动态统计
    @Override
    public void getUserInfoPersonalStatis_success(UserInfoPersonalStatisBean ls_bean) {
        // Also catches responses that arrive after onDestroyView, since unbind nulls these fields.
        if (wushujuLinear == null || youLinear == null) {
            return;
        }
        // Clearing before the checks means a null bean, a null list or an empty list leaves the
        // adapter with no rows, and the empty-state layout is shown instead of the list.
        mDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<UserInfoPersonalStatisBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        // Each row is a map with the keys nickName, headImage, UID, createTime,
                        // attention and userId; the click handlers read userId back from these
                        // maps by row position.
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", listBean.get(i).getNickName());
                        map.put("headImage", listBean.get(i).getHeadImage());
                        map.put("UID", listBean.get(i).getUID());
                        map.put("createTime", listBean.get(i).getCreateTime());
                        map.put("attention", listBean.get(i).getAttention());
                        map.put("userId", listBean.get(i).getUserId());
                        mDatas.add(map);
                    }
                    if (fansAdapter != null) {
                        fansAdapter.notifyDataSetChanged();
                    }
                    // wushujuLinear and youLinear are always toggled as a pair, one VISIBLE and
                    // the other GONE.
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                } else {
                    if (fansAdapter != null) {
                        fansAdapter.notifyDataSetChanged();
                    }
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }
            } else {
                if (fansAdapter != null) {
                    fansAdapter.notifyDataSetChanged();
                }
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            if (fansAdapter != null) {
                fansAdapter.notifyDataSetChanged();
            }
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUserInfoPersonalStatis_fail(int errorcode, String message) {
        // On failure the earlier rows stay in mDatas, yet the empty state replaces the list and
        // the server's message is passed to T.show.
        if (wushujuLinear == null || youLinear == null) {
            return;
        }
        if (fansAdapter != null) {
            fansAdapter.notifyDataSetChanged();
        }
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(getActivity(), message);
    }
}
