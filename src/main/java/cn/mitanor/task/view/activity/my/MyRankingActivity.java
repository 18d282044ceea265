/*
 * Shows a leaderboard for one of three ranking kinds chosen by the tabs, with the first three
 * entries on a podium and the rest in a pull-to-refresh list. Every request goes through the
 * presenter with the current tankingType and page count, and the answer arrives in
 * getInfoTopSpot_success or getInfoTopSpot_fail. The success path fills the podium slots from list
 * positions 0 to 2, caching their user ids for the podium clicks, and turns positions 3 onward
 * into row maps for the adapter. Switching tabs restyles the tab bar, blanks the podium and
 * requests again with the new type.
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
import cn.mitanor.task.bean.InfoTopSpotBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.InfoTopSpotPersenter;
import cn.mitanor.task.presenter.sign.V.V_InfoTopSpot;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.RankingListAdapter;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.my.fakerti.util.CustomUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */

public class MyRankingActivity extends BaseActivity implements V_InfoTopSpot {


    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.two_item_img)
    CircleImageView twoItemImg;
    @BindView(R.id.two_f1)
    FrameLayout twoF1;
    @BindView(R.id.one_item_img)
    CircleImageView oneItemImg;
    @BindView(R.id.one_f2)
    FrameLayout oneF2;
    @BindView(R.id.three_item_img)
    CircleImageView threeItemImg;
    @BindView(R.id.three_f2)
    FrameLayout threeF2;
    @BindView(R.id.two_item_del)
    ImageView twoItemDel;
    @BindView(R.id.one_item_del)
    ImageView oneItemDel;
    @BindView(R.id.three_item_del)
    ImageView threeItemDel;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.two_r)
    RelativeLayout twoR;
    @BindView(R.id.one_r)
    RelativeLayout oneR;
    @BindView(R.id.one_r1)
    RelativeLayout oneR1;
    @BindView(R.id.three_r1)
    RelativeLayout threeR1;
    @BindView(R.id.three_r)
    RelativeLayout threeR;
    @BindView(R.id.two_uid)
    TextView twoUid;
    @BindView(R.id.one_uid)
    TextView oneUid;
    @BindView(R.id.three_uid)
    TextView threeUid;
    @BindView(R.id.two_singular)
    TextView twoSingular;
    @BindView(R.id.one_singular)
    TextView oneSingular;
    @BindView(R.id.three_singular)
    TextView threeSingular;
    @BindView(R.id.two_prize)
    TextView twoPrize;
    @BindView(R.id.one_prize)
    TextView onePrize;
    @BindView(R.id.three_prize)
    TextView threePrize;
    @BindView(R.id.invoice)
    TextView invoice;
    @BindView(R.id.invoiceXin)
    TextView invoiceXin;
    @BindView(R.id.receipt)
    TextView receipt;
    @BindView(R.id.receiptXin)
    TextView receiptXin;
    @BindView(R.id.extension)
    TextView extension;
    @BindView(R.id.extensionXin)
    TextView extensionXin;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.xing)
    TextView xing;
    /**
     * Holds only the rows below the podium; cleared and refilled in place so the adapter built in
     * inifView keeps the same list.
     */
    private List<Map<String, Object>> mDatas;
    private RankingListAdapter rankingListAdapter;
    @BindView(R.id.activity_my_ranking)
    LinearLayout activityMyRanking;
    @BindView(R.id.rankingList_recycler)
    RecyclerView rankingListRecycler;
    @BindView(R.id.rankingList_swipe)
    TwinklingRefreshLayout rankingListSwipe;
    @BindView(R.id.tou)
    RelativeLayout tou;
    @BindView(R.id.ranking)
    LinearLayout ranking;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.aa)
    RelativeLayout aa;
    @BindView(R.id.rankingLin)
    LinearLayout rankingLin;
    private int type = 1;  // 1.刷新（下拉） 2.加载（上拉）
    /**
     * Sent as the request's count argument in string form: 10 on open or after a pull down, plus
     * 10 per pull up, so three pulls up ask for 40.
     */
    private int page = 10;  //每次加载条数的上限
    /**
     * Created anew in every onResume; the refresh listeners and tab clicks use whichever instance
     * was created last.
     */
    private InfoTopSpotPersenter topSpotPersenter;
    /**
     * "1", "2" and "3" are set by the invoice, receipt and extension tabs; the default "2" matches
     * the receipt label set in inifView.
     */
    private String tankingType = "2";  //接口的key值
    /**
     * Podium caches by list position: suffix 0 holds the first entry, 1 the second, 2 the third.
     */
    private String nickName0, nickName1, nickName2;
    private String headImage0, headImage1, headImage2;
    private String UID0, UID1, UID2;
    private String number0, number1, number2;
    /**
     * Null until a response fills them and reset by getSwipe; the podium clicks check them before
     * opening a profile.
     */
    private String userId0, userId1, userId2;

    public static void newIntent(Context c) {
        Intent xx = new Intent(c, MyRankingActivity.class);
        c.startActivity(xx);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ranking);
        ButterKnife.bind(this);
        inifView();


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground fetches again with the current tab and page, so coming
        // back from a profile reloads the ranking.
        topSpotPersenter = new InfoTopSpotPersenter(this);
        topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(this), "1", ID.platformType);

    }

    public void inifView() {
        // Matches the default tankingType "2"; the tab handlers change this label together with
        // the type.
        xing.setText("接单之星");
        mDatas = new ArrayList<>();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        rankingListSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        rankingListSwipe.setBottomView(loadingView);
        // Both gestures reuse the current tankingType, so a pull stays on the selected tab; only
        // page changes between them.
        rankingListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;  //刷新
                page = 10;
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(MyRankingActivity.this), "1", ID.platformType);
                // The spinner closes after a fixed two seconds regardless of when the response
                // lands.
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
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(MyRankingActivity.this), "1", ID.platformType);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        rankingListAdapter = new RankingListAdapter(this, mDatas, new RankingListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // mDatas starts at list position 3, so adapter position 0 here is the
                // fourth-ranked user.
                UserInformationActivity.newIntent(MyRankingActivity.this, "1", mDatas.get(position).get("userId").toString());
            }
        });
        rankingListRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankingListRecycler.setAdapter(rankingListAdapter);
    }

    /**
     * The userIdN fields are null until a successful response fills them, and again once the tab
     * changes, so tapping the podium before data arrives does nothing.
     */
    @OnClick({R.id.retruns, R.id.two_r, R.id.one_r, R.id.three_r, R.id.invoice, R.id.receipt, R.id.extension})
    public void onViewClicked(View view) {
        // Podium clicks follow setSwipe's slot mapping: the first list entry sits under two_r, the
        // second under one_r and the third under three_r.
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.two_r:
                if (userId0 != null) {
                    UserInformationActivity.newIntent(this, "1", userId0);
                }

                break;
            case R.id.one_r:
                if (userId1 != null) {
                    UserInformationActivity.newIntent(this, "1", userId1);
                }
                break;
            case R.id.three_r:
                if (userId2 != null) {
                    UserInformationActivity.newIntent(this, "1", userId2);
                }

                break;
            // Each tab case sets the type, restyles the tabs and label, blanks the podium, then
            // requests with the unchanged page, so a tab chosen after two pulls up asks for 30
            // entries.
            case R.id.invoice:
                tankingType = "1";
                invoice();
                xing.setText("发单之星");
                getSwipe();
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(this), "1", ID.platformType);
                break;
            case R.id.receipt:
                tankingType = "2";
                receipt();
                xing.setText("接单之星");
                getSwipe();
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(this), "1", ID.platformType);
                break;
            case R.id.extension:
                tankingType = "3";
                extension();
                xing.setText("推广之星");
                getSwipe();
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(this), "1", ID.platformType);
                break;
        }

    }

    /**
     * 对头部滑动视图设置值
     */
    void getSwipe() {
        // Blanking leaves only the fixed parts of the labels, "UID:" and "单", until the next
        // response fills the slots again.
        setSwipe("0", "", "", "", "");
        setSwipe("1", "", "", "", "");
        setSwipe("2", "", "", "", "");
        userId0 = userId1 = userId2 = null;
    }

    /**
     * rank "0" writes to the two_ views, "1" to the one_ views and any other value to the three_
     * views; number gets "单" appended, so "15" shows as "15单".
     */
    void setSwipe(String rank, String nickname, String headImage, String uid, String number) {

        if (rank.equals("0")) {
            twoName.setText(nickname);
            Glide.with(this).load(headImage).into(twoItemImg);
            twoUid.setText("UID:" + uid);
            twoSingular.setText(number + "单");
        } else if (rank.equals("1")) {
            oneName.setText(nickname);
            Glide.with(getApplication()).load(headImage).into(oneItemImg);
            oneUid.setText("UID:" + uid);
            oneSingular.setText(number + "单");
        } else {

            threeName.setText(nickname);
            Glide.with(getApplication()).load(headImage).into(threeItemImg);
            threeUid.setText("UID:" + uid);
            threeSingular.setText(number + "单");
        }
    }


    @Override
    public void getInfoTopSpot_success(InfoTopSpotBean ls_bean) {
        // Rows are cleared and the adapter notified before the response is examined, so rows from
        // an earlier tab do not stay behind a new answer.
        mDatas.clear();
        rankingListAdapter.notifyDataSetChanged();
        if (ls_bean != null) {
            // When the bean is present but its list is null, neither visibility branch runs and
            // the panels keep their previous state over an empty list.
            if (ls_bean.getList() != null) {

                if (ls_bean.getList().size() != 0) {
                    List<InfoTopSpotBean.ListBean> p = ls_bean.getList();
                    // The size checks let a short list fill only as many podium slots as it has
                    // entries, e.g. two entries fill the first two slots and leave the third
                    // untouched.
                    if (p.size() >= 1) {
                        nickName0 = p.get(0).getNickName();
                        headImage0 = p.get(0).getHeadImage();
                        UID0 = String.valueOf(p.get(0).getUID());
                        // UID and number are turned into text here because setSwipe takes only
                        // strings.
                        number0 = String.valueOf(p.get(0).getNumber());
                        userId0 = p.get(0).getUserId();

                        setSwipe("0", nickName0, headImage0, UID0, number0);
                    }
                    if (p.size() >= 2) {
                        nickName1 = p.get(1).getNickName();
                        headImage1 = p.get(1).getHeadImage();
                        UID1 = String.valueOf(p.get(1).getUID());
                        number1 = String.valueOf(p.get(1).getNumber());
                        userId1 = p.get(1).getUserId();

                        setSwipe("1", nickName1, headImage1, UID1, number1);
                    }
                    if (p.size() >= 3) {
                        nickName2 = p.get(2).getNickName();
                        headImage2 = p.get(2).getHeadImage();
                        UID2 = String.valueOf(p.get(2).getUID());
                        number2 = String.valueOf(p.get(2).getNumber());
                        userId2 = p.get(2).getUserId();

                        setSwipe("2", nickName2, headImage2, UID2, number2);
                    }

                    // Positions 0 to 2 are skipped since they are on the podium; pot is the
                    // one-based rank, so list position 3 becomes 4, and each row also carries the
                    // tankingType it was loaded under.
                    for (int i = 0; i < p.size(); i++) {

                        if (i != 0 && i != 1 && i != 2) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("nickName", p.get(i).getNickName());
                            map.put("headImage", p.get(i).getHeadImage());
                            map.put("UID", p.get(i).getUID());
                            map.put("number", p.get(i).getNumber());
                            map.put("pot", i + 1);
                            map.put("userId", p.get(i).getUserId());
                            map.put("tankingType", tankingType);
                            mDatas.add(map);

                        }
                    }

                    rankingListAdapter.notifyDataSetChanged();
                    // rankingLin is toggled together with youLinear in every branch, so the podium
                    // and list show or hide as one.
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                    rankingLin.setVisibility(View.VISIBLE);

                } else {
                    rankingListAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                    rankingLin.setVisibility(View.GONE);
                }
            }
        } else {
            rankingListAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
            rankingLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInfoTopSpot_fail(int errorcode, String message) {
        // Unlike the success path, a failure leaves mDatas and the podium as they were and only
        // swaps the panels before showing the message.
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        rankingLin.setVisibility(View.GONE);
        T.show(this, message);
    }

    //接单之星
    public void receipt() {
        // Each of the three tab methods gives its own tab color_f00 and shows its Xin view, and
        // sets the other two to color_383838 with their Xin views hidden, so exactly one tab looks
        // selected.
        receipt.setTextColor(getResources().getColor(R.color.color_f00));
        receiptXin.setVisibility(View.VISIBLE);
        invoice.setTextColor(getResources().getColor(R.color.color_383838));
        invoiceXin.setVisibility(View.GONE);
        extension.setTextColor(getResources().getColor(R.color.color_383838));
        extensionXin.setVisibility(View.GONE);
    }

    //发单之星
    public void invoice() {
        receipt.setTextColor(getResources().getColor(R.color.color_383838));
        receiptXin.setVisibility(View.GONE);
        invoice.setTextColor(getResources().getColor(R.color.color_f00));
        invoiceXin.setVisibility(View.VISIBLE);
        extension.setTextColor(getResources().getColor(R.color.color_383838));
        extensionXin.setVisibility(View.GONE);
    }

    //推广之星
    public void extension() {
        receipt.setTextColor(getResources().getColor(R.color.color_383838));
        receiptXin.setVisibility(View.GONE);
        invoice.setTextColor(getResources().getColor(R.color.color_383838));
        invoiceXin.setVisibility(View.GONE);
        extension.setTextColor(getResources().getColor(R.color.color_f00));
        extensionXin.setVisibility(View.VISIBLE);
    }
}
