/*
 * Fragment that shows a three-tab ranking board, an embedded invitation web page and a paged news
 * list. onResume recreates the presenters and requests a switch value, the ranking and the news;
 * each result returns through a V_* callback, which exits early once the view is gone and
 * otherwise fills the podium views, the RecyclerViews and the empty-state layouts. The fields
 * type, page and tankingType are shared by the tab clicks, the refresh listeners and the scroll
 * handler, and are sent with later requests. The WebView exposes a JavaScript bridge named
 * "taskCode" whose methods open screens, show a share dialog or save a screenshot. Bound views are
 * usable only between onCreateView and onDestroyView.
 */
package cn.mitanor.task.view.fragment.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.bean.InfoTopSpotBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.AcquireUrlPersenter;
import cn.mitanor.task.presenter.sign.InfoTopSpotPersenter;
import cn.mitanor.task.presenter.sign.OtherNewsPersenter;
import cn.mitanor.task.presenter.sign.TaskOnOffPersenter;
import cn.mitanor.task.presenter.sign.V.V_AcquireUrl;
import cn.mitanor.task.presenter.sign.V.V_InfoTopSpot;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;
import cn.mitanor.task.view.activity.invite.InviteMyFriendActivity;
import cn.mitanor.task.view.activity.my.UserInformationActivity;
import cn.mitanor.task.view.adapter.LongShangAdapter;
import cn.mitanor.task.view.adapter.RankingListAdapter;
import cn.mitanor.task.view.dialog.dg.ShareSoftDialog;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.T;
import cn.mitanor.utils.permission.permission.PermissionUtility;

import com.bumptech.glide.Glide;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.my.fakerti.util.CustomUtility;
import com.my.fakerti.util.LocImageUtility;
import com.my.fakerti.util.loadimage.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each presenter built in onResume is given this fragment and reports back through the matching
 * _success/_fail pair of the four implemented interfaces.
 */
public class FragmentRankingList extends Fragment implements V_InfoTopSpot, V_TaskOnOff, V_AcquireUrl, V_OtherNews {
    @BindView(R.id.receipt)
    TextView receipt;
    @BindView(R.id.receiptXin)
    TextView receiptXin;
    @BindView(R.id.invoice)
    TextView invoice;
    @BindView(R.id.invoiceXin)
    TextView invoiceXin;
    @BindView(R.id.extension)
    TextView extension;
    @BindView(R.id.extensionXin)
    TextView extensionXin;
    @BindView(R.id.two_f1)
    FrameLayout twoF1;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.two_prize)
    TextView twoPrize;
    @BindView(R.id.one_f2)
    FrameLayout oneF2;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.one_prize)
    TextView onePrize;
    @BindView(R.id.one_uid)
    TextView oneUid;
    @BindView(R.id.one_singular)
    TextView oneSingular;
    @BindView(R.id.three_f2)
    FrameLayout threeF2;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.three_prize)
    TextView threePrize;
    @BindView(R.id.three_uid)
    TextView threeUid;
    @BindView(R.id.three_singular)
    TextView threeSingular;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rankingList_recycler)
    RecyclerView rankingListRecycler;
    @BindView(R.id.members_swipe)
    TwinklingRefreshLayout membersSwipe;
    @BindView(R.id.rankingList_swipe)
    TwinklingRefreshLayout rankingListSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.one_item_img)
    CircleImageView oneItemImg;
    @BindView(R.id.one_item_del)
    ImageView oneItemDel;
    @BindView(R.id.one_r)
    RelativeLayout oneR;
    @BindView(R.id.two_item_img)
    CircleImageView twoItemImg;
    @BindView(R.id.two_item_del)
    ImageView twoItemDel;
    @BindView(R.id.two_r)
    RelativeLayout twoR;
    @BindView(R.id.three_item_img)
    CircleImageView threeItemImg;
    @BindView(R.id.three_item_del)
    ImageView threeItemDel;
    @BindView(R.id.three_r)
    RelativeLayout threeR;
    @BindView(R.id.rankingLin)
    LinearLayout rankingLin;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields must
     * not be touched, which is why every callback first checks getView().
     */
    Unbinder unbinder;
    @BindView(R.id.youLinear1)
    LinearLayout youLinear1;
    @BindView(R.id.wushujuLinear1)
    LinearLayout wushujuLinear1;
    @BindView(R.id.one_r1)
    RelativeLayout oneR1;
    @BindView(R.id.two_uid)
    TextView twoUid;
    @BindView(R.id.two_singular)
    TextView twoSingular;
    @BindView(R.id.three_r1)
    RelativeLayout threeR1;
    @BindView(R.id.textW)
    ImageView textW;
    @BindView(R.id.typeRecyclerview2)
    RecyclerView typeRecyclerview2;
    @BindView(R.id.aa)
    RelativeLayout aa;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.ranking)
    LinearLayout ranking;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tou)
    RelativeLayout tou;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.recycleImage)
    ImageView recycleImage;
    @BindView(R.id.jietijiangli)
    ImageView jietijiangli;
    @BindView(R.id.item_frag_recommend_name)
    TextView itemFragRecommendName;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushiju1)
    ImageView wushiju1;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.l3)
    LinearLayout l3;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.yaoqingh5)
    WebView h5Web;
    /**
     * Set to 1 on refresh or scroll-to-top and to 2 on load-more; among the requests here only the
     * scroll-to-top news request sends it.
     */
    private int type = 1;
    /**
     * Count argument shared by the ranking and news requests: it starts at 10, grows by 10 per
     * load-more and goes back to 10 on refresh or top reach. Because it is shared, two news
     * load-mores (10 to 30) also make the next tab click request the ranking with 30.
     */
    private int page = 10;
    /**
     * Switched to "1" or "3" by the tab clicks; "3" makes setSwipe use the 人 suffix, and the value
     * is copied into every list row.
     */
    private String tankingType = "2";//默认是接单
    private RankingListAdapter rankingListAdapter;
    private TaskOnOffPersenter onOffPersenter;
    /**
     * Static, so it holds the instance created by the most recent onResume of any instance of this
     * fragment; here it is only constructed, and its callbacks are empty.
     */
    public static AcquireUrlPersenter acquireUrlPersenter;
    private InfoTopSpotPersenter topSpotPersenter;
    /**
     * Same list object the RankingListAdapter holds, so clearing and refilling it followed by
     * notifyDataSetChanged updates the rows; it carries ranks 4 and up only.
     */
    private List<Map<String, Object>> mDatas;
    private List<Map<String, Object>> mViewTestDatas;
    /**
     * Cached podium data: index 0 of the response fills the "two_" views, index 1 the "one_" views
     * and index 2 the "three_" views.
     */
    private String nickName0, nickName1, nickName2;
    private String headImage0, headImage1, headImage2;
    private String UID0, UID1, UID2;
    private String number0, number1, number2;
    /**
     * Records the row position passed to the ranking adapter's click callback.
     */
    int pos;
    /**
     * Read by the podium click handlers; null (initially and after getSwipe) makes a podium tap do
     * nothing.
     */
    private String userId0, userId1, userId2;
    LongShangAdapter recyclerViewTestAdapter;
    public static OtherNewsPersenter otherNewsPersenter;
    /**
     * News items after the first; the first item of each response is shown separately as a title
     * and header image.
     */
    List<HomeNewsBean.ListBean> homeNews;
    /**
     * These three identifiers are passed unchanged with every news request.
     */
    String modelID = "b95a5241eac34e0780ec58d737ed06c1";
    String cid = "0531";
    String typeId = "1928749d8dcf48ecbba1c05b0ddcb839";
    public long timeb, timee;
    String t = "";

    // 滑到底后延迟加载下一页
    private Handler handler = new Handler() {
        // Runs 1 s after a finger lift at the bottom of the news scroll view: sets type 2, raises
        // page by 10 (10 becomes 20) and requests news again with the larger count.
        public void handleMessage(Message msg) {
            type = 2;
            page += 10;

            otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fragment_ranking_list, container, false);
        // Binding must happen after inflation; the returned Unbinder is kept so onDestroyView can
        // release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initH5YaoQing();
        // Runs before onResume, so mDatas and rankingListAdapter exist by the time the first
        // ranking response reaches getInfoTopSpot_success.
        inifView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a queued load-more message before the views are unbound, so the delayed news
        // request is not sent after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is configured and the invitation page loaded again on every resume, after
        // the same setup in onActivityCreated.
        initH5YaoQing();
        // Replaces the news adapter with a fresh one over an empty list, so each resume starts the
        // news list from scratch.
        inWebView();
        onOffPersenter = new TaskOnOffPersenter(this);
        // The answer decides in getTaskOnOff_success whether the news scroll view is shown.
        onOffPersenter.setTaskOnOff((CustomUtility.getPackageVersion(getActivity())), "1", ID.platformType);
        acquireUrlPersenter = new AcquireUrlPersenter(this);
        topSpotPersenter = new InfoTopSpotPersenter(this);
        // This request passes a fixed "10" instead of page, whereas the refresh, load-more and tab
        // requests pass page.
        topSpotPersenter.getInfoTopSpot(tankingType, "1", "10", CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);

        otherNewsPersenter = new OtherNewsPersenter(this);
        // Sends the current page, which a previous load-more may have raised; onResume does not
        // reset it.
        otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));
    }

    /**
     * Sets up the news RecyclerView with an empty list and installs the touch listener that drives
     * news paging.
     */
    void inWebView() {
        homeNews = new ArrayList<>();
        recyclerViewTestAdapter = new LongShangAdapter(getActivity(), homeNews);
        typeRecyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeRecyclerview2.setAdapter(recyclerViewTestAdapter);

        // On each finger lift the listener checks the scroll position. Bottom test: content 2000
        // px tall, viewport 800 px, scrollY 1200 gives 2000 <= 2000, so the load-more message is
        // posted. scrollY 0 resets type and page and reloads the first batch. Returning false lets
        // the scroll view still process the touch.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    View contentView = nestedScrollView.getChildAt(0);//获取唯一子布局

                    //获取子布局的高度>子布局滑动的Y轴距离+scrollview的高度
                    if (contentView != null && contentView.getMeasuredHeight() <= nestedScrollView.getScrollY() + nestedScrollView.getHeight()) {
                        //滑到底
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        if (nestedScrollView.getScrollY() == 0) {
                            type = 1;
                            page = 10;
                            otherNewsPersenter.getOtherNews(cid, typeId, modelID, String.valueOf(type), String.valueOf(page));
                        }
                    }
                }
                return false;
            }
        });
    }

    void initH5YaoQing() {
        // JavaScript must be enabled for the page to call the methods exposed through
        // addJavascriptInterface below.
        h5Web.getSettings().setJavaScriptEnabled(true);
        h5Web.getSettings().setAppCacheEnabled(true);
        h5Web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        h5Web.getSettings().setAllowContentAccess(true);
        h5Web.getSettings().setDomStorageEnabled(true);
        h5Web.getSettings().setGeolocationEnabled(true);
        h5Web.getSettings().setDefaultTextEncodingName("utf-8");
        // Page scripts reach the JavaScriptObject methods as taskCode.myFriends(),
        // taskCode.WeixinSession(text) and taskCode.CashSuccess().
        h5Web.addJavascriptInterface(new JavaScriptObject(), "taskCode");
        h5Web.setWebChromeClient(new WebChromeClient());

        // Every navigation is intercepted: Alipay links and URLs on other hosts go to the system
        // as ACTION_VIEW intents, and only http(s) URLs on the app's own host load inside the
        // WebView. Returning true means the WebView never navigates by itself.
        h5Web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Alipay deep links go straight to the system. A missing handler is only
                // logged, as in the external-link branch below.
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d(getClass().getSimpleName(), "no activity for " + url);
                    }
                } else if (isAppHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d(getClass().getSimpleName(), "no activity for " + url);
                    }
                }
                return true;
            }
        });
        // The invitation page receives the current user id as a query parameter.
        h5Web.loadUrl(RequestUrl.myurl + "/home/invitation?userId=" + ID.userId);
    }

    private boolean isAppHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String appHost = Uri.parse(String.valueOf(RequestUrl.myurl)).getHost();
        return scheme != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(appHost);
    }

    //网页数据
    @Override
    public void getOtherNews_success(HomeNewsBean ls_bean) {
        // The response can arrive after the view was destroyed; the bound views are then unbound,
        // so nothing is updated.
        if (getView() == null) return;

        if (ls_bean != null) {
            if (ls_bean.getList().size() != 0) {
                if (ls_bean.getList().get(0).getPic() != null) {
                    String str = ls_bean.getList().get(0).getPic();

                    String contents = "";
                    if (ls_bean.getList().get(0).getContent() != null) {
                        contents = ls_bean.getList().get(0).getContent();
                    }
                    if (ls_bean.getList().get(0).getSkip() != null) {
                        String skip = ls_bean.getList().get(0).getSkip();
                    }

                    if (ls_bean.getList().get(0).getTitle() != null) {
                        String title = ls_bean.getList().get(0).getTitle();
                        itemFragRecommendName.setText(title);
                    }

                    // Spaces are stripped and only the first comma-separated URL is used: "a.jpg,
                    // b.jpg" becomes "a.jpg,b.jpg" and loads "a.jpg".
                    List<String> strlist = Arrays.asList(str.replace(" ", "").split(","));
                    Glide.with(getActivity()).load(strlist.get(0)).into(recycleImage);
                }
                // The response list replaces homeNews, and its first element is removed whether or
                // not it had a picture, so the header item never repeats in the list.
                homeNews = ls_bean.getList();
                homeNews.remove(0);
                recyclerViewTestAdapter.setHomeNews(homeNews);
                youLinear.setVisibility(View.VISIBLE);
                wushujuLinear.setVisibility(View.GONE);
                recycleImage.setVisibility(View.VISIBLE);
            } else {

                // An empty list or a null response shows the no-data layout and hides the header
                // image.
                youLinear.setVisibility(View.GONE);
                wushujuLinear.setVisibility(View.VISIBLE);
                recycleImage.setVisibility(View.GONE);
            }
        } else {

            youLinear.setVisibility(View.GONE);
            wushujuLinear.setVisibility(View.VISIBLE);
            recycleImage.setVisibility(View.GONE);
        }
        recyclerViewTestAdapter.notifyDataSetChanged();

    }

    @Override
    public void getOtherNews_fail(int errorcode, String message) {
        if (getView() == null) return;
        // Failure shows the no-data layout but leaves recycleImage and the adapter's items as they
        // were.
        recyclerViewTestAdapter.notifyDataSetChanged();
        youLinear.setVisibility(View.GONE);
        wushujuLinear.setVisibility(View.VISIBLE);

    }

    @Override
    public void geTaskOnOff_fail(int errorcode, String message) {
    }

    @Override
    public void getTaskOnOff_success(String ls_bean) {
        // Same guard as the other callbacks: no view, no update.
        if (getView() == null) return;
        if (ls_bean != null) {
            // A null answer changes nothing; any non-null value other than "1" hides the news
            // scroll view and leaves lin1 as it was.
            if (!ls_bean.equals("1")) {//1是开
                nestedScrollView.setVisibility(View.GONE);
            } else {
                lin1.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getAcquireUrl_success(String ls_bean) {
    }

    @Override
    public void getAcquireUrl_fail(int errorcode, String message) {
    }

    /**
     * Initialises the identifier SDK; the listener stores each of OAID, VAID and AAID only when
     * the supplier returns it non-null and ignores a null supplier, so earlier values survive.
     */
    public void getMdidSdk(Context context) {
        int nres = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean b, IdSupplier idSupplier) {
                if (idSupplier == null) {
                    return;
                }
                if (idSupplier.getOAID() != null) {
                    oaid = idSupplier.getOAID();
                }
                if (idSupplier.getVAID() != null) {
                    vaid = idSupplier.getVAID();
                }
                if (idSupplier.getAAID() != null) {
                    aaid = idSupplier.getAAID();
                }
            }
        });
        // Each of the five listed return codes gets its own log line; every other code falls
        // through to the final message.
        if(nres == 1008612) {
            Log.d(getClass().getSimpleName(), "获取OAID：不支持的设备)");
        } else if(nres == 1008613) {
            Log.d(getClass().getSimpleName(), "获取OAID：加载配置文件出错)");
        } else if(nres == 1008611) {
            Log.d(getClass().getSimpleName(), "获取OAID：不支持的设备厂商)");
        }else if(nres == 1008614) {
            Log.d(getClass().getSimpleName(), "获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程)");
        }else if(nres == 1008615) {
            Log.d(getClass().getSimpleName(), "获取OAID：反射调用出错)");
        }else {
            Log.d(getClass().getSimpleName(), "获取OAID：获取成功)");
        }
    }
    /**
     * Written only by the identifier listener in getMdidSdk; null until it has delivered a value.
     */
    String oaid,vaid,aaid;
    /**
     * Prepares the ranking panel: shows it, hides frameLayout, sets the default headings for the
     * receipt tab, attaches a Sina-style pull header and a loading footer, and binds the adapter
     * to mDatas.
     */
    public void inifView() {
        ranking.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        text.setText("邀请奖励");
        xing.setText("接单之星");
        mDatas = new ArrayList<>();
        SinaRefreshView headerView1 = new SinaRefreshView(getActivity());
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        rankingListSwipe.setHeaderView(headerView1);
        final LoadingView loadingView1 = new LoadingView(getActivity());
        rankingListSwipe.setBottomView(loadingView1);
        // Pull-refresh and load-more on the ranking list reset or bump type and page, request the
        // ranking again and close the indicator after 2 s.
        rankingListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                // The indicator closes on this timer whether or not the ranking response has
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
                // The larger page is sent, but getInfoTopSpot_success reads at most ten entries,
                // so the list never shows more than seven rows.
                page += 10;
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page), CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);

            }
        });

        // The click callback only stores the position; opening a profile is left to the podium
        // clicks.
        rankingListAdapter = new RankingListAdapter(getActivity(), mDatas, new RankingListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                pos = position;
            }
        });
        rankingListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingListRecycler.setAdapter(rankingListAdapter);
    }

    /**
     * Tab clicks set tankingType, recolour the tabs, change the heading, blank the podium and
     * request the ranking with the current page. Podium taps open the profile of the matching
     * cached user id; the ladder button opens the ladder page in H5Activity.
     */
    @OnClick({R.id.extension, R.id.invoice, R.id.one_r, R.id.receipt, R.id.three_r, R.id.jietijiangli, R.id.two_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.extension:
                tankingType = "3";
                extension();
                xing.setText("推广之星");
                getSwipe();
                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page),
                        CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                break;
            case R.id.invoice:
                tankingType = "1";
                invoice();
                xing.setText("发单之星");
                getSwipe();

                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page),
                        CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                break;
            // Tapping two_r opens index 0 of the response, one_r index 1 and three_r index 2,
            // matching the slot mapping in setSwipe.
            case R.id.two_r:
                // getSwipe clears the userId fields, so a tap before a new ranking arrives does
                // nothing.
                if (userId0 != null) {
                    UserInformationActivity.newIntent(getActivity(), "1", userId0);
                }
                break;
            case R.id.one_r:
                if (userId1 != null) {
                    UserInformationActivity.newIntent(getActivity(), "1", userId1);
                }
                break;
            case R.id.receipt:
                tankingType = "2";
                receipt();
                xing.setText("接单之星");
                getSwipe();

                topSpotPersenter.getInfoTopSpot(tankingType, "1", String.valueOf(page),
                        CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
                break;
            case R.id.three_r:
                if (userId2 != null) {
                    UserInformationActivity.newIntent(getActivity(), "1", userId2);
                }
                break;
            case R.id.jietijiangli:
                //阶梯奖励
                H5Activity.newIntent(getActivity(), RequestUrl.myurl + "/home/ladderPage?userId=" + ID.userId, "阶梯奖励");
                break;

        }
    }

    /**
     * Blanks all three slots: the UID label becomes "UID:" and the count label shows only the
     * unit, for example "单".
     */
    void getSwipe() {
        setSwipe("0", "", "", "", "");
        setSwipe("1", "", "", "", "");
        setSwipe("2", "", "", "", "");
        userId0 = userId1 = userId2 = null;
    }

    String s = "";

    /**
     * rank "0" fills the two_ views, "1" the one_ views and any other value the three_ views. The
     * suffix is recomputed on every call, so number "12" shows as "12人" on tab "3" and "12单"
     * otherwise.
     */
    void setSwipe(String rank, String nickname, String headImage, String uid, String number) {
        if (tankingType.equals("3")) {
            s = "人";
        } else {
            s = "单";
        }
        if (rank.equals("0")) {
            twoName.setText(nickname);
            Glide.with(getActivity()).load(headImage).into(twoItemImg);
            twoUid.setText("UID:" + uid);
            twoSingular.setText(number + s);
        } else if (rank.equals("1")) {
            oneName.setText(nickname);
            Glide.with(getActivity().getApplication()).load(headImage).into(oneItemImg);
            oneUid.setText("UID:" + uid);
            oneSingular.setText(number + s);
        } else {
            threeName.setText(nickname);
            Glide.with(getActivity().getApplication()).load(headImage).into(threeItemImg);
            threeUid.setText("UID:" + uid);
            threeSingular.setText(number + s);
        }
    }

    @Override
    public void getInfoTopSpot_success(InfoTopSpotBean ls_bean) {
        // Same guard as the other callbacks: no view, no update.
        if (getView() == null) return;

        // Rows are cleared and the adapter notified before the response is checked, so old rows
        // vanish even when the new list is empty; a non-null bean with a null list leaves the
        // layouts as they were.
        mDatas.clear();
        rankingListAdapter.notifyDataSetChanged();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<InfoTopSpotBean.ListBean> listBean = ls_bean.getList();
                    // Slots beyond the list size keep what they showed before; only getSwipe,
                    // called from the tab clicks, blanks them.
                    if (listBean.size() >= 1) {
                        nickName0 = listBean.get(0).getNickName();
                        headImage0 = listBean.get(0).getHeadImage();
                        UID0 = String.valueOf(listBean.get(0).getUID());
                        number0 = String.valueOf(listBean.get(0).getNumber());
                        userId0 = listBean.get(0).getUserId();
                        setSwipe("0", nickName0, headImage0, UID0, number0);
                    }
                    if (listBean.size() >= 2) {
                        nickName1 = listBean.get(1).getNickName();
                        headImage1 = listBean.get(1).getHeadImage();
                        UID1 = String.valueOf(listBean.get(1).getUID());
                        number1 = String.valueOf(listBean.get(1).getNumber());
                        userId1 = listBean.get(1).getUserId();
                        setSwipe("1", nickName1, headImage1, UID1, number1);
                    }
                    if (listBean.size() >= 3) {
                        nickName2 = listBean.get(2).getNickName();
                        headImage2 = listBean.get(2).getHeadImage();
                        UID2 = String.valueOf(listBean.get(2).getUID());
                        number2 = String.valueOf(listBean.get(2).getNumber());
                        userId2 = listBean.get(2).getUserId();
                        setSwipe("2", nickName2, headImage2, UID2, number2);
                    }
                    // 前三名单独展示，其余进入列表
                    for (int i = 0; i < 10; i++) {
                        if (listBean.size() > i) {
                            if (i == 0 || i == 1 || i == 2) {

                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("nickName", listBean.get(i).getNickName());
                                map.put("headImage", listBean.get(i).getHeadImage());
                                map.put("UID", listBean.get(i).getUID());
                                map.put("number", listBean.get(i).getNumber());
                                // One-based rank for display: index 3 becomes 4.
                                map.put("pot", i + 1);
                                map.put("userId", listBean.get(i).getUserId());
                                // Copied into each row so the adapter can tell which tab produced
                                // it.
                                map.put("tankingType", tankingType);
                                mDatas.add(map);
                            }
                        }
                    }
                    rankingListAdapter.notifyDataSetChanged();
                    wushujuLinear1.setVisibility(View.GONE);
                    youLinear1.setVisibility(View.VISIBLE);
                    rankingLin.setVisibility(View.VISIBLE);
                } else {

                    rankingListAdapter.notifyDataSetChanged();
                    wushujuLinear1.setVisibility(View.VISIBLE);
                    youLinear1.setVisibility(View.GONE);
                    rankingLin.setVisibility(View.GONE);
                }
            }
        } else {

            rankingListAdapter.notifyDataSetChanged();
            wushujuLinear1.setVisibility(View.VISIBLE);
            youLinear1.setVisibility(View.GONE);
            rankingLin.setVisibility(View.GONE);
        }
    }


    @Override
    public void getInfoTopSpot_fail(int errorcode, String message) {
        if (getView() == null) return;

        // Failure switches to the no-data layout and shows the server message; mDatas and the
        // podium keep their old content.
        wushujuLinear1.setVisibility(View.VISIBLE);
        youLinear1.setVisibility(View.GONE);
        rankingLin.setVisibility(View.GONE);
        T.show(getActivity(), message);
    }

    //接单
    public void receipt() {
        // Exactly one tab is highlighted: the chosen one gets color_f00 and its marker, the other
        // two get color_383838 with their markers hidden.
        receipt.setTextColor(getResources().getColor(R.color.color_f00));
        receiptXin.setVisibility(View.VISIBLE);
        invoice.setTextColor(getResources().getColor(R.color.color_383838));
        invoiceXin.setVisibility(View.GONE);
        extension.setTextColor(getResources().getColor(R.color.color_383838));
        extensionXin.setVisibility(View.GONE);
    }

    //发单
    public void invoice() {
        // Same pattern as receipt(), with invoice as the highlighted tab.
        receipt.setTextColor(getResources().getColor(R.color.color_383838));
        receiptXin.setVisibility(View.GONE);
        invoice.setTextColor(getResources().getColor(R.color.color_f00));
        invoiceXin.setVisibility(View.VISIBLE);
        extension.setTextColor(getResources().getColor(R.color.color_383838));
        extensionXin.setVisibility(View.GONE);
    }

    /**
     * Same pattern as receipt(), with extension as the highlighted tab.
     */
    public void extension() {
        receipt.setTextColor(getResources().getColor(R.color.color_383838));
        receiptXin.setVisibility(View.GONE);
        invoice.setTextColor(getResources().getColor(R.color.color_383838));
        invoiceXin.setVisibility(View.GONE);
        extension.setTextColor(getResources().getColor(R.color.color_f00));
        extensionXin.setVisibility(View.VISIBLE);
    }

    private ValueCallback<Uri> mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 2;
    public final static int REQUEST_SELECT_FILE = 100;
    public ValueCallback<Uri[]> uploadMessage;
    private Uri imageUri;


    class JavaScriptObject {

        @JavascriptInterface
        public void myFriends() {
            // Starts the friend-invite screen directly from the bridge thread, without switching
            // to the UI thread.
            InviteMyFriendActivity.newIntent(getActivity());
        }

        @JavascriptInterface
        public void WeixinSession(final String context) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareSoftDialog shareSoftDialog = new ShareSoftDialog(getActivity());
                    // The string from the page is passed to the share dialog unchanged.
                    shareSoftDialog.setShareDialogData(context);
                    shareSoftDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void CashSuccess() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Captures the WebView's root view through its drawing cache, writes the
                    // bitmap to a file and notifies the gallery; without storage permission only a
                    // prompt is shown.
                    if (PermissionUtility.readExternalStorage(getActivity())) {
                        // 先获取到当前的View

                        View view = h5Web.getRootView();
// 设置DrawingCacheEnabled属性
                        view.setDrawingCacheEnabled(true);
                        view.buildDrawingCache();

// 获取Bitmap
                        Bitmap bitmap = view.getDrawingCache();

                        // A null bitmap from the drawing cache is reported as a failed save
                        // instead of being written.
                        if (bitmap != null) {
                            File file = LocImageUtility.BitmapToFile(bitmap);
                            ImageUtil.NotifyPhonePicture(getActivity(), LocImageUtility.getFilePath(file));// 保存
                            T.show(getActivity(), getString(R.string.save_picture_success));
                        } else {
                            T.show(getActivity(), getString(R.string.save_picture_failure));
                        }
                    } else {
                        T.show(getActivity(), "请打开访问权限,重新再试！");
                    }
                }
            });
        }
    }
}
