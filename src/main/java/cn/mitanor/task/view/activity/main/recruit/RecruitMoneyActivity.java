/*
 * Shows the recruit-earnings screen: a four-page ViewPager of fragments under a row of tab labels,
 * a scrolling marquee of names, and share statistics. onCreate binds the views, then inif starts
 * two presenter requests, builds the four fragments and highlights the first tab. Only after that
 * does initViewPager put those same fragment instances into the adapter, so inif must run first.
 * Tab taps move the pager and swap the visible indicator, and page swipes reach the same indicator
 * through MyOnPageChangeListener. Presenter callbacks fill the marquee (getHomeRollr_success) and
 * the statistics texts (getInfoshare_success).
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.HomeRollBean;
import cn.mitanor.task.bean.InfoshareBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.HomeRollPersenter;
import cn.mitanor.task.presenter.sign.InfosharePersenter;
import cn.mitanor.task.presenter.sign.V.V_HomeRoll;
import cn.mitanor.task.presenter.sign.V.V_Infoshare;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.MarqueeView;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 招募赚钱界面
public class RecruitMoneyActivity extends BaseActivity implements V_Infoshare ,V_HomeRoll{
    /**
     * Pages in display order: index 0 copywriting, 1 QR code, 2 share, 3 apprentice list.
     * onViewClicked and onPageSelected rely on this same order.
     */
    private List<Fragment> mFragmentList;
    /**
     * Looked up with findViewById in initViewPager rather than bound by ButterKnife, so it is null
     * until that method runs.
     */
    ViewPager idviewpager;
    @BindView(R.id.re)
    RelativeLayout re;

    @BindView(R.id.retruns)
    ImageView retruns;

    @BindView(R.id.copywriting)
    TextView copywriting;
    /**
     * Each ...text view is the indicator under its tab label. The show...Tab methods keep exactly
     * one of the four VISIBLE and the other three INVISIBLE, so the row keeps its layout space.
     */
    @BindView(R.id.copywritingtext)
    TextView copywritingtext;

    @BindView(R.id.QRcode)
    TextView QRcode;
    @BindView(R.id.QRcodetext)
    TextView QRcodetext;

    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.sharetext)
    TextView sharetext;

    @BindView(R.id.apprenticelist)
    TextView apprenticelist;
    @BindView(R.id.apprenticelisttext)
    TextView apprenticelisttext;

    @BindView(R.id.linMarqueeView)
    LinearLayout linMarqueeView;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.currentUser)
    TextView currentUser;

    @BindView(R.id.wechatUsers)
    TextView wechatUsers;
    @BindView(R.id.context)
    TextView context;


    @BindView(R.id.totalFriends)
    TextView totalFriends;

    @BindView(R.id.moneyCommission)
    TextView moneyCommission;

    @BindView(R.id.friendsToday)
    TextView friendsToday;

    @BindView(R.id.reward)
    TextView reward;

    @BindView(R.id.rewardNum)
    TextView rewardNum;

    @BindView(R.id.receiveRewards)
    RelativeLayout receiveRewards;

    @BindView(R.id.activity_recruit_money)
    LinearLayout activityRecruitMoney;

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    private HomeRollPersenter homeRollPersenter;
    private InfosharePersenter infosharePersenter;

    /**
     * Marquee rows built in getHomeRollr_success, each a map with the keys "name" and "time". The
     * list is reused and cleared on every response.
     */
    private List<Map<String,Object>> mListDatas;
    //Tab引用
    private Fragment mCopywritingFragment;
    private Fragment mQRcodeFragment;
    private Fragment mShareFragment;
    private Fragment mApprenticeListFragment;


    /**
     * Starts this screen from the given context without extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, RecruitMoneyActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_money);
        // Binding has to come before inif, because clickTab1Layout there changes the bound
        // indicator views.
        ButterKnife.bind(this);
        inif();
        initViewPager();
    }

    /**
     * Creates both presenters and fires their requests, whose results come back through the
     * V_Infoshare and V_HomeRoll callbacks below. It then creates the four fragments that
     * initViewPager later hands to the adapter.
     */
    void  inif(){
        mListDatas=new ArrayList<>();
        infosharePersenter=new InfosharePersenter(this);
        infosharePersenter.getInfoshare(ID.userId);

        homeRollPersenter = new HomeRollPersenter(this);
        homeRollPersenter.getHomeRol();

        mCopywritingFragment=new CopywritingFragment();
        mQRcodeFragment=new QRcodeFragment();
        mShareFragment=new ShareFragment();
        mApprenticeListFragment=new ApprenticeListFragment();
        // Starts with the copywriting indicator shown, matching page 0 set in initViewPager.
        clickTab1Layout();
    }
    @Override
    public void initViews() {

    }
    public void initViewPager(){
        idviewpager = findViewById(R.id.idviewpager);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mCopywritingFragment);
        mFragmentList.add(mQRcodeFragment);
        mFragmentList.add(mShareFragment);
        mFragmentList.add(mApprenticeListFragment);


        // The adapter serves fragments by index from mFragmentList. The listener is added after
        // setCurrentItem(0), so that initial selection is not routed through onPageSelected.
        idviewpager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), mFragmentList));
        idviewpager.setCurrentItem(0);
        idviewpager.addOnPageChangeListener(new MyOnPageChangeListener());
    }
    @Override
    public void initData() {

    }

    @OnClick({2131297398, 2131296978, 2131296630, 2131296270, 2131297499, 2131296460})
    public void onViewClicked(View view) {
        // Each tab tap moves the pager to that tab's index and shows its indicator directly. When
        // the page actually changes, onPageSelected shows the same indicator again, so both paths
        // end in the same state. Ids without a case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.QRcode:
                idviewpager.setCurrentItem(1);
                showQRcodeTab();
                break;
            case R.id.apprenticelist:
                idviewpager.setCurrentItem(3);
                showApprenticeListTab();
                break;
            case R.id.copywriting:
                idviewpager.setCurrentItem(0);
                showCopywritingTab();
                break;
            case R.id.retruns:
                // The retruns image closes the screen.
                finish();
                break;
            case R.id.share:
                idviewpager.setCurrentItem(2);
                showShareTab();
                break;
            default:
                break;
        }
    }

    @Override
    public void getHomeRollr_success(List<HomeRollBean> ls_bean) {
        // Cleared first so a repeated response replaces the rows instead of appending to them. For
        // a null list the rows stay empty and the marquee is not restarted, so it keeps what it
        // showed before.
        mListDatas.clear();
        if (ls_bean != null) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", ls_bean.get(i).getName());
                map.put("time", ls_bean.get(i).getTime());
                mListDatas.add(map);
             }
            // initText reads only the "name" entry of each map.
            initText(mListDatas);

        }
    }

    /**
     * Turns each row's name into a SpannableString colored white over its whole length and hands
     * the list to the marquee to scroll through. For example, a name of length 5 gets a span over
     * 0..5.
     */
    private void initText(List<Map<String,Object>> listDatas){
        List<CharSequence> list = new ArrayList<>();
        for (Map<String,Object> str : listDatas){
            SpannableString ss1 = new SpannableString(str.get("name").toString());
            ss1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置单个字体颜色、
            list.add(ss1);
        }
       marqueeView.startWithList(list);

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {

            @Override
            public void onItemClick(int position, TextView textView) {

            }
        });
    }

    @Override
    public void getHomeRoll_fail(int errorcode, String message) {
        // A message equal to the text "[]" is not shown; any other failure message appears as a
        // toast, and the error code is not used.
        if (!message.equals("[]")) {
            T.show(this, message);
        }
    }

    @Override
    public void getInfoshare_success(InfoshareBean ls_bean) {
        // The progress dialog from BaseActivity is closed on both success and failure.
        dismissProgressDialog();
        if (ls_bean!=null){
            if (ls_bean.getContent()!=null){
                context.setText(ls_bean.getContent());
            }
            // Numbers become text by concatenating them with an empty string. The content text is
            // replaced only when non-null, while the four counters are set whenever the bean
            // exists.
            totalFriends.setText(""+ls_bean.getFriendNum());
            moneyCommission.setText(""+ls_bean.getPromotionAmount());
            friendsToday.setText(""+ls_bean.getTodayNum());
            reward.setText(""+ls_bean.getTotalAmount());
        }
    }

    @Override
    public void getInfoshare_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this,message);
    }


    /**
     * Serves the fixed fragment list to the pager. With a null or empty list it reports zero
     * pages, so getItem is not asked for any.
     */
    private class myPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            if (fragmentList != null && fragmentList.size() != 0) {
                return fragmentList.get(i);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            if (fragmentList != null && fragmentList.size() != 0) {
                return fragmentList.size();
            } else {
                return 0;
            }
        }

    }
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int pageIndex, float arg1, int arg2) {
        }
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        /**
         * Maps page index 0..3 to the matching clickTabNLayout, in the same order as
         * mFragmentList; other indexes are ignored.
         */
        @Override
        public void onPageSelected(int pageIndex) {
            Log.v("pagelog100","运行到这里!!!onPageSelected");
            switch (pageIndex) {
                case 0:
                    clickTab1Layout();
                    break;
                case 1:
                    clickTab2Layout();
                    break;
                case 2:
                    clickTab3Layout();
                    break;
                case 3:
                    clickTab4Layout();
                    break;
            }
        }
    }
    /**
     * Each clickTabNLayout makes sure its fragment field is non-null, creating the fragment if
     * needed, then shows that tab's indicator.
     */
    private void clickTab1Layout() {
        if (mCopywritingFragment == null) {
            mCopywritingFragment=new CopywritingFragment();
        }
        showCopywritingTab();
    }
    private void clickTab2Layout() {
        if (mQRcodeFragment == null) {
            mQRcodeFragment=new QRcodeFragment();
        }
        showQRcodeTab();
    }
    private void clickTab3Layout() {
        if (mShareFragment == null) {
            mShareFragment=new ShareFragment();
        }
        showShareTab();
    }
    private void clickTab4Layout() {
        if (mApprenticeListFragment == null) {
            mApprenticeListFragment=new ApprenticeListFragment();
        }
        showApprenticeListTab();
    }
    void  showCopywritingTab(){
        copywritingtext.setVisibility(View.VISIBLE);
        QRcodetext.setVisibility(View.INVISIBLE);
        sharetext.setVisibility(View.INVISIBLE);
        apprenticelisttext.setVisibility(View.INVISIBLE);
    }
    void  showQRcodeTab(){
        copywritingtext.setVisibility(View.INVISIBLE);
        QRcodetext.setVisibility(View.VISIBLE);
        sharetext.setVisibility(View.INVISIBLE);
        apprenticelisttext.setVisibility(View.INVISIBLE);
    }
    void  showShareTab(){
        copywritingtext.setVisibility(View.INVISIBLE);
        QRcodetext.setVisibility(View.INVISIBLE);
        sharetext.setVisibility(View.VISIBLE);
        apprenticelisttext.setVisibility(View.INVISIBLE);
    }
    void  showApprenticeListTab(){
        copywritingtext.setVisibility(View.INVISIBLE);
        QRcodetext.setVisibility(View.INVISIBLE);
        sharetext.setVisibility(View.INVISIBLE);
        apprenticelisttext.setVisibility(View.VISIBLE);
    }
}
