/*
 * Builds and drives the app's home screen. Each onResume recreates a set of presenters and sends
 * their requests: task list, banner images, scrolling notices, version check, advert tasks, an
 * on/off switch, home buttons, club news, club detail and club introduction. Each presenter
 * answers through one of the implemented callbacks, which copies bean fields into List<Map> rows
 * behind a RecyclerView adapter and switches between content and empty-state layouts. Views are
 * bound in onCreateView, inifView (onActivityCreated) and inWebView (each onResume) build the
 * lists and adapters the callbacks fill, and the paging fields type and page are shared by the
 * refresh layout, the scroll-view touch listener and the Handler. The on/off answer picks which of
 * two layouts is shown and may trigger the new-user request, whose answer can show an
 * advertisement dialog.
 */
package cn.mitanor.task.view.fragment.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.ApplyListBean;
import cn.mitanor.task.bean.ClubDetailBean;
import cn.mitanor.task.bean.ClubIntroduceBean;
import cn.mitanor.task.bean.GetVersionBean;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.bean.HomeRollBean;
import cn.mitanor.task.bean.TaskHomeImagesBean;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.bean.TaskadvertiseBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AcquireUrlPersenter;
import cn.mitanor.task.presenter.sign.ApplyListPersenter;
import cn.mitanor.task.presenter.sign.ClubDetailPensenter;
import cn.mitanor.task.presenter.sign.ClubIntroducePersenter;
import cn.mitanor.task.presenter.sign.GetNewUserPersenter;
import cn.mitanor.task.presenter.sign.GetVersionPersenter;
import cn.mitanor.task.presenter.sign.HomeRollPersenter;
import cn.mitanor.task.presenter.sign.OtherNewsPersenter;
import cn.mitanor.task.presenter.sign.TaskHomeImagesPersenter;
import cn.mitanor.task.presenter.sign.TaskHomeListPersenter;
import cn.mitanor.task.presenter.sign.TaskOnOffPersenter;
import cn.mitanor.task.presenter.sign.TaskadvertisePersenter;
import cn.mitanor.task.presenter.sign.V.V_AcquireUrl;
import cn.mitanor.task.presenter.sign.V.V_ApplyList;
import cn.mitanor.task.presenter.sign.V.V_ClubDetail;
import cn.mitanor.task.presenter.sign.V.V_ClubIntroduce;
import cn.mitanor.task.presenter.sign.V.V_GetNewUser;
import cn.mitanor.task.presenter.sign.V.V_GetVersion;
import cn.mitanor.task.presenter.sign.V.V_HomeRoll;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeImages;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeList;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;
import cn.mitanor.task.presenter.sign.V.V_Taskadvertise;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.activity.main.CommerceInformationActivity;
import cn.mitanor.task.view.activity.main.HomeSeachActivity;
import cn.mitanor.task.view.activity.main.MakeMoneyDayActivity;
import cn.mitanor.task.view.activity.main.NewTaskActivity;
import cn.mitanor.task.view.adapter.HomeAdapter;
import cn.mitanor.task.view.adapter.HomeTypeAdapter;
import cn.mitanor.task.view.adapter.LongShangAdapter;
import cn.mitanor.task.view.adapter.MainTypeAdapter;
import cn.mitanor.task.view.adapter.TaskAdapter;
import cn.mitanor.task.view.dialog.dg.CompletedDialog;
import cn.mitanor.task.view.dialog.dg.MProgressDiolog;
import cn.mitanor.task.view.dialog.dg.MyAdvertisementView;
import cn.mitanor.task.view.dialog.dg.PublictwoNoticeDialog2;
import cn.mitanor.task.view.dialog.dg.PublictwoNoticeDialog3;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.task.view.web.ShowH5Activity;
import cn.mitanor.task.view.web.TextActivity;
import cn.mitanor.utils.GlideRoundTransform;
import cn.mitanor.utils.MarqueeView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.my.fakerti.util.CustomUtility;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class FragmentMain extends Fragment implements V_TaskHomeList, V_TaskHomeImages,
        V_HomeRoll, V_GetVersion, V_TaskOnOff, V_AcquireUrl, V_GetNewUser, V_Taskadvertise, V_ApplyList, V_OtherNews,V_ClubDetail,V_ClubIntroduce {

    Unbinder unbinder;

    //任务列表
    private TaskHomeListPersenter homeListPersenter;
    /**
     * Rows for the main task list, one map per TaskHomeListBean.ListBean with the same keys; the
     * list object is created once in inifView and only cleared and refilled afterwards, so
     * taskAdapter keeps a valid reference, and the item click reads its "taskId" entry.
     */
    private List<Map<String, Object>> mListDatas;
    private TaskAdapter taskAdapter;
    /**
     * Pull-to-refresh wrapper around the task list; its refresh and load-more callbacks are set in
     * inifView, it is enabled only while the scroll view sits at the top, and getTaskOnOff_success
     * decides whether it is visible at all.
     */
    @BindView(R.id.task_swipe)
    TwinklingRefreshLayout taskSwipe;
    @BindView(R.id.task_view)
    RecyclerView taskView;


    //长尚汇
    MainTypeAdapter mainTypeAdapter;
    /**
     * Club grid entries (name, id, pic) built by getClubDetail_success; inWebView replaces this
     * list and its adapter on every resume, before the club-detail request is sent.
     */
    private List<Map<String, Object>> mMainTypeDatas;
    @BindView(R.id.typeRecyclerview1)
    RecyclerView typeRecyclerview1;

    //首页按钮
    private HomeAdapter homeAdapter;
    /**
     * Home button rows filled by getApplyList_success; the HomeAdapter click handler routes on
     * each row's "id".
     */
    private List<Map<String, Object>> mHomeTypeDatas;
    @BindView(R.id.hometypeview)
    RecyclerView hometypeview;

    //跑马灯数据
    private List<Map<String, Object>> mListDatas1;

    private List<Map<String, Object>> mViewTestDatas;

    int index;

    //无数据状态view
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;

    @BindView(R.id.wushiju2)
    ImageView wushiju2;
    @BindView(R.id.youLinear2)
    LinearLayout youLinear2;
    @BindView(R.id.wushujuLinear2)
    LinearLayout wushujuLinear2;

    @BindView(R.id.members_swipe)
    TwinklingRefreshLayout membersSwipe;

    @BindView(R.id.laba)
    ImageView laba;
    @BindView(R.id.fragment_main_marqueeView)
    MarqueeView fragmentMainMarqueeView;
    @BindView(R.id.qianbi)
    ImageView qianbi;

    //版本更新
    GetVersionPersenter versionPersenter;
    /**
     * Shared with the news touch listener and the Handler, which also assign it.
     */
    private int type = 1;//1:下拉刷新  2：加载更多
    /**
     * Count sent as a string next to the fixed "1" in task-list and news requests: starts at 100,
     * pull refresh resets it to 100, load-more adds 100 (100 → 200 → 300), while the news paths
     * set it to 10 and then add 10 per bottom reach, so both lists share one counter.
     */
    private int page = 100;

    private TaskHomeImagesPersenter imagesPersenter;
    private HomeRollPersenter homeRollPersenter;
    @BindView(R.id.recycler_banner)
    Banner recyclerBanner;
    @BindView(R.id.gengduo)
    LinearLayout gengduo;
    @BindView(R.id.recycleImage)
    ImageView recycleImage;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.mi)
    ImageView mi;
    @BindView(R.id.item_frag_recommend_name)
    TextView itemFragRecommendName;
    @BindView(R.id.home_seach)
    TextView homeSeach;

    /**
     * 任务上架
     */
    private TaskOnOffPersenter onOffPersenter;

    /**
     * 获取URL
     */
    AcquireUrlPersenter acquireUrlPersenter;

    private GetNewUserPersenter getNewUserPersenter;
    private TaskadvertisePersenter taskadvertisePersenter;

    /**
     * 获取审核项目list
     */
    ApplyListPersenter applyListPersenter;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.integralImage)
    ImageView integralImage;

    @BindView(R.id.view)
    View view;

    /**
     * Intent extra key used when opening MainActivity; the "more" views send "type1" and the
     * home-button fallback sends "faxian".
     */
    public static final String RESULT = "faxian";

    /**
     * 商汇动态Data
     */
    LongShangAdapter recyclerViewTestAdapter;

    /**
     * Full-screen popup created by showPopupWindow; doRevealAnimation dismisses it after its
     * collapse animation.
     */
    public PopupWindow mPopWindow1;
    private View mPuppet;

    @BindView(R.id.linMarqueeView)
    LinearLayout linMarqueeView;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * 商会动态
     */
    public static OtherNewsPersenter otherNewsPersenter;

    /**
     * 详情
     */
    public ClubDetailPensenter clubDetailPensenter;

    /**
     * 简介
     */
    public ClubIntroducePersenter clubIntroducePersenter;



    /**
     * Fixed identifiers sent with the news, club-detail and club-introduction requests; cid and
     * typeId are also handed to CommerceInformationActivity from the club grid.
     */
    String modelID = "b47334b014aa4217adb02af3638ac4ec";
    String cid = "0531";
    String typeId = "1928749d8dcf48ecbba1c05b0ddcb839";



    /**
     * True while the reveal animation has left the popup content expanded; doRevealAnimation flips
     * it and the webUil click resets it to false.
     */
    boolean flag = false;

    private TextView quXiao;

    private TextView webUil;

    private TextView quXiao1;

    private LinearLayout lin;

    private String dialog;

    private String dialogType;

    /**
     * Points at the "MyDialog" preferences; a stored "dialog" value of "1" suppresses the new-user
     * request and the advertisement dialog.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters and the
        // fragment manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_fragment_main, container, false);
        // Binding must happen here, before onActivityCreated and onResume, because both read bound
        // views straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // By this point the view exists and is bound, so inifView can configure the bound
        // RecyclerViews and refresh layout and create the lists that later callbacks fill.
        super.onActivityCreated(savedInstanceState);

        //界面初始化
        inifView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending load-more message so handleMessage cannot send a news request once the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        // Releases ButterKnife bindings; callbacks that arrive after this find no view and
        // return.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs first because it creates mMainTypeDatas, homeNews and their adapters, which the
        // club-detail and news callbacks requested below write into; every resume replaces them
        // with empty ones.
        inWebView();

        //获取url
        acquireUrlPersenter = new AcquireUrlPersenter(this);

        //任务大厅列表接口
        homeListPersenter = new TaskHomeListPersenter(this);
        // Sends the current page value, so after a load-more it asks for the larger count (for
        // example 200) instead of 100.
        homeListPersenter.getTaskHomeList(ID.userId, "1", String.valueOf(page), CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);

        //轮播图接口
        imagesPersenter = new TaskHomeImagesPersenter(this);
        imagesPersenter.getTaskHomeImages();

        //跑马灯接口
        homeRollPersenter = new HomeRollPersenter(this);
        homeRollPersenter.getHomeRol();

        //版本更新接口
        versionPersenter = new GetVersionPersenter(this);
        // Sends the installed version; getGetVersion_success may show an update dialog on every
        // resume.
        versionPersenter.setGetVersion(CustomUtility.getPackageVersion(getActivity()), "1");

        //获取是否是新用户
        getNewUserPersenter = new GetNewUserPersenter(this);

        //获取广告位任务
        taskadvertisePersenter = new TaskadvertisePersenter(this);
        // Fetches the advertised tasks; getTaskadvertise_success turns the answer into exactly
        // four hot-task slots.
        taskadvertisePersenter.getTaskadvertise("\u5f20\u4e09\u662f\u5768\u5c4e");

        //判断是否可点击
        onOffPersenter = new TaskOnOffPersenter(this);
        // The answer decides which layout is shown and may call getNewUserPersenter, which is why
        // that presenter is created above before this request goes out.
        onOffPersenter.setTaskOnOff(CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);

        //获取首页按钮
        applyListPersenter = new ApplyListPersenter(this);
        // Fetches the home buttons shown in hometypeview.
        applyListPersenter.getApplyList(CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);

        //获取商汇动态
        otherNewsPersenter = new OtherNewsPersenter(this);
        // Requests club news with the shared page value; the touch listener and Handler send
        // follow-up requests with other counts.
        otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));

        //获取商会详情
        clubDetailPensenter = new ClubDetailPensenter(this);
        // The answer rebuilds the club grid and picks its column count.
        clubDetailPensenter.getClubDetail(cid);

        //获取商会简介
        clubIntroducePersenter = new ClubIntroducePersenter(this);
        // The answer fills contents, which the club grid click shows as introduction text.
        clubIntroducePersenter.getClubIntroduce(cid);

    }

    /**
     * gengduo and textView both open MainActivity with RESULT set to "type1"; laba is bound here
     * but has no case, so its click does nothing.
     */
    @OnClick({R.id.home_seach, R.id.gengduo, R.id.laba, R.id.textView, R.id.integralImage, R.id.qianbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_seach:      //任务搜索
                HomeSeachActivity.newIntent(getActivity());
                break;
            case R.id.gengduo:
                Intent intent1 = new Intent(getActivity(), MainActivity.class);
                intent1.putExtra(RESULT, "type1");
                startActivity(intent1);
                break;
            case R.id.textView:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra(RESULT, "type1");
                startActivity(intent);
                break;
            case R.id.integralImage:
                NewTaskActivity.newIntent(getActivity());
                break;

            case R.id.qianbi:
                // Opens the release-task screen with "1" and an empty second argument.
                ReleaseTaskActivity.newIntent(getActivity(), "1", "");
                break;

        }
    }

    //================================================================================


    void inWebView() {
        //长尚汇点击事件
        mMainTypeDatas = new ArrayList<>();
        // Each resume builds a fresh click handler over the new mMainTypeDatas list.
        mainTypeAdapter = new MainTypeAdapter(getActivity(), mMainTypeDatas, new MainTypeAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

                // One specific id opens the club introduction held in contents, or a prompt if the
                // introduction has not arrived or is empty; any other id opens
                // CommerceInformationActivity with cid, typeId, an empty string and the item's
                // name.
                if (mMainTypeDatas.get(position).get("id").toString() != null) {
                    if (mMainTypeDatas.get(position).get("id").toString().equals("745e6f11a1724b5795b68a65a566dfca")) {
                        if (contents != null && !contents.isEmpty()) {
                            TextActivity.newIntent(getActivity(), contents, "商会简介");
                        } else {
                            T.show(getActivity(), "请添加商会简介内容");
                        }

                    } else {
                        CommerceInformationActivity.newIntent(getActivity(), cid, typeId, "", mMainTypeDatas.get(position).get("name").toString());
                    }


                }
            }
        });
        // Three columns to start; getClubDetail_success may swap in a 2-, 3- or 4-column manager
        // once the item count is known.
        typeRecyclerview1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        typeRecyclerview1.setAdapter(mainTypeAdapter);

        //商会动态
        homeNews = new ArrayList<>();
        // The adapter starts with an empty list; getOtherNews_success hands it the new list
        // through setHomeNews.
        recyclerViewTestAdapter = new LongShangAdapter(getActivity(), homeNews);
        typeRecyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.typeRecyclerview2.setAdapter(recyclerViewTestAdapter);
        // Returns false, so the scroll view still scrolls normally; the listener only reacts on
        // ACTION_UP. Bottom is reached when child height <= scrollY + viewport height, e.g. child
        // 2400, viewport 1600, scrollY 800 gives 2400 <= 2400. The bottom test runs first: with a
        // child of 1200 in a 1600 viewport at scrollY 0, the bottom branch wins and the top reset
        // never runs.
        this.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) { //手指抬起时
                    //获取子view
                    View view = nestedScrollView.getChildAt(0);
                    //判断滑动距离是否达到最底部
                    if (view != null && view.getMeasuredHeight() <= nestedScrollView.getScrollY() + nestedScrollView.getHeight()) {
                        showProgressDialog(getString(R.string.progress), true);
                        // Shows a spinner and defers the request one second via the Handler;
                        // getOtherNews_success or _fail dismisses the spinner.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else if (nestedScrollView.getScrollY() == 0) {
                        type = 1;
                        // Returning to the top resets the news count to 10 and reloads.
                        page = 10;
                        otherNewsPersenter.getOtherNews(cid, typeId, modelID, String.valueOf(type), String.valueOf(page));
                    }
                }
                return false;
            }
        });
    }

    /**
     * Each message sets type to 2, grows page by 10 (10 → 20 → 30) and requests news again with
     * the larger count.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            type = 2;
            page = page + 10;
            otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));
            super.handleMessage(msg);
        }
    };


    /**
     * At most one spinner is kept; showProgressDialog and dismissProgressDialog keep this field in
     * step with what is on screen.
     */
    private MProgressDiolog progressDialog;

    /**
     * Each call makes a new dialog and first closes the one shown before.
     */
    public final void showProgressDialog(String str, boolean isCancelable) {
        // Dismissing first stops spinners from piling up when the bottom is reached several times
        // before an answer arrives.
        dismissProgressDialog();
        progressDialog = new MProgressDiolog(getActivity(), isCancelable);
        progressDialog.setText(str);
        progressDialog.show();
    }

    /**
     * 关闭圈圈
     */
    public final void dismissProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a later dismiss call a no-op.
            progressDialog = null;
        }
    }

    /**
     * 商会动态
     */
    @Override
    public void getOtherNews_success(HomeNewsBean result) {
        // Answers can arrive after onDestroyView; a null view means the bindings are released, so
        // the callback returns without touching any view.
        if (getView() == null) return;

        dismissProgressDialog();
        if (result != null) {
            if (result.getList().size() != 0) {
                // The first entry is the featured item: its title goes into itemFragRecommendName
                // and the first comma-separated picture URL, after spaces are removed, into
                // recycleImage, e.g. "a.jpg, b.jpg" → "a.jpg,b.jpg" → "a.jpg".
                if (result.getList().get(0).getPic() != null) {
                    String s = result.getList().get(0).getPic();
                    if (result.getList().get(0).getContent() != null) {
                        String s1 = result.getList().get(0).getContent();
                    }
                    if (result.getList().get(0).getSkip() != null) {
                        String s2 = result.getList().get(0).getSkip();
                    }
                    if (result.getList().get(0).getTitle() != null) {
                        String s3 = result.getList().get(0).getTitle();
                        itemFragRecommendName.setText(s3);
                    }

                    List<String> list = Arrays.asList(s.replace(" ", "").split(","));
                    Glide.with(getActivity()).load(list.get(0)).into(recycleImage);

                }

                //刷新数据
                homeNews = result.getList();
                // The featured first entry is removed from the list (this edits the result's own
                // list), so 5 news items become 4 rows below the featured block; it is removed
                // even when its picture was null and nothing was shown for it.
                homeNews.remove(0);

                recyclerViewTestAdapter.setHomeNews(homeNews);
                youLinear.setVisibility(View.VISIBLE);
                wushujuLinear.setVisibility(View.GONE);
                recycleImage.setVisibility(View.VISIBLE);
            } else {
                youLinear.setVisibility(View.GONE);
                wushujuLinear.setVisibility(View.VISIBLE);
                recycleImage.setVisibility(View.GONE);
            }
        } else {
            youLinear.setVisibility(View.GONE);
            wushujuLinear.setVisibility(View.VISIBLE);
            recycleImage.setVisibility(View.GONE);
        }

        // Runs in every branch; in the empty branches setHomeNews is not called, so the adapter
        // keeps its earlier list behind the empty-state layout.
        recyclerViewTestAdapter.notifyDataSetChanged();


    }

    @Override
    public void getOtherNews_fail(int errorcode, String message) {
        // Same released-view guard as the success path; the spinner from a bottom reach is closed
        // here too.
        if (getView() == null) return;
        dismissProgressDialog();
        recyclerViewTestAdapter.notifyDataSetChanged();
        youLinear.setVisibility(View.GONE);
        wushujuLinear.setVisibility(View.VISIBLE);
    }


    /**
     * Club introduction text; null until getClubIntroduce_success stores a non-null content, and
     * read by the club grid click.
     */
    String contents;

    @Override
    public void getClubIntroduce_success(ClubIntroduceBean result) {
        if (result != null && result.getContent() != null) {
            contents = result.getContent();

        }
    }

    @Override
    public void getClubIntroduce_fail(int errorcode, String message) {
        if (message.equals("[]")) {

        }
    }


    @Override
    public void getClubDetail_success(List<ClubDetailBean> result) {
        if (getView() == null) return;
        // Cleared before the checks, so a null or empty answer leaves an empty grid.
        mMainTypeDatas.clear();

        if (result != null) {
            if (result.size() != 0) {

                // Column count follows the raw item count: 2 or 4 items give 2 columns, 3, 5 or 6
                // give 3, 7 or 8 give 4, and 1 or more than 8 keep the current manager. The count
                // is taken before the filter below, so 5 items with one filtered out show 4
                // entries in 3 columns.
                if (result.size() != 2 && result.size() != 4) {
                    if (result.size() == 3 || result.size() == 5 || result.size() == 6) {
                        typeRecyclerview1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    } else if (result.size() == 7 || result.size() == 8) {
                        typeRecyclerview1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                    }
                } else {
                    typeRecyclerview1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                }
                for (int i = 0; i < result.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    // Entries with either of these two names are left out of the grid.
                    if (!result.get(i).getName().equals("加入商会") && !result.get(i).getName().equals("组织结构")) {
                        map.put("name", result.get(i).getName());
                        map.put("id", result.get(i).getId());
                        map.put("pic", result.get(i).getPic());
                        mMainTypeDatas.add(map);
                    }
                }
            }
        }
        mainTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void getClubDetail_fail(int errorcode, String message) {
        // A message of "[]" is treated as an empty answer and produces no toast, but the grid is
        // still emptied.
        if (!message.equals("[]")) {
            T.show(getActivity(), message);
        }
        mMainTypeDatas.clear();
        mainTypeAdapter.notifyDataSetChanged();
    }

    //=================================================================================

    public void inifView() {

        // These lists are created once per view; every callback clears and refills them instead of
        // replacing them, so the adapters built below keep pointing at live data.
        mListDatas = new ArrayList<>();
        mListDatas1 = new ArrayList<>();
        mHomeDatas = new ArrayList<>();
        mHomeTypeDatas = new ArrayList<>();

        // The header shows an arrow image and tinted text while the list is pulled down.
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xFF745D5C);
        taskSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        taskSwipe.setBottomView(loadingView);


        // onRefresh resets page to 100 and reloads tasks, banner and notices. The spinner is
        // closed after a fixed 2 seconds whether or not the answers have arrived.
        taskSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 100;
                //刷新数据接口
                homeListPersenter.getTaskHomeList(ID.userId, "1", String.valueOf(page), CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                //刷新轮播图接口
                imagesPersenter.getTaskHomeImages();
                //刷新
                homeRollPersenter.getHomeRol();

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
                // Load-more grows the count by 100 (100 → 200) and repeats the same request;
                // getTaskHomeList_success clears mListDatas before adding, so the larger result
                // replaces the rows rather than appending to them.
                page = page + 100;
                //刷新数据接口
                homeListPersenter.getTaskHomeList(ID.userId, "1", String.valueOf(page), CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                //刷新轮播图接口
                imagesPersenter.getTaskHomeImages();
                //刷新
                homeRollPersenter.getHomeRol();

                // Load-more is likewise closed after a fixed 2 seconds, independent of the
                // response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        //点击事件
        taskAdapter = new TaskAdapter(getActivity(), mListDatas, new TaskAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Opens task details with the row's taskId, "1", a "+" marker and empty strings
                // for the remaining arguments.
                TaskDetailsActivity.newIntent(getActivity(), mListDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });

        //任务列表，禁止自身纵向滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            // Disabling the list's own vertical scrolling makes it lay out at full height inside
            // the outer scroll view, which does all the scrolling.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        taskView.setLayoutManager(linearLayoutManager);
        taskView.setAdapter(taskAdapter);
        taskView.setNestedScrollingEnabled(false);

        // Pull-to-refresh is enabled only when the outer scroll view is at scrollY 0, so a
        // downward drag mid-page scrolls instead of refreshing.
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                taskSwipe.setEnabled(scroll.getScrollY() == 0);
            }
        });

        //热门任务
        homeTypeAdapter = new HomeTypeAdapter(getActivity(), mHomeDatas, new HomeTypeAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                TaskDetailsActivity.newIntent(getActivity(), mHomeDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        // Hot tasks in two columns; getTaskadvertise_success always supplies four maps, giving two
        // rows.
        homeView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeView.setAdapter(homeTypeAdapter);

        //4个按钮
        homeAdapter = new HomeAdapter(getActivity(), mHomeTypeDatas, new HomeAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Null or empty ids do nothing. Three specific ids open NewTaskActivity,
                // MakeMoneyDayActivity or the invitation page built from RequestUrl.myurl with the
                // user id as a query parameter; any other id opens MainActivity with RESULT set to
                // "faxian".
                if (mHomeTypeDatas.get(position).get("id") != null) {
                    if (mHomeTypeDatas.get(position).get("id").toString().length() != 0) {
                        if (mHomeTypeDatas.get(position).get("id").toString().equals("da7b5541cce44022996693fe94b4b9b6")) {
                            NewTaskActivity.newIntent(getActivity());
                        } else if (mHomeTypeDatas.get(position).get("id").toString().equals("1f2196197d14427c87444757d4037ea1")) {
                            MakeMoneyDayActivity.newIntent(getActivity());
                        } else if (mHomeTypeDatas.get(position).get("id").toString().equals("d337a7c9c1cb414ea9ad62c60392d4cf")) {
                            H5Activity.newIntent(getActivity(), RequestUrl.myurl + "/home/invitation?userId=" + ID.userId, "邀请奖励");
                        } else {

                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra(RESULT, "faxian");
                            startActivity(intent);

                        }
                    }
                }
            }
        });
        // Home buttons laid out four to a row.
        hometypeview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        hometypeview.setAdapter(homeAdapter);
    }


    //=================================================================================

    /**
     * 获取URL成功
     *
     * @param result
     */
    @Override
    public void getAcquireUrl_success(String result) {

        // A non-null URL opens in ShowH5Activity; a null result is ignored.
        if (result != null) {
            ShowH5Activity.newIntent(getActivity(), result, "享玩");
        }
    }

    /**
     * 获取URL失败
     *
     * @param errorcode
     * @param message
     */
    @Override
    public void getAcquireUrl_fail(int errorcode, String message) {
        T.show(getActivity(), message);
    }

    String versionName;


    /**
     * Last answer from the new-user request, stored by getGetNewUser_success.
     */
    String mNewUser;

    /**
     * 广告弹窗
     */
    private void showPopupWindow() {
        // Builds a full-screen, focusable popup from the guanggao layout and keeps references to
        // mPuppet and lin for doRevealAnimation. quXiao and quXiao1 only dismiss it, and webUil
        // resets flag, opens NewTaskActivity and dismisses it.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.guanggao, null);
        mPopWindow1 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPuppet = contentView.findViewById(R.id.view_puppet);

        quXiao = contentView.findViewById(R.id.quXiao);
        quXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });
        webUil = contentView.findViewById(R.id.webUil);
        webUil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                NewTaskActivity.newIntent(getActivity());
                mPopWindow1.dismiss();
            }
        });


        quXiao1 = contentView.findViewById(R.id.quXiao1);
        quXiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });

        lin = contentView.findViewById(R.id.lin);

        mPopWindow1.setContentView(contentView);

        // A non-null background drawable is what lets PopupWindow close on outside touches on
        // older platform versions.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());

        mPopWindow1.setFocusable(true);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.update();

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fragment_main, null);
        mPopWindow1.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 点击显示动画
     */
    private void doRevealAnimation() {
        // The circle is centred on integralImage's window position plus half its size, and its
        // radius is the diagonal of mPuppet, e.g. 1080 × 1920 gives about 2202.
        int vLocation[] = new int[2];
        integralImage.getLocationInWindow(vLocation);

        int cx = vLocation[0] + integralImage.getMeasuredWidth() / 2;
        int cy = vLocation[1] + integralImage.getMeasuredHeight() / 2;

        int hypotenuse = (int) Math.hypot(mPuppet.getHeight(), mPuppet.getWidth());
        // When expanded, it hides lin and shrinks the circle from full radius to 0 over one
        // second; after the animation ends it hides mPuppet and dismisses the popup.
        if (flag) {
            lin.setVisibility(View.GONE);
            Animator anim = ViewAnimationUtils.createCircularReveal(mPuppet, cx, cy, hypotenuse, 0);
            anim.setDuration(1000);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mPuppet.setVisibility(View.GONE);
                    // The dismiss is posted so it runs after the animation callback returns rather
                    // than inside it.
                    integralImage.post(new Runnable() {
                        @Override
                        public void run() {
                            mPopWindow1.dismiss();
                        }
                    });
                }
            });
            anim.start();
            flag = false;
        } else {
            // When collapsed, it shows lin and grows the circle from 0 to full radius; mPuppet
            // becomes visible when the animation starts so the reveal is drawn.
            lin.setVisibility(View.VISIBLE);
            Animator anim = ViewAnimationUtils
                    .createCircularReveal(mPuppet, cx, cy, 0, hypotenuse);

            anim.setDuration(1000);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mPuppet.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            anim.start();
            flag = true;
        }
    }


    /**
     * 首页按钮列表
     */
    @Override
    public void getApplyList_success(List<ApplyListBean> result) {
        // Cleared first; a null answer leaves no buttons but the adapter is not notified in that
        // case.
        mHomeTypeDatas.clear();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", result.get(i).getName());
                map.put("img_url", result.get(i).getImg_url());
                map.put("url", result.get(i).getUrl());
                map.put("id", result.get(i).getId());
                map.put("status", result.get(i).getStatus());
                mHomeTypeDatas.add(map);
            }
            homeAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getApplyList_fail(int errorcode, String message) {
        // "[]" means no buttons and produces no toast.
        if (!message.equals("[]")) {
            T.show(getActivity(), message);
        }

    }


    @Override
    public void getTaskHomeList_success(TaskHomeListBean result) {
        // Same released-view guard as the news callback.
        if (getView() == null) return;
        mListDatas.clear();

        if (result != null) {
            if (result.getList() != null) {
                if (result.getList().size() != 0) {
                    // The "more" text is hidden above 100 rows and shown otherwise, so exactly 100
                    // rows keep it visible and 101 hide it.
                    if (result.getList().size() > 100) {
                        textView.setVisibility(View.INVISIBLE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                    List<TaskHomeListBean.ListBean> listBean = result.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", listBean.get(i).getNickName());
                        map.put("headImage", listBean.get(i).getHeadImage());
                        map.put("leaveNum", listBean.get(i).getLeaveNum());
                        map.put("recommend", listBean.get(i).getRecommend());
                        map.put("finishNum", listBean.get(i).getFinishNum());
                        map.put("top", listBean.get(i).getTop());
                        map.put("cashStatus", listBean.get(i).getCashStatus());
                        map.put("price", listBean.get(i).getPrice());
                        map.put("joinstatus", listBean.get(i).getJoinstatus());
                        map.put("taskName", listBean.get(i).getTaskName());
                        map.put("userType", listBean.get(i).getUserType());
                        map.put("vipType", listBean.get(i).getVipType());
                        map.put("taskId", listBean.get(i).getTaskId());
                        map.put("taskType", listBean.get(i).getTaskType());
                        map.put("title", listBean.get(i).getTitle());
                        mListDatas.add(map);
                    }
                    taskAdapter.notifyDataSetChanged();

                    // Shows the list layout and hides the empty-state layout.
                    wushujuLinear2.setVisibility(View.GONE);
                    youLinear2.setVisibility(View.VISIBLE);

                } else {
                    taskAdapter.notifyDataSetChanged();
                    wushujuLinear2.setVisibility(View.VISIBLE);
                    youLinear2.setVisibility(View.GONE);
                }
            } else {
                // A null list, an empty list and a null result all end the same way: cleared rows
                // and the empty-state layout.
                taskAdapter.notifyDataSetChanged();
                wushujuLinear2.setVisibility(View.VISIBLE);
                youLinear2.setVisibility(View.GONE);
            }
        } else {
            taskAdapter.notifyDataSetChanged();
            wushujuLinear2.setVisibility(View.VISIBLE);
            youLinear2.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTaskHomeList_fail(int errorcode, String message) {
        // Shows the empty state, but the rows already in mListDatas stay in the adapter.
        if (getView() == null) return;
        wushujuLinear2.setVisibility(View.VISIBLE);
        youLinear2.setVisibility(View.GONE);
        T.show(getActivity(), message);
    }


    /**
     * 轮播图
     *
     * @param bannerList
     */
    @Override
    public void getTaskHomeImages_success(final List<TaskHomeImagesBean> bannerList) {
        // An empty list leaves the banner as it was; only a non-empty list replaces its images.
        if (getView() == null) return;
        if (bannerList.size() == 0) {

        } else {
            List<String> iamgelist = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                TaskHomeImagesBean bean = bannerList.get(i);
                String url = bean.getImage();
                iamgelist.add(url);
            }
            // Each slide loads as a bitmap with the memory cache skipped and full disk caching, is
            // centre-cropped then given rounded corners of radius 4, and falls back to the logo on
            // error.
            recyclerBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(getActivity())
                            .load(path)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 4))
                            .error(R.mipmap.logo)
                            .into(imageView);

                }
            });
            recyclerBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    //轮播图点击事件
                    if (bannerList.size() <= position) {
                        return;
                    }
                    TaskHomeImagesBean bb = bannerList.get(position);
                    String type = bb.getUrl();
                    // An empty URL makes the slide inert; otherwise the URL is passed to
                    // TextActivity with the title "广告".
                    if (!type.equals("")) {
                        TextActivity.newIntent(getActivity(), type, "广告");
                    }
                }
            });

            //设置时间间隔
            recyclerBanner.setDelayTime(2000);
            // Images must be set before start(), which begins the 2-second rotation.
            recyclerBanner.setImages(iamgelist);
            recyclerBanner.start();

        }

    }

    @Override
    public void getTaskHomeImages_fail(int errorcode, String message) {
        T.show(getActivity(), message);

    }


    /**
     * 跑马灯
     */
    @Override
    public void getHomeRollr_success(List<HomeRollBean> result) {
        // Cleared first; a null answer keeps the marquee text it already shows.
        mListDatas1.clear();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", result.get(i).getName());
                map.put("time", result.get(i).getTime());
                mListDatas1.add(map);
            }
            initText(mListDatas1);
        }
    }

    //初始化marqueeView
    private void initText(List<Map<String, Object>> listDatas) {
        List<CharSequence> list = new ArrayList<>();

        for (Map<String, Object> listData : listDatas) {
            // Each name is coloured red over its full length; the stored "time" value is not used
            // here.
            SpannableString ss1 = new SpannableString(listData.get("name").toString());
            ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            list.add(ss1);
        }
        // Replaces whatever the marquee was showing with the new list.
        fragmentMainMarqueeView.startWithList(list);

        //添加点击事件
        fragmentMainMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            // Clicks on marquee items do nothing.
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }

    @Override
    public void getHomeRoll_fail(int errorcode, String message) {
        // "[]" means no notices and produces no toast.
        if (!message.equals("[]")) {
            T.show(getActivity(), message);
        }

    }

    //版本更新
    String context;
    /**
     * Update URL kept across calls; a later answer with a null URL leaves the old value.
     */
    String url;


    /**
     * 版本更新接口
     *
     * @param result
     */
    @Override
    public void getGetVersion_success(GetVersionBean result) {

        // Status "1" shows dialog 2, whose button opens the URL only if it is non-empty. Status
        // "2" shows dialog 3 only when a URL exists, and its button opens the URL directly. "0",
        // null or any other status shows nothing. Content and URL are updated only from non-null
        // fields.
        if (result != null) {
            if (result.getContent() != null) {
                context = result.getContent();
            }
            if (result.getUrl() != null) {
                url = result.getUrl();
            }

            if (result.getStatus() != null) {
                if (result.getStatus().equals("1")) {
                    if (publictwoNoticeDialog2 == null) {
                        publictwoNoticeDialog2 = new PublictwoNoticeDialog2(getActivity());
                    }
                    publictwoNoticeDialog2.showPublicNoticeDialog(context);
                    // The click listener is set again on each answer; it reads the url field when
                    // clicked, not when it is set.
                    publictwoNoticeDialog2.ssetOnClickDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(url)) {

                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }


                        }
                    });
                    publictwoNoticeDialog2.show();
                } else if (result.getStatus().equals("2")) {

                    if (!TextUtils.isEmpty(url)) {
                        if (publictwoNoticeDialog3 == null) {
                            publictwoNoticeDialog3 = new PublictwoNoticeDialog3(getActivity());
                        }
                        publictwoNoticeDialog3.showPublicNoticeDialog(context);
                        publictwoNoticeDialog3.ssetOnClickDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        });
                        publictwoNoticeDialog3.show();
                    }
                } else if (result.getStatus().equals("0")) {

                } else {

                }
            }

        }

    }

    @Override
    public void getGetVersion_fail(int errorcode, String message) {

    }

    /**
     * Created on first use and reused by later version answers.
     */
    PublictwoNoticeDialog2 publictwoNoticeDialog2;
    PublictwoNoticeDialog3 publictwoNoticeDialog3;

    CompletedDialog completedDialog;

    @Override
    public void user_token(int errorcode, String message) {

    }

    /**
     * Advertisement dialog created by getGetNewUser_success when the stored preference allows it.
     */
    MyAdvertisementView myAdxvertisementView;

    /**
     * 是否是新用户接口
     *
     * @param result
     */
    @Override
    public void getGetNewUser_success(String result) {
        // The result is stored even when it is "0", in which case nothing else happens.
        if (getView() == null) return;

        mNewUser = result;


        // Any answer other than "0" shows integralImage and, unless the stored "dialog" value is
        // "1", opens an advertisement dialog whose click leads to NewTaskActivity.
        if (!result.equals("0")) {
            integralImage.setVisibility(View.VISIBLE);
            sharedPreferences = getActivity().getSharedPreferences("MyDialog", Context.MODE_PRIVATE);
            String dialog = sharedPreferences.getString("dialog", "");
            if (!dialog.equals("1")) {
                myAdxvertisementView = new MyAdvertisementView(getActivity(), new MyAdvertisementView.MyListener() {
                    @Override
                    public void onClick(View v) {
                        NewTaskActivity.newIntent(getActivity());
                    }

                    @Override
                    public void onClickDismiss(View v) {

                    }
                });
                myAdxvertisementView.showDialog();
            }
        }

    }


    @Override
    public void getGetNewUser_fail(int errorcode, String message) {
        T.show(getActivity(), message);
    }

    /**
     * 任务大厅判断是否可点击
     */
    @Override
    public void getTaskOnOff_success(String result) {
        // A null answer leaves both layouts as they are.
        if (getView() == null) return;

        if (result != null) {
            // Anything but "1" shows the task layout with its divider and integralImage and hides
            // the club news scroll view; if the "dialog" preference is not "1", it also sends the
            // new-user request and shows the hot tasks and marquee row.
            if (!result.equals("1")) {
                taskSwipe.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                integralImage.setVisibility(View.VISIBLE);
                sharedPreferences = getActivity().getSharedPreferences("MyDialog", Context.MODE_PRIVATE);
                String dialog = sharedPreferences.getString("dialog", "");
                if (!dialog.equals("1")) {
                    // The only place the new-user request is sent, so its answer depends on this
                    // branch being taken.
                    getNewUserPersenter.setGetUserReport(ID.userId);
                    homeView.setVisibility(View.VISIBLE);
                    linMarqueeView.setVisibility(View.VISIBLE);
                }

            } else {
                // "1" hides the task layout and divider and shows the club news scroll view
                // instead.
                taskSwipe.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void geTaskOnOff_fail(int errorcode, String message) {

    }


    /**
     * Club news rows; inWebView makes a new empty list on each resume and getOtherNews_success
     * replaces it with the answer minus its first entry.
     */
    List<HomeNewsBean.ListBean> homeNews;

    /**
     * 任务大厅推荐任务
     */
    private List<Map<String, Object>> mHomeDatas;
    /**
     * Adapter over mHomeDatas, the hot-task rows built from the advert answer.
     */
    private HomeTypeAdapter homeTypeAdapter;
    @BindView(R.id.home_view)
    RecyclerView homeView;

    @BindView(R.id.typeRecyclerview2)
    RecyclerView typeRecyclerview2;

    @Override
    public void getTaskadvertise_success(List<TaskadvertiseBean> listBean) {
        // When listBean is not null, exactly four maps are produced: real entries for the first
        // min(size, 4) items and placeholders for the rest, e.g. 2 items give 2 real and 2
        // placeholder slots. A null listBean leaves the grid empty.
        mHomeDatas.clear();
        if (listBean != null) {
            for (int i = 0; i < 4; i++) {
                Map<String, Object> map = new HashMap<>();
                if (listBean.size() > i) {
                    if (listBean.get(i).getHead_image() != null) {
                        map.put("headImage", listBean.get(i).getHead_image());
                    }
                    map.put("leaveNum", listBean.get(i).getLeaveNum());
                    map.put("recommend", listBean.get(i).getRecommend());
                    map.put("finishNum", listBean.get(i).getFinishNum());
                    map.put("top", listBean.get(i).getTop());
                    if (listBean.get(i).getCashStatus() != null) {
                        map.put("cashStatus", listBean.get(i).getCashStatus());
                    }
                    map.put("price", listBean.get(i).getPrice());
                    if (listBean.get(i).getTaskName() != null) {
                        map.put("taskName", listBean.get(i).getTaskName());
                    }
                    if (listBean.get(i).getTask_id() != null) {
                        map.put("taskId", listBean.get(i).getTask_id());
                    }
                    if (listBean.get(i).getTaskType() != null) {
                        map.put("taskType", listBean.get(i).getTaskType());
                    }
                    if (listBean.get(i).getTitle() != null) {
                        map.put("title", listBean.get(i).getTitle());
                    }

                } else {
                    // Placeholders carry a taskId so the click handler's get("taskId").toString()
                    // has a value to read.
                    map.put("taskId", "1");
                }

                mHomeDatas.add(map);
            }
        }

        homeTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTaskadvertise_fail(int errorcode, String message) {

        // On failure the grid still shows four placeholder slots, each with taskId "1".
        mHomeDatas.clear();
        for (int i = 0; i < 4; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("taskId", "1");
            mHomeDatas.add(map);
        }
        homeTypeAdapter.notifyDataSetChanged();
    }


}
