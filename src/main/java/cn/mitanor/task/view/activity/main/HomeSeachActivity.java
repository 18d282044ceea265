/*
 * Lets the user search tasks by keyword and shows either the saved search history, a result list
 * or an empty-result layout. Every path cleans the input the same way: it trims the text and
 * removes spaces and hyphens. The cleaned query goes to searchPersenter, which reports back
 * through getHomeSearch_success or getHomeSearch_fail. Those callbacks rebuild mShopDatas, the row
 * maps taskAdapter draws, and switch between the three layouts. Emptying the input box or pressing
 * the clear button returns to the history view, which seta reloads from SeachListUtils.
 * Pull-to-refresh and load-more send the same request and change only how many rows are asked for.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.presenter.sign.HomeSearchPersenter;
import cn.mitanor.task.presenter.sign.V.V_HomeSearch;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.adapter.SeachListAdapter;
import cn.mitanor.task.view.adapter.TaskAdapter;
import cn.mitanor.utils.MyLayoutManager;
import cn.mitanor.utils.SeachListUtils;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于搜索的类
 */
public class HomeSeachActivity extends BaseActivity implements View.OnClickListener , V_HomeSearch {

   private int type=1;//1 刷新 2 加载更多
   /**
    * Row count sent with each request. It starts at 10, grows by 10 on each load-more and resets
    * to 10 on refresh, while the page argument stays "1". For example, after two load-mores a
    * request asks for 30 rows of page 1.
    */
   private int page=10;//请求的条数

    private RelativeLayout qingkong;//清空
    private ImageView returns;//返回
    private EditText home_seach;//搜索内容
    private Button search_btn;//提交
    /**
     * Last cleaned query. Every handler that reads it first recomputes it from home_seach.
     */
    private String seach;//输入的搜索内容

    private RecyclerView mShopRecyclerView;//搜索结果的recyclerview
    /**
     * Each map is one task row, built in getHomeSearch_success. The list is handed to taskAdapter
     * once and is then only cleared and refilled, each time followed by notifyDataSetChanged.
     */
    private List<Map<String, Object>> mShopDatas;//搜索结果的数据
    private TaskAdapter taskAdapter;//搜索数据的适配器
    private TwinklingRefreshLayout mTwinklingRefreshLayout;//下拉刷新控件

    private RecyclerView seachList_recycler;//搜索历史
    private LinearLayout youLinear0;//搜索历史展示布局
    private LinearLayout wushujuLinear;//无数据展示布局
    private LinearLayout youLinear;//搜索结果展示布局
    private SeachListAdapter seachListAdapter;//历史记录的适配器
    private HomeSearchPersenter searchPersenter;//搜索接口类


    /**
     * Opens the search screen from any context and passes no extras.
     */
    public static void newIntent(Context mContext) {
        Intent fxIntent = new Intent(mContext, HomeSeachActivity.class);
        mContext.startActivity(fxIntent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_seach);

    }

    /**
     * Wires the views and listeners. searchPersenter is not created here but in initData, and
     * every search request below depends on it existing.
     */
    @Override
    public void initViews() {
        search_btn = findViewById(R.id.search_btn);
        search_btn.setOnClickListener(this);
        returns = findViewById(R.id.returns);
        returns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        youLinear0 = findViewById(R.id.youLinear0);
        wushujuLinear = findViewById(R.id.wushujuLinear);
        youLinear = findViewById(R.id.youLinear);
        qingkong = findViewById(R.id.qingkong);
        qingkong.setOnClickListener(this);
        home_seach = findViewById(R.id.home_seach);
        // Clicks on the input box reach onClick, where no case matches its id, so they trigger no
        // action there.
        home_seach.setOnClickListener(this);

        // Must exist before taskAdapter is built further down, because the adapter receives this
        // list.
        mShopDatas = new ArrayList<>();
        mTwinklingRefreshLayout = findViewById(R.id.nearbyShop_swipe);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        // Both callbacks re-read the query from the input box and send no request when the cleaned
        // query is empty.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                type=1;
                page=10;
                // Cleaning example: " a-b c " is trimmed to "a-b c", then spaces and hyphens are
                // removed, giving "abc".
                seach = home_seach.getText().toString().trim().replace(" ", "").replace("-", "");
                if(TextUtils.isEmpty(seach)){
                    return;
                }
                searchPersenter.setHomeSearch(seach,"1",String.valueOf(page));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                type=2;
                // Load-more asks for a larger block instead of the next page. For example, 20 rows
                // becomes 30, still on page "1", and the response replaces the whole list.
                page+=10;
                seach = home_seach.getText().toString().trim().replace(" ", "").replace("-", "");
                if(TextUtils.isEmpty(seach)){
                    return;
                }
                searchPersenter.setHomeSearch(seach,"1",String.valueOf(page));
            }
        });

        mShopRecyclerView = findViewById(R.id.nearbyShop_recycler);
        // A row click opens TaskDetailsActivity with the clicked row's taskId, read from its map.
        // The other arguments are fixed values.
        taskAdapter = new TaskAdapter(HomeSeachActivity.this, mShopDatas, new TaskAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                TaskDetailsActivity.newIntent(HomeSeachActivity.this,mShopDatas.get(position).get("taskId").toString(), "1",
                        "", "", "", "", "+",
                        "", "", "", "", "", "", "", "");
            }
        });
        mShopRecyclerView.setLayoutManager(new LinearLayoutManager(HomeSeachActivity.this));
        mShopRecyclerView.setAdapter(taskAdapter);





        seachList_recycler = findViewById(R.id.seachList_recycler);
        // Shows the saved history once when the views are set up.
        seta();

        /**
         * 当输入框发生变化时候的监听
         */
        home_seach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. An empty cleaned query shows the history, empties the result
            // rows and reloads the history. Any other query shows the result area but sends no
            // request. Input made only of spaces or hyphens counts as empty.
            @Override
            public void afterTextChanged(Editable s) {
                seach = home_seach.getText().toString().trim().replace(" ", "").replace("-", "");
                if(TextUtils.isEmpty(seach)){
                    youLinear0.setVisibility(View.VISIBLE);
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.GONE);
                    mShopDatas.clear();
                    seta();
                }else{
                    youLinear0.setVisibility(View.GONE);
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Handles the clear and search buttons. Clear erases the stored history through SeachListUtils
     * and redraws the list with seta.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.qingkong:
                SeachListUtils.clear(HomeSeachActivity.this);
                seta();
                break;
            case R.id.search_btn:
                // An empty cleaned query stops here with a prompt and sends nothing.
                seach = home_seach.getText().toString().trim().replace(" ", "").replace("-", "");
                if(TextUtils.isEmpty(seach)){
                    T.show(HomeSeachActivity.this,"请输入您想搜索的关键词");
                    return;
                }
                // The query is saved to history, and the history list redrawn, before the request
                // goes out. page is sent as it stands, so a count raised by earlier load-mores
                // carries over into a new button search.
                showProgressDialog(getString(R.string.progress), true);
                SeachListUtils.saveSearchHistory(HomeSeachActivity.this,seach);
                seta();
                searchPersenter.setHomeSearch(seach,"1",String.valueOf(page));
                break;
        }
    }

    /**
     * Creates the presenter that runs the search. It gets this activity as its V_HomeSearch view
     * and reports results through the two callbacks below.
     */
    @Override
    public void initData() {

        //搜索的接口类
        searchPersenter = new HomeSearchPersenter(this);

    }


    /**
     * 关键字搜索
     * @param ls_bean
     */
    @Override
    public void getHomeSearch_success(TaskHomeListBean ls_bean) {
        // Switches to the result area first, and the branches below fall back to the empty layout
        // when there is nothing to show. Both refresh indicators are finished, whichever one
        // started the request.
        youLinear0.setVisibility(View.GONE);
        wushujuLinear.setVisibility(View.GONE);
        youLinear.setVisibility(View.VISIBLE);
        dismissProgressDialog();
        mTwinklingRefreshLayout.finishRefreshing();
        mTwinklingRefreshLayout.finishLoadmore();
        // Each response replaces every row, so refresh, load-more and button searches all rebuild
        // the list from scratch.
        mShopDatas.clear();
        // A null bean, a null list and an empty list all end the same way: the emptied list is
        // redrawn and the empty-result layout replaces the results.
        if(ls_bean!=null){
            if(ls_bean.getList()!=null){
                if(ls_bean.getList().size()==0){
                    taskAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                    return;
                }else{
                    List<TaskHomeListBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        // Copies each bean's fields into its own map. The row-click handler reads
                        // taskId from these maps.
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", listBean.get(i).getNickName());//任务发布人
                        map.put("headImage", listBean.get(i).getHeadImage());//头像
                        map.put("leaveNum", listBean.get(i).getLeaveNum());//剩余的任务数量
                        map.put("recommend", listBean.get(i).getRecommend());//是否推荐
                        map.put("finishNum", listBean.get(i).getFinishNum());//领取的任务数量
                        map.put("top", listBean.get(i).getTop());//是否置顶 0否
                        map.put("cashStatus", listBean.get(i).getCashStatus());//是否已提现
                        map.put("price", listBean.get(i).getPrice());//金额
                        map.put("joinstatus", listBean.get(i).getJoinstatus());//任务的状态
                        map.put("taskName", listBean.get(i).getTaskName());//任务内容
                        map.put("userType", listBean.get(i).getUserType());//是否大V 0 普通 1 大V
                        map.put("taskId", listBean.get(i).getTaskId());//任务id
                        map.put("taskType", listBean.get(i).getTaskType());//任务类型 0是置顶  1 分享
                        map.put("title", listBean.get(i).getTitle());//标题
                        mShopDatas.add(map);
                    }
                    taskAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                }

            }else{
                taskAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        }else{
            taskAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }

    }

    /**
     * 加载搜索历史记录
     */
    void seta(){
        // Reads the stored history again on every call and sets a new adapter and MyLayoutManager,
        // so the method also refreshes the list after saving or clearing. Tapping an entry only
        // fills the input box. The text watcher then shows the result area, but nothing is
        // searched until the button is pressed.
        List<String> mlist = SeachListUtils.getSearchHistory(HomeSeachActivity.this);
        seachListAdapter = new SeachListAdapter(HomeSeachActivity.this, mlist, new SeachListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                home_seach.setText("" + mlist.get(position));
            }
        });
        MyLayoutManager m=new MyLayoutManager();
        seachList_recycler.setLayoutManager(m);
        seachList_recycler.setAdapter(seachListAdapter);
    }
    @Override
    public void getHomeSearch_fail(int errorcode,String message) {
        // On failure the result area is replaced by the empty layout, and mShopDatas and the
        // history layout are left unchanged.
        dismissProgressDialog();
        mTwinklingRefreshLayout.finishRefreshing();
        mTwinklingRefreshLayout.finishLoadmore();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(HomeSeachActivity.this, message);
    }
}
