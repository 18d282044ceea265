/*
 * Lets the user type a UID and shows the friend list the presenter returns for it. onCreate binds
 * the views and attaches the adapter to mDatas. Tapping search shows a progress dialog and sends
 * the entered text to a new presenter. The presenter answers through getCode_success with a list
 * or getCode_fail with a message. Nothing loads until the first search.
 */
package cn.mitanor.task.view.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.MyFriendListBean;
import cn.mitanor.task.presenter.sign.SearchFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_SeachFriend;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.SearchFriendAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendActivity extends BaseActivity implements V_SeachFriend {
    private SearchFriendPersenter searchFriendPersenter;
    private SearchFriendAdapter searchFriendAdapter;
    /**
     * Uses the same row format as the invite list: one map per friend, keyed headImage,
     * createTime, nickName and UID.
     */
    private List<Map<String, Object>> mDatas;
    @BindView(R.id.code_return)
    ImageView codeReturn;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.searchUID)
    EditText searchUID;

    public static void newIntent(Context mContext) {
        Intent intent = new Intent(mContext, SearchFriendActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friend);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.code_return, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_return:
                finish();
                break;
            // Each tap creates a new presenter and request. The text is passed exactly as typed:
            // it is not trimmed and may be empty.
            case R.id.search:
                showProgressDialog(getString(R.string.progress), true);
                searchFriendPersenter = new SearchFriendPersenter(this);
                String uid = searchUID.getText().toString();
                searchFriendPersenter.getMyFriendList(uid);
                break;
        }
    }

    void initView() {
        mDatas = new ArrayList<>();
        searchFriendAdapter = new SearchFriendAdapter(SearchFriendActivity.this, mDatas);
        searchRecycler.setLayoutManager(new LinearLayoutManager(SearchFriendActivity.this));
        searchRecycler.setAdapter(searchFriendAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Clearing first makes each search replace the previous results instead of appending to them;
     * an empty result leaves the list empty. The argument must be non-null, since the loop
     * iterates it directly.
     */
    @Override
    public void getCode_success(List<MyFriendListBean.ListBean> myfriendBean) {
        dismissProgressDialog();
        mDatas.clear();
        List<MyFriendListBean.ListBean> likeBeans = myfriendBean;
        for (MyFriendListBean.ListBean dto : likeBeans) {
            Map<String, Object> map = new HashMap<>();
            map.put("headImage", dto.getHead_image());
            map.put("createTime", dto.getCreateTime());
            map.put("nickName", dto.getNick_name());
            map.put("UID", dto.getUID());
            mDatas.add(map);
        }
        searchFriendAdapter.notifyDataSetChanged();
    }

    /**
     * On failure, earlier results stay on screen.
     */
    @Override
    public void getCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }
}
