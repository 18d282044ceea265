/*
 * Shows the entries that the list query returns for ID.userId with userInfoType "1", and lets a
 * row change its follow state or open that user's page. onActivityCreated creates both presenters
 * and runs the first query; each successful follow change reruns the same query, so the list is
 * rebuilt from the response instead of patched locally. The click callbacks use friendPersenter,
 * which exists only after onActivityCreated has run.
 */
package cn.mitanor.task.view.activity.my.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.UserInfoPersonalStatisBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.UserInfoPersonalStatisPersenter;
import cn.mitanor.task.presenter.sign.UserInfoSaveFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_UserInfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_UserInfoSaveFriend;
import cn.mitanor.task.view.activity.my.UserInformationActivity;
import cn.mitanor.task.view.adapter.MyFocusAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我关注的：列表、取消关注，点一行看对方主页
 */
public class MyFocusFragment extends Fragment implements V_UserInfoPersonalStatis, V_UserInfoSaveFriend {

    /**
     * Shown when the list is empty or the query fails; youLinear always gets the opposite
     * visibility.
     */
    private View wushujuLinear;
    private View youLinear;
    /**
     * Backing list shared with myFocusAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Sent as the fourth query argument in string form: 10 becomes "10".
     */
    private int page = 10;//显示数据的条数
    MyFocusAdapter myFocusAdapter;

    String userInfoType = "1";//1我关注的，2关注我的
    private UserInfoSaveFriendPersenter friendPersenter;//关注接口
    private UserInfoPersonalStatisPersenter userInfoPersonalStatisPersenter;//我关注的接口

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus_my, container, false);
        wushujuLinear = view.findViewById(R.id.wushujuLinear);
        youLinear = view.findViewById(R.id.youLinear);
        mDatas = new ArrayList<>();
        // Both callbacks index mDatas by adapter position and read the row's "userId" entry, so
        // that key must stay in the maps built below.
        myFocusAdapter = new MyFocusAdapter(getActivity(), mDatas, new MyFocusAdapter.Click() {
            @Override
            public void onClick(View v, int position, String type, TextView follow) {
                // type is passed through from the adapter as given; a success then triggers
                // getUserInfoSaveFriend_success, which refetches the list.
                friendPersenter.getUserInfoSaveFriend(ID.userId, mDatas.get(position).get("userId").toString(), type);
            }

            @Override
            public void onc(View v, int position) {
                // Opens the row's user with "1" as the second argument.
                UserInformationActivity.newIntent(getActivity(), "1", mDatas.get(position).get("userId").toString());
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.typeRecyclerview2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myFocusAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        friendPersenter = new UserInfoSaveFriendPersenter(this);
        userInfoPersonalStatisPersenter = new UserInfoPersonalStatisPersenter(this);
        // Same request as the one rerun after a follow change; ID.userId goes in both the first
        // and the last position.
        userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
    }

    @Override
    public void getUserInfoSaveFriend_success(String ls_bean) {
        userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(ID.userId, userInfoType, "1", String.valueOf(page), ID.userId);
    }

    @Override
    public void getUserInfoSaveFriend_fail(int errorcode, String message) {
        T.show(getActivity(), message);
    }

    @Override
    public void getUserInfoPersonalStatis_success(UserInfoPersonalStatisBean ls_bean) {
        // Clearing before the null check means a null response or a null list ends with an empty
        // list, which the visibility lines below turn into wushujuLinear shown.
        mDatas.clear();
        if (ls_bean != null && ls_bean.getList() != null) {
            for (UserInfoPersonalStatisBean.ListBean bean : ls_bean.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("headImage", bean.getHeadImage());
                map.put("UID", bean.getUID());
                map.put("createTime", bean.getCreateTime());
                map.put("attention", bean.getAttention());
                map.put("userId", bean.getUserId());
                mDatas.add(map);
            }
        }
        myFocusAdapter.notifyDataSetChanged();
        // Example: three entries give size 3, so wushujuLinear is GONE and youLinear VISIBLE; zero
        // entries swap both.
        wushujuLinear.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        youLinear.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getUserInfoPersonalStatis_fail(int errorcode, String message) {
        // A failed query leaves mDatas and the adapter as they were but hides them behind
        // wushujuLinear, then passes the message to T.show.
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(getActivity(), message);
    }
}
