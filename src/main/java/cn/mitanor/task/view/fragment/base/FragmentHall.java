/*
 * Runs a task hall screen with a grid of task categories, a paged task list that can be sorted,
 * refreshed and extended, and a news feed in a second scroll area. A server switch decides which
 * of the two scroll areas is visible. onActivityCreated calls initView to build the adapters and
 * listeners, then creates the list and category presenters and requests page 1. onResume then
 * rebuilds the news adapter and asks for the switch, the categories and the news. The presenter
 * callbacks fill the map lists behind the adapters and toggle each area's data and empty layouts.
 * The fields page, hallType, typeid and phoneType together form the query for every task list
 * request.
 */
package cn.mitanor.task.view.fragment.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.bean.TaskListBean;
import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.OtherNewsPersenter;
import cn.mitanor.task.presenter.sign.TaskListPersenter;
import cn.mitanor.task.presenter.sign.TaskOnOffPersenter;
import cn.mitanor.task.presenter.sign.TaskTypeFindPersenter;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;
import cn.mitanor.task.presenter.sign.V.V_TaskList;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;
import cn.mitanor.task.presenter.sign.V.V_TaskTypeFind;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.ItemAdapter;
import cn.mitanor.task.view.adapter.LongShangAdapter;
import cn.mitanor.task.view.adapter.TaskListAdapter;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.my.fakerti.util.CustomUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FileName: FragmentHall
 */
public class FragmentHall extends Fragment implements View.OnClickListener, V_TaskOnOff, V_TaskTypeFind, V_TaskList, V_OtherNews {



    @BindView(R.id.jiageImage1)
    CheckBox jiageImage1;
    @BindView(R.id.item_task_recycler)
    RecyclerView itemTaskRecycler;
    @BindView(R.id.synthesize)
    TextView synthesize;
    @BindView(R.id.jiageImage)
    CheckBox jiageImage;
    @BindView(R.id.newest)
    TextView newest;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.popularity)
    TextView popularity;
    @BindView(R.id.taskList_recycler)
    RecyclerView taskListRecycler;
    @BindView(R.id.taskList_swipe)
    TwinklingRefreshLayout taskListSwipe;
    @BindView(R.id.nestedScrollView1)
    NestedScrollView nestedScrollView1;

    /**
     * Set to 1 on a release at the very top, where it is sent as the fourth news argument, and set
     * to 2 by the handler.
     */
    private int type = 1;
    /**
     * One-based task list page; getTaskList_success clears the old rows only while it is 1, so
     * every filter change resets it before requesting.
     */
    private int page = 1;
    /**
     * Sent as the last news argument; each news response replaces the adapter's whole list rather
     * than appending to it.
     */
    private int newsPage = 10;

    Unbinder unbinder;
    /**
     * Category rows, each a map with "name" and "id"; the grid's click callbacks look them up by
     * adapter position.
     */
    private List<Map<String, Object>> mDatas;
    private ItemAdapter taskAdapter;
    private TaskListAdapter mTaskListAdapter;
    /**
     * Task rows keyed by field name; page 1 replaces them and later pages append.
     */
    private List<Map<String, Object>> mTaskDatas;

    @BindView(R.id.frameLayout0)
    FrameLayout frameLayout0;
    @BindView(R.id.main_today_image0)
    TextView mainTodayImage0;
    @BindView(R.id.main_today_text0)
    TextView mainTodayText0;
    @BindView(R.id.main_today0)
    RelativeLayout mainToday0;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.main_today_image1)
    TextView mainTodayImage1;
    @BindView(R.id.main_today_text1)
    TextView mainTodayText1;
    @BindView(R.id.main_today1)
    RelativeLayout mainToday1;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.main_today_image2)
    TextView mainTodayImage2;
    @BindView(R.id.main_today_text2)
    TextView mainTodayText2;
    @BindView(R.id.main_today2)
    RelativeLayout mainToday2;
    @BindView(R.id.type_lin)
    TextView typeLin;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.youLinear1)
    LinearLayout youLinear1;
    @BindView(R.id.wushiju1)
    ImageView wushiju1;
    @BindView(R.id.wushujuLinear1)
    LinearLayout wushujuLinear1;
    @BindView(R.id.find_recycler)
    RecyclerView findRecycler;
    @BindView(R.id.members_swipe)
    TwinklingRefreshLayout membersSwipe;

    @BindView(R.id.typeRecyclerview2)
    RecyclerView typeRecyclerview2;
    @BindView(R.id.re_type)
    RelativeLayout reType;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.recycleImage)
    ImageView recycleImage;
    @BindView(R.id.item_frag_recommend_name)
    TextView itemFragRecommendName;
    @BindView(R.id.releaseTask)
    ImageView releaseTask;

    private TaskOnOffPersenter onOffPersenter;
    private TaskTypeFindPersenter taskTypeFindPersenter;
    private TaskListPersenter taskListPersenter;
    /**
     * Sort code "1" to "4", chosen by the synthesize, newest, price and popularity labels.
     */
    private String hallType = "1";
    /**
     * Ids of categories toggled in the grid; a second tap removes an id, and every task list
     * response clears the list.
     */
    List<String> list = new ArrayList<>();
    List<TextView> text = new ArrayList<>();
    /**
     * Category filter for task requests; the empty string means no category and is restored by the
     * jiageImage1 click.
     */
    private String typeid = "";
    /**
     * Static and replaced on every onResume, so the handler and the touch listener always call the
     * newest instance.
     */
    public static OtherNewsPersenter otherNewsPersenter;
    /**
     * Only given to the ItemAdapter constructor; later changes go straight through
     * taskAdapter.setTaskType.
     */
    private String taskType ="";
    /**
     * Tab filter, one of "2", "1" or "0"; the default "2" matches the tab frameLayout0 marks.
     */
    private String phoneType ="2";

    /**
     * These three strings go unchanged into every news request, together with a page value and
     * newsPage.
     */
    String modelID="4266a555e6554aa78e5e6cbb4d38a083";
    String cid="0531";
    String typeId="1928749d8dcf48ecbba1c05b0ddcb839";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is bound here, and the Unbinder is kept so onDestroyView can release the
        // bound views.
        View view = inflater.inflate(R.layout.fragment_fragment_hall, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops delayed bottom-load messages so none sends a news request after the view is gone.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before any presenter callback, because the callbacks fill mDatas and
        // mTaskDatas and notify adapters that initView creates.
        initView();
        taskListPersenter = new TaskListPersenter(this);
        taskTypeFindPersenter = new TaskTypeFindPersenter(this);
        // Every task request passes hallType, page, the literal "30", typeid, the app version,
        // "1", the platform type and phoneType, in that order.
        taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.inWebView();
        onOffPersenter = new TaskOnOffPersenter(this);
        // The reply goes to getTaskOnOff_success, which chooses between lin1 and the news scroll
        // view.
        onOffPersenter.setTaskOnOff(CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
        // Categories are fetched again on every resume; the success callback clears mDatas first,
        // so the rows are not duplicated.
        taskTypeFindPersenter.getTaskTypeFind();
        otherNewsPersenter= new OtherNewsPersenter(this);
        // newsPage is not reset here, so after some bottom loads a resume asks for the grown
        // count.
        otherNewsPersenter.getOtherNews(cid,typeId,modelID,"1",String.valueOf(newsPage));
    }

    LongShangAdapter recyclerViewTestAdapter;
    List<HomeNewsBean.ListBean> homeNews;
    void inWebView() {
        homeNews = new ArrayList<>();
        recyclerViewTestAdapter = new LongShangAdapter(getActivity(), homeNews);
        typeRecyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeRecyclerview2.setAdapter(recyclerViewTestAdapter);

        // The listener only acts on ACTION_UP and returns false, so NestedScrollView still gets
        // every event and scrolls as usual.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {//判断检测的动作类型
                    case MotionEvent.ACTION_UP:
                        View view = (View) nestedScrollView.getChildAt(0);
                        // Bottom test: the child's height is at most the scroll offset plus the
                        // viewport height. With a child 2000 tall, a viewport of 800 and scrollY
                        // 1200, 2000 <= 2000, so a load is queued one second later. Each bottom
                        // release queues its own message. Content shorter than the viewport always
                        // passes this test, so the top branch is then never reached.
                        if (view != null && view.getMeasuredHeight() <= (nestedScrollView.getScrollY() + nestedScrollView.getHeight())) {
                            //已滑到底部，延迟加载下一页
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }else if ((nestedScrollView.getScrollY())==0){
                            // A release at scrollY 0 starts the feed over at 10 items, sending
                            // type 1 as the page value.
                            type=1;
                            newsPage=10;
                            otherNewsPersenter.getOtherNews(cid,typeId,modelID,String.valueOf(type),String.valueOf(newsPage));
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Each message moves the news page value up by 10, so after the top reset sets it to 10, pulls
     * at the bottom request 20, 30 and so on. Only this handler and the top reset change it; it
     * starts at 10.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            type=2;
            newsPage=newsPage+10;
            // The grown count goes out right away, and getOtherNews_success replaces the adapter's
            // whole list with the reply.
            otherNewsPersenter.getOtherNews(cid,typeId,modelID,"1",String.valueOf(newsPage));
            super.handleMessage(msg);
        }
    };


    @Override
    public void getOtherNews_success(HomeNewsBean ls_bean) {
        // Replies can arrive after the view is destroyed; a null getView means the bound views are
        // gone, so nothing is touched.
        if (getView() == null) return;
        if (ls_bean != null) {
            // The first item becomes the header banner and title, and the rest go into the list.
            if (ls_bean.getList().size() != 0) {
                String str =null;
                // The header is filled only when the first item has a pic value; otherwise the
                // banner keeps whatever it showed before.
                if (ls_bean.getList().get(0).getPic()!=null){
                    str=ls_bean.getList().get(0).getPic();
                    String content =null;
                    if (ls_bean.getList().get(0).getContent()!=null){
                        content=ls_bean.getList().get(0).getContent();
                    }
                    String skip =null;
                    if (ls_bean.getList().get(0).getSkip()!=null){
                        skip=ls_bean.getList().get(0).getSkip();
                    }
                    String title =null;
                    if (ls_bean.getList().get(0).getTitle()!=null){
                        title=ls_bean.getList().get(0).getTitle();
                        itemFragRecommendName.setText(title);
                    }
                    // pic holds comma-separated URLs; spaces are removed before splitting, so
                    // "a.jpg, b.jpg" gives ["a.jpg", "b.jpg"] and Glide loads a.jpg.
                    List<String> bannerList = Arrays.asList(str.replace(" ", "").split(","));
                    Glide.with(getActivity()).load(bannerList.get(0)).into(recycleImage);
                }
                homeNews = ls_bean.getList();
                // Drops the first item because it is already shown as the header; a reply of 10
                // items leaves 9 rows in the adapter.
                homeNews.remove(0);
                recyclerViewTestAdapter.setHomeNews(homeNews);
                youLinear.setVisibility(View.VISIBLE);
                wushujuLinear.setVisibility(View.GONE);
                recycleImage.setVisibility(View.VISIBLE);
            } else {
                // An empty list shows the empty layout and hides the banner image.
                youLinear.setVisibility(View.GONE);
                wushujuLinear.setVisibility(View.VISIBLE);
                recycleImage.setVisibility(View.GONE);
            }
        }else {
            youLinear.setVisibility(View.GONE);
            wushujuLinear.setVisibility(View.VISIBLE);
            recycleImage.setVisibility(View.GONE);
        }
        // Runs after every branch, so the adapter redraws even when the reply was empty or null.
        recyclerViewTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOtherNews_fail(int errorcode, String message) {
        if (getView() == null) return;
        // On failure the adapter keeps the list it had, and only the data and empty layouts are
        // swapped.
        recyclerViewTestAdapter.notifyDataSetChanged();
        youLinear.setVisibility(View.GONE);
        wushujuLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void getTaskOnOff_success(String ls_bean) {
        if (getView() == null) return;
        // "1" hides lin1 and shows the news scroll view; any other non-null value does the
        // reverse, and null changes nothing.
        if (ls_bean != null) {
            if (ls_bean.equals("1")) {
                lin1.setVisibility(View.GONE);
                lin1.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
            } else {
                lin1.setVisibility(View.VISIBLE);
                lin1.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed switch request leaves both areas as they were.
     */
    @Override
    public void geTaskOnOff_fail(int errorcode, String message) {

    }

    /**
     * Builds the category grid, the task list with its refresh header and footer, and the scroll
     * listener, then highlights the default sort.
     */
    private void initView() {
        mDatas = new ArrayList<>();
        taskAdapter = new ItemAdapter(getActivity(), taskType,mDatas, new ItemAdapter.Click() {
            @Override
            public void onClick(View view, int position, TextView text, FrameLayout back) {

                // The id is read from the category map at this position, the same "id" key written
                // by getTaskTypeFind_success.
                String codeID = mDatas.get(position).get("id").toString();

                // Tapping a category twice undoes the first tap: its id leaves the list and the
                // text and background go back to their unselected resources.
                if (list.contains(codeID)) {
                    list.remove(codeID);
                    text.setTextColor(getResources().getColor(R.color.color_383838));
                    back.setBackgroundResource(R.drawable.eva_back);
                } else {
                    list.add(codeID);
                    text.setTextColor(getResources().getColor(R.color.color_f00));
                    back.setBackgroundResource(R.drawable.eva_back0);
                }
                FragmentHall.this.text.add(text);


            }

            @Override
            public void onClickon(View view, int positio) {

                // Choosing a single category clears the adapter's "all" marking, sets typeid,
                // greys the typeLin label and reloads from page 1 at the top of the list.
                taskAdapter.setTaskType("");
                typeid = mDatas.get(positio).get("id").toString();
                typeLin.setTextColor(getResources().getColor(R.color.color_383838));
                page = 1;
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
            }
        });
        // Categories are laid out as a vertical staggered grid of 5 columns.
        itemTaskRecycler.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        itemTaskRecycler.setAdapter(taskAdapter);

        mTaskDatas = new ArrayList<>();

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        taskListSwipe.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        taskListSwipe.setBottomView(loadingView);
        taskListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes getTaskList_success replace the rows instead of
                // appending them.
                page = 1;

                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);

                // The spinner stops after a fixed 2 seconds, whether or not the reply has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; since page is then above 1, the
                // reply's rows are added after the rows already shown.
                page++;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        mTaskListAdapter = new TaskListAdapter(getActivity(), mTaskDatas, new TaskListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Opens the details screen with the taskId of the tapped row; the remaining
                // arguments are fixed literals.
                TaskDetailsActivity.newIntent(getActivity(), mTaskDatas.get(position).get("taskId").toString(), "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
            }
        });
        taskListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskListRecycler.setAdapter(mTaskListAdapter);
        // Turns off the list's own nested scrolling so nestedScrollView1 scrolls the whole list as
        // one piece.
        taskListRecycler.setNestedScrollingEnabled(false);

        nestedScrollView1.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh works only at scrollY 0, so a downward drag in the middle of the
                // list scrolls instead of refreshing.
                taskListSwipe.setEnabled(nestedScrollView1.getScrollY() == 0 ? true : false);
            }
        });
        // Highlights the synthesize label, matching the starting hallType "1".
        synthesize();
    }

    /**
     * ButterKnife routes every bound click to this method, and the view id selects the branch.
     */
    @OnClick({R.id.wushujuLinear1, R.id.frameLayout0, R.id.frameLayout1, R.id.frameLayout2, R.id.jiageImage1, R.id.synthesize, R.id.newest, R.id.price, R.id.popularity,R.id.releaseTask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releaseTask://去发布任务
                ReleaseTaskActivity.newIntent(getActivity(), "1", "");
                break;
            // These three tabs choose phoneType "2", "1" or "0", mark one indicator and restart at
            // page 1.
            case R.id.frameLayout0:
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                mainTodayImage0.setVisibility(View.VISIBLE);
                mainTodayImage1.setVisibility(View.INVISIBLE);
                mainTodayImage2.setVisibility(View.INVISIBLE);
                phoneType="2";
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                break;
            case R.id.frameLayout1:
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                mainTodayImage0.setVisibility(View.INVISIBLE);
                mainTodayImage1.setVisibility(View.VISIBLE);
                mainTodayImage2.setVisibility(View.INVISIBLE);
                phoneType="1";
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                break;
            case R.id.frameLayout2:
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                mainTodayImage0.setVisibility(View.INVISIBLE);
                mainTodayImage1.setVisibility(View.INVISIBLE);
                mainTodayImage2.setVisibility(View.VISIBLE);
                phoneType="0";
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                break;

            // Clears the category filter, has the adapter mark its "all" state with "1", turns
            // typeLin red and reloads from page 1.
            case R.id.jiageImage1:
                taskAdapter.setTaskType("1");
                typeid = "";
                typeLin.setTextColor(getResources().getColor(R.color.color_f00));
                taskAdapter.notifyDataSetChanged();
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                break;
            // Each sort label sets hallType, highlights itself through its helper and reloads from
            // page 1 at the top.
            case R.id.synthesize:
                hallType = "1";
                synthesize();
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                break;
            case R.id.newest:
                hallType = "2";
                newest();
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                break;
            case R.id.price:
                hallType = "3";
                page = 1;
                // Passes the literal "3", the same value just stored in hallType, so later pages
                // keep this sort.
                taskListPersenter.getTaskList("3", ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                price();
                break;
            case R.id.popularity:
                hallType = "4";
                popularity();
                page = 1;
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", typeid, CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType, phoneType);
                nestedScrollView1.fullScroll(View.FOCUS_UP);
                break;
            // Retry from the empty layout: it repeats the current hallType, page and phoneType but
            // sends an empty category, whatever typeid holds.
            case R.id.wushujuLinear1:
                taskListPersenter.getTaskList(hallType, ID.userId, String.valueOf(page), "30", "", CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType,phoneType);
                break;
            default:
                break;

        }
    }

    /**
     * Clicks are handled by onViewClicked; this method from View.OnClickListener does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void getTaskList_success(TaskListBean ls_bean) {
        if (getView() == null) return;
        // Page 1 replaces the rows and later pages append to them; the refresh and filter handlers
        // rely on this.
        if (page == 1) {
            mTaskDatas.clear();
        }
        // Every task list reply clears the ids of toggled categories.
        list.clear();

        // A null bean, a null list and an empty list all show the empty layout and hide the data
        // layout.
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<TaskListBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        // Each row becomes a HashMap keyed by field name; TaskListAdapter and the
                        // details click read these keys, such as "taskId".
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("nickName", listBean.get(i).getNickName());//任务发布者
                        map.put("headImage", listBean.get(i).getHeadImage());//发布者头像
                        map.put("leaveNum", listBean.get(i).getLeaveNum());//可领取
                        map.put("recommend", listBean.get(i).getRecommend());
                        map.put("finishNum", listBean.get(i).getFinishNum());//已领取
                        map.put("top", listBean.get(i).getTop());
                        map.put("cashStatus", listBean.get(i).getCashStatus());
                        map.put("price", listBean.get(i).getPrice());//领取金额
                        map.put("joinstatus", listBean.get(i).getJoinstatus());
                        map.put("taskName", listBean.get(i).getTaskName());//任务名称
                        map.put("userType", listBean.get(i).getUserType());
                        map.put("taskId", listBean.get(i).getTaskId());//任务ID
                        map.put("taskType", listBean.get(i).getTaskType());
                        map.put("title", listBean.get(i).getTitle());
                        map.put("userType", listBean.get(i).getUserType());
                        map.put("vipType", listBean.get(i).getVipType());
                        mTaskDatas.add(map);
                    }
                    // The adapter is told of the change after all rows are added, and the data
                    // layout replaces the empty one.
                    mTaskListAdapter.notifyDataSetChanged();
                    wushujuLinear1.setVisibility(View.GONE);
                    youLinear1.setVisibility(View.VISIBLE);
                } else {
                    mTaskListAdapter.notifyDataSetChanged();
                    wushujuLinear1.setVisibility(View.VISIBLE);
                    youLinear1.setVisibility(View.GONE);
                }
            } else {
                mTaskListAdapter.notifyDataSetChanged();
                wushujuLinear1.setVisibility(View.VISIBLE);
                youLinear1.setVisibility(View.GONE);
            }
        } else {
            mTaskListAdapter.notifyDataSetChanged();
            wushujuLinear1.setVisibility(View.VISIBLE);
            youLinear1.setVisibility(View.GONE);
        }

    }

    @Override
    public void getTaskList_fail(int errorcode, String message) {
        if (getView() == null) return;
        wushujuLinear1.setVisibility(View.VISIBLE);
        youLinear1.setVisibility(View.GONE);
        // A message of "[]" is not shown, while any other message is passed to T.show.
        if (!message.equals("[]")) T.show(getActivity(), message);
    }

    @Override
    public void getTaskTypeFind_success(List<TaskTypeFindBean> ls_bean) {
        // Clearing first lets repeated onResume requests replace the categories rather than
        // duplicate them.
        mDatas.clear();
        if (ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("name", ls_bean.get(i).getTypeName());
                map.put("id", ls_bean.get(i).getId());
                mDatas.add(map);
            }
        }
        // Only the adapter is touched here, so these callbacks need no getView check.
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTaskTypeFind_fail(int errorcode, String message) {
        // On failure the grid is redrawn with whatever mDatas already holds.
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
        if (!message.equals("[]")) T.show(getActivity(), message);
    }


    /**
     * 获取当前程序的版本名称
     */
    public String getVersionName() {
        //用来管理手机的APP
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Looks up this app's own package with flags 0 and returns its versionName.
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packInfo.versionName;//获取版本号的名字
    }

    /**
     * Each of these four helpers turns one sort label color_f00 and the other three color_383838;
     * they are called by the sort clicks and by initView.
     */
    public void synthesize() {
        synthesize.setTextColor(getResources().getColor(R.color.color_f00));
        newest.setTextColor(getResources().getColor(R.color.color_383838));
        price.setTextColor(getResources().getColor(R.color.color_383838));
        popularity.setTextColor(getResources().getColor(R.color.color_383838));
    }

    /**
     * Marks newest as the current sort, matching hallType "2".
     */
    public void newest() {
        synthesize.setTextColor(getResources().getColor(R.color.color_383838));
        newest.setTextColor(getResources().getColor(R.color.color_f00));
        price.setTextColor(getResources().getColor(R.color.color_383838));
        popularity.setTextColor(getResources().getColor(R.color.color_383838));
    }

    /**
     * Marks price as the current sort, matching hallType "3".
     */
    public void price() {
        synthesize.setTextColor(getResources().getColor(R.color.color_383838));
        newest.setTextColor(getResources().getColor(R.color.color_383838));
        price.setTextColor(getResources().getColor(R.color.color_f00));
        popularity.setTextColor(getResources().getColor(R.color.color_383838));
    }

    /**
     * Marks popularity as the current sort, matching hallType "4".
     */
    public void popularity() {
        synthesize.setTextColor(getResources().getColor(R.color.color_383838));
        newest.setTextColor(getResources().getColor(R.color.color_383838));
        price.setTextColor(getResources().getColor(R.color.color_383838));
        popularity.setTextColor(getResources().getColor(R.color.color_f00));
    }
}
