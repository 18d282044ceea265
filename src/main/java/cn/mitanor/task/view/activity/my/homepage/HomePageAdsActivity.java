/*
 * Drives the screen for bidding on the home-page ad slot. onResume, pull-to-refresh and load-more
 * all ask GetbiddingTimePersenter for the bidding state of ID.userId. getGetbiddingTime_success
 * stores the ad fields, switches panels and button captions by the type code "1" to "7", then asks
 * for either yesterday's or today's results, whose callbacks refill mDatas for the list adapter.
 * Click handlers read the stored ids and the captions to pick the next screen. Task choices
 * returned with request code 2 overwrite the task fields that are shown.
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.AdvertisetodayByAllBean;
import cn.mitanor.task.bean.AdvertiseyesterdayBean;
import cn.mitanor.task.bean.GetbiddingTimeBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AdvertisetodayByAllPersenter;
import cn.mitanor.task.presenter.sign.AdvertiseyesterdayPersenter;
import cn.mitanor.task.presenter.sign.GetbiddingTimePersenter;
import cn.mitanor.task.presenter.sign.V.V_AdvertisetodayByAll;
import cn.mitanor.task.presenter.sign.V.V_Advertiseyesterday;
import cn.mitanor.task.presenter.sign.V.V_GetbiddingTime;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.BiddingYesterdayAdapter;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.T;
import cn.mitanor.utils.tiem.CustomDigitalClock;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//广告位   首页广告
public class HomePageAdsActivity extends BaseActivity implements V_GetbiddingTime, V_Advertiseyesterday, V_AdvertisetodayByAll {
    @BindView(R.id.activity_home_page_ads)
    LinearLayout activityHomePageAds;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.seeMore)
    TextView seeMore;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.toBid)
    Button toBid;
    @BindView(R.id.viewBidding)
    TextView viewBidding;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.toBidTime)
    Button toBidTime;
    @BindView(R.id.remainTime)
    CustomDigitalClock remainTime;
    @BindView(R.id.viewBidding1)
    TextView viewBidding1;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.dayType)
    TextView dayType;
    @BindView(R.id.mallTask)
    LinearLayout mallTask;
    @BindView(R.id.addMoney)
    Button addMoney;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.mallTaskName)
    TextView mallTaskName;
    @BindView(R.id.mallTaskType0)
    TextView mallTaskType0;
    @BindView(R.id.mallTaskType1)
    TextView mallTaskType1;
    @BindView(R.id.mallTaskReward)
    TextView mallTaskReward;
    @BindView(R.id.addMoney1)
    Button addMoney1;
    @BindView(R.id.adsList_recycler)
    RecyclerView adsListRecycler;
    @BindView(R.id.adsList_swipe)
    TwinklingRefreshLayout adsListSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.biddingRules)
    TextView biddingRules;
    /**
     * List adapter over mDatas; its click callback opens task details for the tapped row.
     */
    private BiddingYesterdayAdapter listAdapter;
    /**
     * Rows shared with the adapter, each keyed headImage, price, taskName, taskId, taskType, title
     * and time. Both result callbacks clear it before refilling it.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Set to 1 on pull-down and to 2 on load-more.
     */
    private int type = 1;//当前以上拉下拉类型
    /**
     * Reset to 10 on refresh and raised by 10 on each load-more, so two load-mores after a refresh
     * give 30.
     */
    private int page = 10;//当前加载数量
    /**
     * The three presenters are created in initData with this activity as their view, and onResume
     * calls the first one, so initData must run first.
     */
    GetbiddingTimePersenter getbiddingTimePersenter;
    AdvertiseyesterdayPersenter advertiseyesterdayPersenter;
    AdvertisetodayByAllPersenter todayByAllPersenter;
    /**
     * Bidding state code from the last response; the addMoney click checks it for "7" to choose
     * titles over title.
     */
    String biddingtype;
    /**
     * Bidding id from the response, passed to OfferPriceActivity by both "我要出价" buttons.
     */
    String id;
    /**
     * First ad, from getAdvertise(); it supplies the countdown time in states 2 and 7 and the
     * groupId in states 6 and 7.
     */
    GetbiddingTimeBean.AdvertiseBean advertis;
    /**
     * Second ad, from getAdvertises(); in state 7 it supplies groupIds and titles.
     */
    GetbiddingTimeBean.AdvertiseBean advertiss;
    /**
     * Written from advertis and then from advertiss, so when both are present the second ad's
     * group wins, except in states 6 and 7, which put advertis's group back.
     */
    String groupId;
    String taskId;
    String title;
    String titles;
    String typeName;
    String taskName;
    String time;
    String rankings;
    /**
     * A primitive, so it is copied from the ad without a null check.
     */
    double totalAmount;
    /**
     * Group for addMoney1, set only in state 7.
     */
    String groupIds;


    /**
     * Starts the screen with no extras; everything it shows is loaded over the network.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, HomePageAdsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_ads);
        ButterKnife.bind(this);
        inifView();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Each result callback dismisses this dialog.
        showProgressDialog(getString(R.string.progress), true);
        getbiddingTimePersenter = new GetbiddingTimePersenter(this);
        advertiseyesterdayPersenter = new AdvertiseyesterdayPersenter(this);
        todayByAllPersenter = new AdvertisetodayByAllPersenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getbiddingTimePersenter.setGetbiddingTime(ID.userId);
    }

    void inifView() {
        // The adapter holds this same list instance, so callbacks must mutate it and never
        // reassign it.
        mDatas = new ArrayList<Map<String, Object>>();
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        adsListSwipe.setHeaderView(headerView1);
        LoadingView loadingView1 = new LoadingView(this);
        adsListSwipe.setBottomView(loadingView1);
        // Refresh and load-more both reload the whole bidding state, not only the list. The
        // spinner is closed after a fixed 2000 ms, whether or not the response has arrived.
        adsListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                showProgressDialog(getString(R.string.progress), true);
                getbiddingTimePersenter.setGetbiddingTime(ID.userId);
                // A Handler built without arguments uses the current thread's looper, which here
                // is the UI thread.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefreshing();
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type = 2;
                page = page + 10;
                showProgressDialog(getString(R.string.progress), true);
                getbiddingTimePersenter.setGetbiddingTime(ID.userId);
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadmore();
                }, 2000);
            }
        });
        listAdapter = new BiddingYesterdayAdapter(this, mDatas, new BiddingYesterdayAdapter.Click() {
            @Override
            public void onClick(View view, final int position) {
                // Passes the row's taskId, the mode "1", "+" and empty strings for the other
                // arguments.
                TaskDetailsActivity.newIntent(HomePageAdsActivity.this, mDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        adsListRecycler.setLayoutManager(new LinearLayoutManager(this));
        adsListRecycler.setAdapter(listAdapter);
    }

    /**
     * Copy of groupId taken when addMoney is clicked.
     */
    String s = "";

    @OnClick({R.id.addMoney, R.id.biddingRules, R.id.viewBidding, R.id.retruns, R.id.toBidTime, R.id.seeMore, R.id.toBid, R.id.viewBidding1, R.id.addMoney1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addMoney:
                s = groupId;
                // The caption is "加价" in states 2 and 7, which opens the offer screen with mode
                // "0" and the group. In state 7 the second ad's title (titles) is passed. Any
                // other caption, such as "切换任务" in states 3 and 6, opens task choice for request
                // code 2.
                if (addMoney.getText().equals("加价")){
                    if (biddingtype.equals("7")) {
                        OfferPriceActivity.newIntent(HomePageAdsActivity.this, s, "0", titles, taskId);
                    } else {
                        OfferPriceActivity.newIntent(HomePageAdsActivity.this, s, "0", title, taskId);
                    }
                }else {
                    Intent intent = new Intent(this, ChoiceTaskActivity.class);
                    intent.putExtra("groupId",s);
                    startActivityForResult(intent, 2);
                }

                break;
            case R.id.addMoney1:
                // Uses the second ad's group; the reply reaches the same request-code-2 handler as
                // addMoney.
                Intent intents = new Intent(this, ChoiceTaskActivity.class);
                intents.putExtra("groupId",groupIds);
                startActivityForResult(intents, 2);
                break;
            case R.id.biddingRules:
                // The rules page URL is built from the configured base URL and shown in the in-app
                // web screen.
                String url = RequestUrl.myurl + "/home/rules";
                H5Activity.newIntent(HomePageAdsActivity.this, url, "竞价规则");
                break;
            case R.id.retruns:
                finish();
                break;
            case R.id.seeMore:
                // Picks the yesterday or today results screen by the header text that the state
                // switch wrote.
                if (dayType.getText().toString().equals("— 昨日竞价结果 —")) {
                    BiddingYesterdayActivity.newIntent(this);
                } else {
                    BiddingTodatActivity.newIntent(this);
                }
                break;
            case R.id.toBid:
                // Acts only while the caption is "我要出价", which is set in state 1; the captions of
                // states 4 and 5 leave the button doing nothing.
                if (toBid.getText().toString().equals("我要出价")) {
                    OfferPriceActivity.newIntent(this, id, "1", "", "");
                }
                break;
            case R.id.toBidTime:
                // The caption is "我要出价" only in state 6; in states 2 and 7 the countdown rewrites
                // it, and in state 3 it holds a success message.
                if (toBidTime.getText().toString().equals("我要出价")) {
                    OfferPriceActivity.newIntent(this, id, "1", "", "");
                }
                break;
            case R.id.viewBidding:
                BiddingTodatActivity.newIntent(this);
                break;
            case R.id.viewBidding1:
                BiddingTodatActivity.newIntent(this);
                break;
        }
    }

    @Override
    public void getGetbiddingTime_success(GetbiddingTimeBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.getId() != null) {
                id = ls_bean.getId();
            }
            // The panel switch below runs only when a type is present; without it the screen keeps
            // its previous layout.
            if (ls_bean.getType() != null) {//竞价状态类型
                if (ls_bean.getAdvertise() != null) {
                    advertis = ls_bean.getAdvertise();
                    if (advertis.getGroupId() != null) {
                        groupId = advertis.getGroupId();
                    }
                    if (advertis.getTaskId() != null) {
                        taskId = advertis.getTaskId();
                    }
                    if (advertis.getTitle() != null) {
                        title = advertis.getTitle();
                        mallTaskName.setText(title);
                    }
                    if (advertis.getTypeName() != null) {
                        typeName = advertis.getTypeName();
                        mallTaskType0.setText(typeName);
                    }
                    if (advertis.getTaskName() != null) {
                        taskName = advertis.getTaskName();
                        mallTaskType1.setText(taskName);
                    }
                    totalAmount = advertis.getTotalAmount();
                    // A double joined to a string prints its decimal form: 12.5 gives "12.5元" and
                    // 10 gives "10.0元".
                    mallTaskReward.setText(totalAmount + "元");
                    if (advertis.getRanking() != null) {
                        rankings = advertis.getRanking();
                        ranking.setText("当前排名:" + rankings);
                    }

                }
                if (ls_bean.getAdvertises() != null) {
                    advertiss = ls_bean.getAdvertises();
                    if (advertiss.getGroupId() != null) {
                        groupId = advertiss.getGroupId();
                    }
                    if (advertiss.getTaskId() != null) {
                        taskId = advertiss.getTaskId();
                    }
                    if (advertiss.getTypeName() != null) {
                        typeName = advertiss.getTypeName();
                        mallTaskType0.setText(typeName);
                    }
                    if (advertiss.getTaskName() != null) {
                        taskName = advertiss.getTaskName();
                        mallTaskType1.setText(taskName);
                    }
                    totalAmount = advertiss.getTotalAmount();
                    mallTaskReward.setText(totalAmount + "元");
                    if (advertiss.getRanking() != null) {
                        rankings = advertiss.getRanking();
                        ranking.setText("当前排名:" + rankings);
                    }

                }
                // States 1 and 5 show lin1 and yesterday's results, and state 4 shows lin1 and
                // today's. States 2, 6 and 7 show lin2 with yesterday's results, and state 3 shows
                // lin2 with today's. Any other code changes nothing.
                biddingtype = ls_bean.getType();
                //按竞价状态切换界面
                if (biddingtype.equals("1")) {
                    lin1.setVisibility(View.VISIBLE);
                    lin2.setVisibility(View.GONE);
                    addMoney1.setVisibility(View.GONE);
                    toBid.setText("我要出价");
                    viewBidding.setVisibility(View.VISIBLE);
                    dayType.setText("— 昨日竞价结果 —");
                    advertiseyesterdayPersenter.setAdvertiseyesterday();
                } else if (biddingtype.equals("2")) {
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.VISIBLE);
                    ranking.setVisibility(View.VISIBLE);
                    addMoney1.setVisibility(View.GONE);
                    addMoney.setText("加价");
                    dayType.setText("— 昨日竞价结果 —");
                    advertiseyesterdayPersenter.setAdvertiseyesterday();
                    // State 2 reads advertis without a null check, so the response, or an earlier
                    // one, must have carried a first ad.
                    if (advertis.getTime() != null) {
                        time = advertis.getTime();
                        // The time string must be a decimal long, or Long.valueOf throws
                        // NumberFormatException.
                        remainTime.setEndTime(Long.valueOf(time));
                        remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
                            @Override
                            public void remainFiveMinutes() {
                            }

                            @Override
                            public void timeEnd() {
                                T.show(HomePageAdsActivity.this, "活动结束了");
                            }

                            @Override
                            public void onClick(String dayStr, String hoursStr, String minutesStr, String secondStr) {
                                toBidTime.setText("距离竞价结束:" + hoursStr + ":" + minutesStr + ":" + secondStr);

                            }
                        });
                    }
                } else if (biddingtype.equals("3")) {
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.VISIBLE);
                    ranking.setVisibility(View.GONE);
                    addMoney1.setVisibility(View.GONE);
                    // State 3: the bid succeeded, so addMoney switches the task and the list shows
                    // today's results.
                    toBidTime.setText("竞价成功，您的任务将在指定时间展示在首页广告位");
                    addMoney.setText("切换任务");
                    dayType.setText("— 今日竞价结果 —");
                    todayByAllPersenter.setAdvertisetodayByAll();
                } else if (biddingtype.equals("4")) {
                    lin1.setVisibility(View.VISIBLE);
                    lin2.setVisibility(View.GONE);
                    addMoney1.setVisibility(View.GONE);
                    // State 4: bidding ended without the user, so the caption disables toBid.
                    toBid.setText("竞价已结束，您未参加，明日继续");
                    viewBidding.setVisibility(View.GONE);
                    dayType.setText("— 今日竞价结果 —");
                    todayByAllPersenter.setAdvertisetodayByAll();
                } else if (biddingtype.equals("5")) {
                    lin1.setVisibility(View.VISIBLE);
                    lin2.setVisibility(View.GONE);
                    addMoney1.setVisibility(View.GONE);
                    // State 5: bidding has not started; the caption disables toBid and yesterday's
                    // results are listed.
                    toBid.setText("今日竞价还未开始");
                    viewBidding.setVisibility(View.GONE);
                    dayType.setText("— 昨日竞价结果 —");
                    advertiseyesterdayPersenter.setAdvertiseyesterday();
                } else if (biddingtype.equals("6")) {
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.VISIBLE);
                    addMoney1.setVisibility(View.GONE);
                    // State 6: toBidTime becomes the bid button, and addMoney switches the task in
                    // the first ad's group.
                    addMoney.setVisibility(View.VISIBLE);
                    toBidTime.setText("我要出价");
                    addMoney.setText("切换任务");
                    viewBidding.setVisibility(View.VISIBLE);
                    dayType.setText("— 昨日竞价结果 —");
                    if (advertis.getGroupId() != null) {
                        groupId = advertis.getGroupId();
                    }
                    advertiseyesterdayPersenter.setAdvertiseyesterday();
                } else if (biddingtype.equals("7")) {
                    // State 7 uses both ads. addMoney raises the bid on advertis's group, while
                    // addMoney1 switches the task in advertiss's group. Both objects are read
                    // without a null check, so the response must carry both.
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.VISIBLE);
                    ranking.setVisibility(View.VISIBLE);
                    addMoney.setText("加价");
                    if (advertis.getGroupId() != null) {
                        groupId = advertis.getGroupId();
                    }
                    addMoney1.setText("切换任务");
                    if (advertiss.getGroupId() != null) {
                        groupIds = advertiss.getGroupId();
                    }
                    if (advertiss.getTitle() != null){
                        titles = advertiss.getTitle();
                        // Replaces the first ad's title shown earlier with the second ad's title.
                        mallTaskName.setText(titles);
                    }
                    dayType.setText("— 昨日竞价结果 —");
                    advertiseyesterdayPersenter.setAdvertiseyesterday();

                    if (advertis.getTime() != null) {
                        time = advertis.getTime();
                        // Same countdown as state 2, driven by the first ad's time.
                        remainTime.setEndTime(Long.valueOf(time));
                        remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
                            @Override
                            public void remainFiveMinutes() {
                            }

                            @Override
                            public void timeEnd() {
                                T.show(HomePageAdsActivity.this, "活动结束了");
                            }

                            @Override
                            public void onClick(String dayStr, String hoursStr, String minutesStr, String secondStr) {
                                toBidTime.setText("距离竞价结束:" + hoursStr + ":" + minutesStr + ":" + secondStr);

                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void getGetbiddingTime_fail(int errorcode, String message) {
        // Only the progress dialog is closed and the message shown; the panels keep their last
        // state.
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful replies to request code 2, which both task-switch buttons use.
        // Each extra is applied only if non-empty, and groupId is left unchanged.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data != null) {
                if (data.getStringExtra("taskId") != null && data.getStringExtra("taskId").length() != 0) {
                    taskId = data.getStringExtra("taskId");//id
                }
                if (data.getStringExtra("title") != null && data.getStringExtra("title").length() != 0) {
                    title = data.getStringExtra("title");
                    mallTaskName.setText(title);
                }
                if (data.getStringExtra("taskName") != null && data.getStringExtra("taskName").length() != 0) {
                    taskName = data.getStringExtra("taskName");
                    mallTaskType1.setText(taskName);
                }
                if (data.getStringExtra("taskType") != null && data.getStringExtra("taskType").length() != 0) {
                    typeName = data.getStringExtra("taskType");
                    mallTaskType0.setText(typeName);
                }
                if (data.getStringExtra("price") != null && data.getStringExtra("price").length() != 0) {
                    // Parsed as a double, so "8" shows as "8.0元"; a non-numeric price throws
                    // NumberFormatException.
                    totalAmount = Double.parseDouble(data.getStringExtra("price"));
                    mallTaskReward.setText(totalAmount + "元");
                }
            }
        }
    }

    @Override
    public void getAdvertiseyesterday_success(List<AdvertiseyesterdayBean> ls_bean) {
        mDatas.clear();
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.size() != 0) {
                for (int i = 0; i < ls_bean.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("headImage", ls_bean.get(i).getHead_image());
                    map.put("price", ls_bean.get(i).getTotalAmount());
                    map.put("taskName", ls_bean.get(i).getTaskName());
                    map.put("taskId", ls_bean.get(i).getTaskId());
                    map.put("taskType", ls_bean.get(i).getTaskType());
                    map.put("title", ls_bean.get(i).getTitle());
                    map.put("time", ls_bean.get(i).getTime());
                    if (i < 4) {
                        mDatas.add(map);
                    } else {
                        break;
                    }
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
        // Called on every path, so the adapter always matches mDatas after a response.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAdvertiseyesterday_fail(int errorcode, String message) {
        dismissProgressDialog();
        listAdapter.notifyDataSetChanged();
        if (!message.equals("[]")){
            T.show(this, message);
        }
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);

    }

    @Override
    public void getAdvertisetodayByAll_success(List<AdvertisetodayByAllBean> ls_bean) {
        mDatas.clear();
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.size() != 0) {
                for (int i = 0; i < ls_bean.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("headImage", ls_bean.get(i).getHead_image());
                    map.put("price", ls_bean.get(i).getTotalAmount());
                    map.put("taskName", ls_bean.get(i).getTaskName());
                    map.put("taskId", ls_bean.get(i).getTaskId());
                    map.put("taskType", ls_bean.get(i).getTaskType());
                    map.put("title", ls_bean.get(i).getTitle());
                    map.put("time", ls_bean.get(i).getTime());
                    mDatas.add(map);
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
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAdvertisetodayByAll_fail(int errorcode, String message) {
        dismissProgressDialog();
        listAdapter.notifyDataSetChanged();
        if (!message.equals("[]")){
            T.show(this, message);
        }
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);

    }
}
