/*
 * Shows a monthly promotion ranking: the first three entries fill fixed header slots and every
 * later entry goes into a RecyclerView. initData creates the presenter and makes the first
 * request, and the presenter answers through getPromoteMonth_success or getPromoteMonth_fail.
 * Those callbacks close the progress dialog, rebuild mDatas and switch between the no-data layout
 * and the ranking layouts. Pull-to-refresh and load-more send the same request again and change
 * only the page value passed as its second argument. The adapter is built over the same mDatas
 * list, so each callback clears and refills that list in place and then notifies the adapter.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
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
import cn.mitanor.task.bean.PromoteMonthBean;
import cn.mitanor.task.presenter.sign.PromoteMonthPersenter;
import cn.mitanor.task.presenter.sign.V.V_PromoteMonth;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.RankingListAdapter;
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

public class PromoteInMonthActivity extends BaseActivity implements V_PromoteMonth {


    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.one_item_img)
    ImageView oneItemImg;
    @BindView(R.id.one_item_del)
    ImageView oneItemDel;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.one_uid)
    TextView oneUid;
    @BindView(R.id.one_f2)
    FrameLayout oneF2;
    @BindView(R.id.one_singular)
    TextView oneSingular;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.one_prize)
    TextView onePrize;
    @BindView(R.id.one_r)
    RelativeLayout oneR;
    @BindView(R.id.tou)
    RelativeLayout tou;
    @BindView(R.id.two_item_img)
    ImageView twoItemImg;
    @BindView(R.id.two_item_del)
    ImageView twoItemDel;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.two_uid)
    TextView twoUid;
    @BindView(R.id.two_f1)
    FrameLayout twoF1;
    @BindView(R.id.two_singular)
    TextView twoSingular;
    @BindView(R.id.one_r1)
    RelativeLayout oneR1;
    @BindView(R.id.two_prize)
    TextView twoPrize;
    @BindView(R.id.two_r)
    RelativeLayout twoR;
    @BindView(R.id.three_item_img)
    ImageView threeItemImg;
    @BindView(R.id.three_item_del)
    ImageView threeItemDel;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.three_uid)
    TextView threeUid;
    @BindView(R.id.three_f2)
    FrameLayout threeF2;
    @BindView(R.id.three_singular)
    TextView threeSingular;
    @BindView(R.id.three_r1)
    RelativeLayout threeR1;
    @BindView(R.id.three_prize)
    TextView threePrize;
    @BindView(R.id.three_r)
    RelativeLayout threeR;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.rankingList_recycler)
    RecyclerView rankingListRecycler;
    @BindView(R.id.rankingList_swipe)
    TwinklingRefreshLayout rankingListSwipe;
    @BindView(R.id.activity_promote_in_month)
    LinearLayout activityPromoteInMonth;

    //下拉刷新，上拉加载类型
    private int type = 1;
    /**
     * Sent as the second request argument while the first stays "1", so it works as a total row
     * count: 10 at start or after a refresh, then 20, 30 and so on after each load-more.
     */
    private int page = 10;
    //适配器所需的数据数组
    private List<Map<String, Object>> mDatas;
    //适配器
    private RankingListAdapter rankingListAdapter;
    //获取推广man
    private PromoteMonthPersenter promoteMonthPersenter;
    /**
     * Cached values for the top three entries; the suffixes 0, 1 and 2 match the list index they
     * were read from, and the userId values are what onViewClicked opens.
     */
    private String headImage0;
    private String nickName0;
    private String UID0;
    private String number0;
    private String userId0;
    private String headImage1;
    private String nickName1;
    private String UID1;
    private String number1;
    private String userId1;
    private String headImage2;
    private String nickName2;
    private String UID2;
    private String number2;
    private String userId2;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.rankingLin)
    LinearLayout rankingLin;

    /**
     * Starts this screen with no extras, so a caller only needs a Context.
     */
    public static void newIntent(Context context) {
        Intent intent;
        intent = new Intent(context, PromoteInMonthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_in_month);
        ButterKnife.bind(this);
        mDatas = new ArrayList<>();
        // The refresh and load-more listeners registered below call promoteMonthPersenter, which
        // is only created in initData, so they rely on initData having run before the user can
        // pull.
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        rankingListSwipe.setHeaderView(headerView1);
        LoadingView loadingView1 = new LoadingView(this);
        rankingListSwipe.setBottomView(loadingView1);
        rankingListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                promoteMonthPersenter.setPromoteMonth("1", String.valueOf(page));
                // The refresh spinner closes after a fixed 2000 ms whether or not the response has
                // arrived.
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
                // Grows the requested size instead of asking for a next page: after two load-mores
                // page is 30, and the server is asked for 30 rows again starting from page "1".
                page = page + 10;
                promoteMonthPersenter.setPromoteMonth("1", String.valueOf(page));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        //跳转到用户信息页面
        rankingListAdapter = new RankingListAdapter(this, mDatas, new RankingListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // position indexes mDatas, which leaves out the top three, so position 0 is
                // overall rank 4; each row map must hold a "userId" value.
                UserInformationActivity.newIntent(PromoteInMonthActivity.this, "1", mDatas.get(position).get("userId").toString());
            }
        });
        rankingListRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankingListRecycler.setAdapter(rankingListAdapter);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

        // The dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog(getString(R.string.progress), true);
        promoteMonthPersenter = new PromoteMonthPersenter(this);
        promoteMonthPersenter.setPromoteMonth("1", String.valueOf(page));

    }

    @OnClick({R.id.retruns, R.id.one_r, R.id.two_r, R.id.three_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            // Slots and list indices are crossed: one_r opens userId1 (index 1), two_r opens
            // userId0 (index 0) and three_r opens userId2 (index 2), matching how
            // getPromoteMonth_success fills the views. The null checks ignore taps on a slot that
            // no response has filled yet.
            case R.id.one_r:
                if (userId1!=null) {
                    UserInformationActivity.newIntent(PromoteInMonthActivity.this, "1", userId1);
                }
                break;
            case R.id.two_r:
                if (userId0!=null) {
                    UserInformationActivity.newIntent(PromoteInMonthActivity.this, "1", userId0);
                }
                break;
            case R.id.three_r:
                if (userId2!=null) {
                    UserInformationActivity.newIntent(PromoteInMonthActivity.this, "1", userId2);
                }
                break;
        }
    }

    @Override
    public void getPromoteMonth_success(PromoteMonthBean promoteMonthBean) {

        dismissProgressDialog();
        // Cleared before any branch, so every outcome below leaves the adapter list either empty
        // or freshly rebuilt, never appended to.
        mDatas.clear();

        // A null bean and an empty list both show the no-data layout and hide the two ranking
        // layouts.
        if (promoteMonthBean==null){
            rankingListAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
            rankingLin.setVisibility(View.GONE);

        }else {
            if (promoteMonthBean.getList() != null) {
                List<PromoteMonthBean.ListBean> listBean = promoteMonthBean.getList();
                if (listBean.size() == 0) {
                    rankingListAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                    rankingLin.setVisibility(View.GONE);
                } else {
                    // Each size check fills one slot on its own; a two-entry list fills the
                    // index-0 and index-1 slots and leaves the three_* views untouched.
                    if (listBean.size() >= 1) {
                        nickName0 = listBean.get(0).getNickName();
                        // Index 0 goes to the two_* views, not the one_* views.
                        twoName.setText(nickName0);
                        headImage0 = listBean.get(0).getHeadImage();
                        Glide.with(getApplicationContext()).load(headImage0).into(twoItemImg);
                        UID0 = listBean.get(0).getUID() + "";
                        twoUid.setText("UID:" + UID0);
                        number0 = listBean.get(0).getNumber() + "";
                        twoSingular.setText(number0 + "单");
                        userId0 = listBean.get(0).getUserId();
                    }
                    if (listBean.size() >= 2) {
                        nickName1 = listBean.get(1).getNickName();
                        oneName.setText(nickName1);
                        headImage1 = listBean.get(1).getHeadImage();
                        Glide.with(getApplication()).load(headImage1).into(oneItemImg);
                        UID1 = listBean.get(1).getUID() + "";
                        oneUid.setText("UID:" + UID1);
                        number1 = listBean.get(1).getNumber() + "";
                        oneSingular.setText(number1 + "单");
                        userId1 = listBean.get(1).getUserId();
                    }
                    if (listBean.size() >= 3) {
                        nickName2 = listBean.get(2).getNickName();
                        threeName.setText(nickName2);
                        headImage2 = listBean.get(2).getHeadImage();
                        Glide.with(getApplication()).load(headImage2).into(threeItemImg);
                        UID2 = listBean.get(2).getUID() + "";
                        threeUid.setText("UID:" + UID2);
                        number2 = listBean.get(2).getNumber() + "";
                        threeSingular.setText(number2 + "单");
                        userId2 = listBean.get(2).getUserId();
                    }
                    // Adapter rows start at the fourth entry; "pot" stores the 1-based rank, so i
                    // = 3 gives pot 4, and every row gets the fixed "tankingType" value "3".
                    for (int i = 0; i < listBean.size(); i++) {
                        if (i == 0 || i == 1 || i == 2) {
                            continue;
                        }
                        Map<String, Object> map = new HashMap<>();
                            map.put("nickName", listBean.get(i).getNickName());
                            map.put("headImage", listBean.get(i).getHeadImage());
                            map.put("UID", listBean.get(i).getUID());
                            map.put("number", listBean.get(i).getNumber());
                            map.put("pot", i + 1);
                            map.put("userId", listBean.get(i).getUserId());
                            map.put("tankingType", "3");
                            mDatas.add(map);
                    }
                    rankingListAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                    rankingLin.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-null bean with a null list only refreshes the now-empty adapter; the
                // visibility of the three layouts is left as it was.
                rankingListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the no-data layout and the server message; mDatas is not cleared here, so it keeps
     * whatever the last success put in it.
     */
    @Override
    public void getPromoteMonth_fail(int errorcode, String msg) {
        dismissProgressDialog();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        rankingLin.setVisibility(View.GONE);
        T.show(this, msg);
    }
}
