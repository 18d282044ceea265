/*
 * Shows the current user's apprentices in a pull-to-refresh list. Once the activity is created,
 * inifView builds a RelationFriendPersenter with this fragment as its view, requests relations for
 * ID.userId, and wires up the refresh layout and adapter. Results arrive through
 * getRelationFriend_success or getRelationFriend_fail, which rebuild mDatas and switch between the
 * empty panel (wushujuLinear) and the list panel (youLinear). Pull-down and load-more both send
 * the same request again and close their indicator after a fixed delay. ButterKnife binds the
 * views in onCreateView and clears them in onDestroyView, so each callback checks for that first.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.RelationFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_RelationFriend;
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
 * 徒弟
 */
public class ApprenticeListFragment extends Fragment implements V_RelationFriend {

    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.good_swipe)
    TwinklingRefreshLayout goodSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    View view;
    Unbinder unbinder;
    private RelationFriendPersenter friendPersenter;

    /**
     * Created empty in inifView and passed to the adapter as its second list.
     */
    private List<List<RelationFriendBean.FriendBeanX>> content;

    /**
     * Rows for the adapter, one map per shown friend with nickName, headImage and userId, rebuilt
     * on each successful response. The adapter holds this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<Map<String, Object>> mDatas;

    private MyGoodFriendAdapter friendAdapter;

    /**
     * Set to 1 by a pull-down refresh and to 2 by a load-more.
     */
    private int type = 1;//刷新
    /**
     * Starts at 10, grows by 10 on each load-more and goes back to 10 on refresh: a refresh
     * followed by two load-mores gives 10, 20, 30.
     */
    private int page = 10;

    private LayoutInflater layoutInflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_apprentice_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutInflater = LayoutInflater.from(getActivity());
        // Runs after onCreateView, so the ButterKnife fields are already bound when inifView uses
        // them.
        inifView();


    }

    void inifView() {
        friendPersenter=new RelationFriendPersenter(this);
        friendPersenter.getRelationFriend(ID.userId);


        mDatas=new ArrayList<>();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        goodSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        goodSwipe.setBottomView(loadingView);
        goodSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page=10;
                friendPersenter.getRelationFriend(ID.userId);

                // The indicator closes after 2000 ms whatever the state of the request, not when a
                // callback arrives.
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
                page=page+10;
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

        // The item click listener is empty, so tapping a row does nothing here.
        friendAdapter = new MyGoodFriendAdapter(getActivity(), mDatas, content
                ,
                new MyGoodFriendAdapter.Click() {
                    @Override
                    public void onClick(View view, int position) {
                    }
                });
        goodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodRecycler.setAdapter(friendAdapter);





    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void getRelationFriend_success(List<RelationFriendBean> ls_bean) {
        // onDestroyView unbinds, which sets the bound views to null; a response that arrives after
        // that returns here without touching any view.
        if (wushujuLinear == null) {
            return;
        }

        // Cleared before the null and size checks, so a null or empty response also leaves the
        // list empty.
        mDatas.clear();
        if (ls_bean!=null){
            if (ls_bean.size()!=0){
                // At most the first two friends are copied: 1 friend gives one row, 5 friends give
                // two rows.
                if (ls_bean.size()<2){
                    for (int i=0;i<ls_bean.size();i++){
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("nickName", ls_bean.get(i).getNickName());
                        map.put("headImage", ls_bean.get(i).getHeadImage());
                        map.put("userId", ls_bean.get(i).getUserId());
                        mDatas.add(map);
                    }
                }else {
                    for (int i=0;i<2;i++){
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("nickName", ls_bean.get(i).getNickName());
                        map.put("headImage", ls_bean.get(i).getHeadImage());
                        map.put("userId", ls_bean.get(i).getUserId());
                        mDatas.add(map);
                    }
                }
                // A map holding only userId "1" is appended after the friend rows, so a response
                // of 5 friends leaves 3 entries in mDatas.
                Map<String, Object> mmp = new HashMap<String, Object>();
                mmp.put("userId", "1");
                mDatas.add(mmp);

                friendAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            }else {
                friendAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }

        }else {
            friendAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRelationFriend_fail(int errorcode, String message) {
        if (wushujuLinear == null) {
            return;
        }
        // A message of exactly "[]" is not shown as a toast, but the empty panel is still
        // displayed below.
        if (!message.equals("[]")){
            T.show(getActivity(),message);

        }

        friendAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
    }
}
