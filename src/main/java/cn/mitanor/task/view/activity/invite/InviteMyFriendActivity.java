/*
 * Shows a friend list and three totals (task count, friend count, money) fetched by a presenter.
 * onCreate binds the views and runs initView, which attaches an adapter to mDatas. initData shows
 * a progress dialog, builds the presenter and asks it for the list. The presenter answers through
 * getCode_success, which fills the rows and totals, or getCode_fail, which shows the message; both
 * close the dialog.
 */
package cn.mitanor.task.view.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.mitanor.task.bean.MyFriendListBean;
import cn.mitanor.task.presenter.sign.InviteMyFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_InviteFriendList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.InviteMyFriendAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteMyFriendActivity extends BaseActivity implements V_InviteFriendList {
    private InviteMyFriendPersenter inviteMyFriendPersenter;
    private InviteMyFriendAdapter inviteMyFriendAdapter;
    @BindView(R.id.invite_recycler)
    RecyclerView integralRecycler;
    /**
     * One map per friend, keyed headImage, createTime, nickName and UID. The adapter holds this
     * same list, so it is refilled in place and never replaced.
     */
    private List<Map<String, Object>> mDatas;
    @BindView(R.id.code_return)
    ImageView codeReturn;
    @BindView(R.id.friendNum)
    TextView friendNum;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.taskNum)
    TextView taskNum;
    @BindView(R.id.searchFriend)
    TextView searchFriend;

    public static void newIntent(Context mContext) {
        Intent intent = new Intent(mContext, InviteMyFriendActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_my_friend);
        // Binding must come before initView, which uses integralRecycler.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run before any presenter callback, because getCode_success writes to mDatas and
     * notifies this adapter.
     */
    void initView() {
        mDatas = new ArrayList<>();
        inviteMyFriendAdapter = new InviteMyFriendAdapter(InviteMyFriendActivity.this, mDatas);
        integralRecycler.setLayoutManager(new LinearLayoutManager(InviteMyFriendActivity.this));
        integralRecycler.setAdapter(inviteMyFriendAdapter);
    }

    @OnClick({R.id.code_return, R.id.searchFriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_return:
                finish();
                break;
                case R.id.searchFriend:
                    SearchFriendActivity.newIntent(InviteMyFriendActivity.this);
                break;
        }
    }

    @Override
    public void initViews() {

    }
    /**
     * Each call creates a new presenter and sends a fresh request.
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        inviteMyFriendPersenter = new InviteMyFriendPersenter(this);
        inviteMyFriendPersenter.getMyFriendList();
    }
    /**
     * Replaces all rows with the friends in the response. getList() must return a non-null list,
     * since the loop iterates it directly; an empty list leaves the recycler empty.
     */
    @Override
    public void getCode_success(MyFriendListBean myfriendBean) {
        dismissProgressDialog();
        mDatas.clear();
        List<MyFriendListBean.ListBean> likeBeans = myfriendBean.getList();
        for (MyFriendListBean.ListBean dto : likeBeans) {
            Map<String, Object> map = new HashMap<>();
            map.put("headImage", dto.getHead_image());
            map.put("createTime", dto.getCreateTime());
            map.put("nickName", dto.getNick_name());
            map.put("UID", dto.getUID());
            mDatas.add(map);
        }
        inviteMyFriendAdapter.notifyDataSetChanged();
        // Each total gets a unit suffix by concatenation. For example, a task count of 3 becomes
        // "3个" and money of 12.5 becomes "12.5元".
        taskNum.setText(myfriendBean.getMap().getTaskNum() + "个");
        friendNum.setText(myfriendBean.getMap().getNum() + "个");
        money.setText(myfriendBean.getMap().getMoney() + "元");
    }

    /**
     * A failure leaves the rows and totals from any earlier success on screen.
     */
    @Override
    public void getCode_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }
}
