/*
 * Shows a user's profile page: a header of profile figures and a follow button, and below it a
 * list that switches between the user's tasks, fans and followed users. onResume starts a profile
 * request and a task-list request through the presenters. The results come back through the V_
 * callback methods this activity implements, which either fill the header or copy the list beans
 * into maps held in mDatas and mFansDatas. The tab methods swap the RecyclerView adapter over
 * those shared lists, and selectedTab records which list a successful follow toggle must reload.
 * Every request reads the profile user's id from the USERID extra that newIntent puts on the
 * intent.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.InfoPersonalBean;
import cn.mitanor.task.bean.InfoPersonalStatisBean;
import cn.mitanor.task.bean.UserInfoPersonalStatisBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.InfoPersonalPersenter;
import cn.mitanor.task.presenter.sign.InfoPersonalStatisPersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersonalStatisPersenter;
import cn.mitanor.task.presenter.sign.UserInfoSaveFriendPersenter;
import cn.mitanor.task.presenter.sign.V.V_InfoPersonal;
import cn.mitanor.task.presenter.sign.V.V_InfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_UserInfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_UserInfoSaveFriend;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.FansAdapter;
import cn.mitanor.task.view.adapter.UserInformationAdapter;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInformationActivity extends BaseActivity implements V_UserInfoSaveFriend, V_InfoPersonal, V_InfoPersonalStatis,V_UserInfoPersonalStatis {

    /**
     * Intent extra keys written by newIntent. USERID is read back through getIntent for every
     * request this screen sends.
     */
    private static final String TYPE = "type";
    private static final String USERID = "userId";
    /**
     * Created in initData rather than onResume. It sends follow and unfollow requests from the
     * follow button and from the fan or follow rows.
     */
    private UserInfoSaveFriendPersenter friendPersenter;
    private InfoPersonalPersenter infoPersonalPersenter;
    private InfoPersonalStatisPersenter statisPersenter;
    /**
     * Recreated on each onResume, together with statisPersenter and infoPersonalPersenter. This
     * one serves the fans and follow lists.
     */
    private UserInfoPersonalStatisPersenter userInfoPersonalStatisPersenter;
    /**
     * The views below are bound by ButterKnife.bind in onCreate, which must run after
     * setContentView so the ids resolve.
     */
    @BindView(R.id.userLin)
    LinearLayout userLin;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.userInformation)
    LinearLayout userInformation;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.myHead)
    CircleImageView myHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userUID)
    TextView userUID;
    @BindView(R.id.userType)
    ImageView userType;
    @BindView(R.id.userVIPDate)
    TextView userVIPDate;
    @BindView(R.id.bondMoneyNum)
    TextView bondMoneyNum;
    @BindView(R.id.dispatchTaskNum)
    TextView dispatchTaskNum;
    @BindView(R.id.totalTurnoverNum)
    TextView totalTurnoverNum;
    @BindView(R.id.receiptNum)
    TextView receiptNum;
    @BindView(R.id.complaintNum)
    TextView complaintNum;
    @BindView(R.id.appealNum)
    TextView appealNum;
    @BindView(R.id.itemTask)
    TextView itemTask;
    @BindView(R.id.itemTaskImage)
    TextView itemTaskImage;
    @BindView(R.id.task)
    RelativeLayout task;
    @BindView(R.id.itemFans)
    TextView itemFans;
    @BindView(R.id.itemFansImage)
    TextView itemFansImage;
    @BindView(R.id.fans)
    RelativeLayout fans;
    @BindView(R.id.itemFollow)
    TextView itemFollow;
    @BindView(R.id.itemFollowImage)
    TextView itemFollowImage;
    @BindView(R.id.follow)
    RelativeLayout follow;
    @BindView(R.id.user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.user_swipe)
    TwinklingRefreshLayout userSwipe;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.followUser)
    TextView followUser;

    private UserInformationAdapter userInformationAdapter;
    /**
     * Backing list for the task tab. Every UserInformationAdapter gets this same instance, so the
     * callbacks clear and refill it in place and then notify, rather than replacing it.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Backing list shared by the fans and follow tabs. Both FansAdapter variants read this same
     * list, so after a tab switch the previous tab's rows stay visible until the new response
     * replaces them.
     */
    private List<Map<String, Object>> mFansDatas;

    private int type = 1;
    /**
     * Sent as the last request argument, as a string. It starts at 10, a pull-down resets it to 10
     * and each pull-up adds 10, so after two load-mores the next request sends "30".
     */
    private int page = 10;
    /**
     * Second argument of the fan and follow requests: "2" for fans and "3" for follow. The task
     * case sets "1".
     */
    private String userInfoType = "1";
    private FansAdapter fansAdapter;
    /**
     * Records the last list tab chosen through setTask, setFans or setFollow. "2" means fans, "3" means
     * follow, and any other value reloads the task list after a follow toggle.
     */
    private String selectedTab = "0";

    /**
     * Starts the profile page for userId and stores type under TYPE. Fan and follow rows call this
     * with type "0" to open the tapped user's profile.
     */
    public static void newIntent(Context context, String type, String userId) {
        Intent intent = new Intent(context, UserInformationActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(USERID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        ButterKnife.bind(this);
        mDatas = new ArrayList<>();
        mFansDatas = new ArrayList<>();

        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);//设置下拉刷新箭头
        headerView1.setTextColor(0xff745D5C);//设置下拉刷新文字颜色
        userSwipe.setHeaderView(headerView1);//设置下拉刷新样式

        LoadingView loadingView1 = new LoadingView(this);
        userSwipe.setBottomView(loadingView1);//设置上拉加载样式

        // The listener only resets or advances type and page and ends the animation after 2000 ms.
        // No request is sent from here, so the new page value is first used by the next tab click,
        // follow toggle or onResume.
        userSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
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
                page = page + 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);

            }
        });

        // onResume runs after onCreate and calls setTask, which replaces this adapter with an
        // equivalent one over the same mDatas.
        userInformationAdapter = new UserInformationAdapter(UserInformationActivity.this, mDatas, new UserInformationAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Passes the tapped row's taskId entry, filled in getInfoPersonalStatis_success,
                // together with fixed values to open the task details.
                TaskDetailsActivity.newIntent(UserInformationActivity.this, mDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        userRecycler.setLayoutManager(new LinearLayoutManager(UserInformationActivity.this));
        userRecycler.setAdapter(userInformationAdapter);

        // Hides the follow button when the profile belongs to the signed-in user in ID.userId.
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (ID.userId.equals(getIntent().getStringExtra(USERID))) {
            followUser.setVisibility(View.INVISIBLE);
        } else {
            followUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Only the follow presenter is made here. The others are recreated in onResume.
        friendPersenter = new UserInfoSaveFriendPersenter(UserInformationActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen: it shows the progress dialog, starts both the
        // task-list and the profile request, and resets the tabs to the task list. A user who had
        // the fans or follow tab open therefore comes back to tasks. Whichever response arrives
        // first dismisses the dialog.
        showProgressDialog(getString(R.string.progress), true);
        userInfoPersonalStatisPersenter = new UserInfoPersonalStatisPersenter(UserInformationActivity.this);
        statisPersenter = new InfoPersonalStatisPersenter(UserInformationActivity.this);
        statisPersenter.getInfoPersonalStatis(getIntent().getStringExtra(USERID), "1", "1", String.valueOf(page));
        infoPersonalPersenter = new InfoPersonalPersenter(UserInformationActivity.this);
        infoPersonalPersenter.getInfoPersonal(getIntent().getStringExtra(USERID), ID.userId);
        // setTask runs after the request is sent, so the new adapter shows the old mDatas until
        // the response refills it.
        setTask();

    }

    /**
     * ButterKnife wires these ids to this method. Each list case installs its tab adapter before
     * sending the request, so the response notifies the adapter that is on screen.
     */
    @OnClick({R.id.retruns, R.id.task, R.id.fans, R.id.follow, R.id.followUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.task:
                // Unlike the fans and follow cases, this switches the tab before setting
                // userInfoType. The task request passes a fixed "1" and does not read it.
                setTask();
                userInfoType = "1";
                showProgressDialog(getString(R.string.progress), true);
                statisPersenter.getInfoPersonalStatis(getIntent().getStringExtra(USERID), "1", "1", String.valueOf(page));
                break;

            case R.id.fans:
                // userInfoType is set first because the request below passes it as the list kind.
                userInfoType = "2";
                setFans();
                showProgressDialog(getString(R.string.progress), true);
                userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(getIntent().getStringExtra(USERID), userInfoType, "1", String.valueOf(page), ID.userId);
                break;
            case R.id.follow:
                userInfoType = "3";
                setFollow();
                showProgressDialog(getString(R.string.progress), true);
                userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(getIntent().getStringExtra(USERID), userInfoType, "1", String.valueOf(page), ID.userId);
                break;
            case R.id.followUser:
                // The button label carries the follow state. getInfoPersonal_success sets this
                // text when attention is 0, so a match sends "1" to follow, and any other label
                // sends "0" to unfollow.
                if (followUser.getText().toString().equals("关注我")) {
                    showProgressDialog(getString(R.string.progress), true);
                    friendPersenter.getUserInfoSaveFriend(ID.userId, getIntent().getStringExtra(USERID), "1");
                } else {
                    showProgressDialog(getString(R.string.progress), true);
                    friendPersenter.getUserInfoSaveFriend(ID.userId, getIntent().getStringExtra(USERID), "0");
                }
                break;
        }
    }

    @Override
    public void getInfoPersonal_success(InfoPersonalBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            // Concatenating with an empty string turns each figure into text. A null figure would
            // show as the word null.
            bondMoneyNum.setText("" +ls_bean.getCashDeposit());//现金保证金
            dispatchTaskNum.setText("" +ls_bean.getSendNumber());//发布任务数
            totalTurnoverNum.setText("" +ls_bean.getTransaction());//累计交易额
            receiptNum.setText("" +ls_bean.getReceive());//接单数
            complaintNum.setText("" +ls_bean.getComplaint());//投诉
            appealNum.setText("" +ls_bean.getAppeal());//申诉

            if (ls_bean.getHeadImage()!=null){
                Glide.with(UserInformationActivity.this).load(ls_bean.getHeadImage()).into(myHead);
            }
            if (ls_bean.getNickName()!= null){
                userName.setText(ls_bean.getNickName());
            }
            if (String.valueOf(ls_bean.getUID())!=null){
                userUID.setText("UID:"+String.valueOf(ls_bean.getUID()));
            }
            // The VIP end date is written only when userType is "1" and a date exists. Otherwise
            // the view keeps whatever text it had.
            if(ls_bean.getUserType()!=null&&ls_bean.getUserType().equals("1")){
                if(ls_bean.getVIPEndTime() != null){
                    userVIPDate.setText("VIP到期时间:"+ ls_bean.getVIPEndTime());
                }
            }
            if (String.valueOf(ls_bean.getAttention())!=null){
                // An attention of 0 gives the label that onViewClicked treats as not yet followed.
                // Any other value gives the followed label.
                if (ls_bean.getAttention() == 0){
                    followUser.setText("关注我");
                }else{
                    followUser.setText("已关注");
                }
            }
        }
        // A cashStatus of "0" hides the userType badge, and any other non-null value shows it. A
        // null cashStatus leaves the badge as it was.
        if (ls_bean != null && ls_bean.getCashStatus()!=null){
            if (ls_bean.getCashStatus().equals("0")){
                userType.setVisibility(View.GONE);
            }else{
                userType.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getInfoPersonal_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(UserInformationActivity.this, message);
    }

    @Override
    public void getUserInfoPersonalStatis_success(UserInfoPersonalStatisBean ls_bean) {
        dismissProgressDialog();
        // The list is cleared before the null checks, so a null bean, a null list and an empty
        // list all end with no rows and the empty view shown.
        mFansDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<UserInfoPersonalStatisBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        // Each row is copied into a map. The FansAdapter click handlers read the
                        // attention and userId keys, so those keys must stay in this set.
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", listBean.get(i).getNickName());
                        map.put("headImage", listBean.get(i).getHeadImage());
                        map.put("UID", listBean.get(i).getUID());
                        map.put("createTime", listBean.get(i).getCreateTime());
                        map.put("attention", listBean.get(i).getAttention());
                        map.put("userId", listBean.get(i).getUserId());
                        mFansDatas.add(map);
                    }
                    // fansAdapter is null until setFans or setFollow first runs, hence the check.
                    if (fansAdapter != null) {
                        fansAdapter.notifyDataSetChanged();
                    }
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
        dismissProgressDialog();
        if (fansAdapter != null) {
            fansAdapter.notifyDataSetChanged();
        }
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(UserInformationActivity.this, message);
    }

    @Override
    public void getInfoPersonalStatis_success(InfoPersonalStatisBean ls_bean) {
        dismissProgressDialog();
        // No null check on userInformationAdapter is needed here, because onCreate always creates
        // one before any request is sent.
        mDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<InfoPersonalStatisBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName",listBean.get(i).getNickName());
                        map.put("headImage",listBean.get(i).getHeadImage());
                        map.put("leaveNum",listBean.get(i).getLeaveNum());
                        map.put("recommend",listBean.get(i).getRecommend());
                        map.put("finishNum",listBean.get(i).getFinishNum());
                        map.put("top",listBean.get(i).getTop());
                        map.put("cashStatus",listBean.get(i).getCashStatus());
                        map.put("price",listBean.get(i).getPrice());
                        map.put("taskName",listBean.get(i).getTaskName());
                        map.put("userType",listBean.get(i).getUserType());
                        // The row click handler reads taskId back with toString.
                        map.put("taskId",listBean.get(i).getTaskId());
                        map.put("taskType",listBean.get(i).getTaskType());
                        map.put("title",listBean.get(i).getTitle());
                        mDatas.add(map);
                    }
                    userInformationAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                }else{
                    userInformationAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }
            }else{
                userInformationAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        }else{
            userInformationAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInfoPersonalStatis_fail(int errorcode, String message) {
        dismissProgressDialog();
        userInformationAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(UserInformationActivity.this, message);
    }

    /**
     * Selects the task tab: it highlights the tab, greys the others, and installs a fresh
     * UserInformationAdapter and layout manager over mDatas. It sends no request itself; its
     * callers do that.
     */
    public void setTask() {
        selectedTab = "0";
        itemTask.setTextColor(getResources().getColor(R.color.ffc331));
        itemTaskImage.setVisibility(View.VISIBLE);
        itemFans.setTextColor(getResources().getColor(R.color.color_383838));
        itemFansImage.setVisibility(View.GONE);
        itemFollow.setTextColor(getResources().getColor(R.color.color_383838));
        itemFollowImage.setVisibility(View.GONE);
        userInformationAdapter = new UserInformationAdapter(UserInformationActivity.this, mDatas, new UserInformationAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                TaskDetailsActivity.newIntent(UserInformationActivity.this, mDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        userRecycler.setLayoutManager(new LinearLayoutManager(UserInformationActivity.this));
        userRecycler.setAdapter(userInformationAdapter);
    }

    /**
     * Selects the fans tab. selectedTab = "2" tells getUserInfoSaveFriend_success to reload the fans list
     * after a follow toggle.
     */
    public void setFans() {
        selectedTab = "2";
        itemTask.setTextColor(getResources().getColor(R.color.color_383838));
        itemTaskImage.setVisibility(View.GONE);
        itemFans.setTextColor(getResources().getColor(R.color.ffc331));
        itemFansImage.setVisibility(View.VISIBLE);
        itemFollow.setTextColor(getResources().getColor(R.color.color_383838));
        itemFollowImage.setVisibility(View.GONE);
        // The row's attention value picks the request: "0" sends "1" to follow that user, and
        // anything else sends "0". The request targets the row's userId, not the profile owner.
        fansAdapter = new FansAdapter(UserInformationActivity.this, mFansDatas, new FansAdapter.Click() {
            @Override
            public void onClick(View view, int position, String type, TextView follow) {
                showProgressDialog(getString(R.string.progress), true);
                String type1;
                if (mFansDatas.get(position).get("attention").toString().equals("0")){
                    type1 = "1";
                }else{
                    type1 = "0";
                }
                friendPersenter.getUserInfoSaveFriend(ID.userId, mFansDatas.get(position).get("userId").toString(), type1);

            }

            @Override
            public void onc(View view, int position) {
                // Opening a row pushes another instance of this activity for that user, with type
                // "0".
                UserInformationActivity.newIntent(UserInformationActivity.this, "0", mFansDatas.get(position).get("userId").toString());
            }

        });
        userRecycler.setLayoutManager(new LinearLayoutManager(UserInformationActivity.this));
        userRecycler.setAdapter(fansAdapter);
    }

    /**
     * Selects the follow tab. selectedTab = "3" makes a successful follow toggle reload the follow list
     * instead.
     */
    public void setFollow() {
        selectedTab = "3";
        itemTask.setTextColor(getResources().getColor(R.color.color_383838));
        itemTaskImage.setVisibility(View.GONE);
        itemFans.setTextColor(getResources().getColor(R.color.color_383838));
        itemFansImage.setVisibility(View.GONE);
        itemFollow.setTextColor(getResources().getColor(R.color.ffc331));
        itemFollowImage.setVisibility(View.VISIBLE);
        // Same handlers as in setFans, over the same mFansDatas. Only the highlighted tab and
        // selectedTab differ.
        fansAdapter = new FansAdapter(UserInformationActivity.this, mFansDatas, new FansAdapter.Click() {
            @Override
            public void onClick(View view, int position, String type, TextView follow) {
                showProgressDialog(getString(R.string.progress), true);
                String type1;
                if (mFansDatas.get(position).get("attention").toString().equals("0")){
                    type1 = "1";
                }else{
                    type1 = "0";
                }
                friendPersenter.getUserInfoSaveFriend(ID.userId, mFansDatas.get(position).get("userId").toString(), type1);
            }

            @Override
            public void onc(View view, int position) {
                UserInformationActivity.newIntent(UserInformationActivity.this, "0", mFansDatas.get(position).get("userId").toString());
            }
        });
        userRecycler.setLayoutManager(new LinearLayoutManager(UserInformationActivity.this));
        userRecycler.setAdapter(fansAdapter);

    }

    @Override
    public void getUserInfoSaveFriend_success(String ls_bean) {
        // After a toggle, the open list is reloaded according to selectedTab, without a progress
        // dialog. The profile is also requested again so the follow label and the figures match
        // the response.
        dismissProgressDialog();
        T.show(UserInformationActivity.this, ls_bean);
        if (selectedTab.equals("2")){
            userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(getIntent().getStringExtra(USERID), "2", "1", String.valueOf(page), ID.userId);
        }else if(selectedTab.equals("3")){
            userInfoPersonalStatisPersenter.getUserInfoPersonalStatis(getIntent().getStringExtra(USERID), "3", "1", String.valueOf(page), ID.userId);
        }else{
            statisPersenter.getInfoPersonalStatis(getIntent().getStringExtra(USERID), "1", "1", String.valueOf(page));
        }
        // The profile reload always targets the page owner, even when the toggle came from a fan
        // or follow row.
        infoPersonalPersenter.getInfoPersonal(getIntent().getStringExtra(USERID), ID.userId);
    }

    @Override
    public void getUserInfoSaveFriend_fail(int errorcode, String message) {
        // Unlike the success path, nothing is reloaded, so the lists and the follow label keep
        // their old state.
        T.show(UserInformationActivity.this, message);
        dismissProgressDialog();
    }



}
