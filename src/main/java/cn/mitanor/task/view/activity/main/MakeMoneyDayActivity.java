/*
 * Shows a list of daily earning tasks with a countdown to the end of the day. Each time the screen
 * resumes it asks EveryDayListPersenter for the current user's list. getEveryDayList_success turns
 * the response into maps in mDatas, marking finished rows and the one row the user can act on
 * next. initView runs once from onCreate after ButterKnife.bind and sets up the list, the scroll
 * rule and the clock, whose end time comes from dateToStamp. Tapping any row opens MainActivity
 * with the RESULT extra and closes this screen.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.icu.util.TimeZone;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.EveryDayListBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.EveryDayListPersenter;
import cn.mitanor.task.presenter.sign.V.V_EveryDayList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.adapter.DayMoneyAdapter;
import cn.mitanor.utils.T;
import cn.mitanor.utils.tiem.CustomDigitalClock;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeMoneyDayActivity extends BaseActivity implements V_EveryDayList {

    /**
     * Extra key added when opening MainActivity; the value put under it is also "type1".
     */
    public static final String RESULT="type1";
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.remainTime)
    CustomDigitalClock remainTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeRe)
    RelativeLayout timeRe;
    @BindView(R.id.shi)
    TextView shi;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.minRe)
    RelativeLayout minRe;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.secondRe)
    RelativeLayout secondRe;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.activity_make_money_day)
    LinearLayout activityMakeMoneyDay;
    @BindView(R.id.swipe)
    TwinklingRefreshLayout swipe;
    @BindView(R.id.name)
    TextView name;


    DayMoneyAdapter dayMoneyAdapter;
    /**
     * Handed to dayMoneyAdapter when it is created, and afterwards only cleared and refilled.
     */
    private List<Map<String, Object>> mDatas;
    @BindView(R.id.shijianText)
    TextView shijianText;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.fen)
    TextView fen;

    //获取列表数据类
    EveryDayListPersenter dayListPersenter;
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, MakeMoneyDayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money_day);
        // Binding must happen before initView, which uses the bound recycler, scroll and clock
        // fields.
        ButterKnife.bind(this);
        initView();

    }
    @Override
    protected void onResume() {
        super.onResume();
        //获取列表的接口类和请求网络
        dayListPersenter = new EveryDayListPersenter(this);
        dayListPersenter.setEveryDayList(ID.userId);
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    void initView(){
        mDatas = new ArrayList<>();
        // Every row click does the same thing whatever its position: it opens MainActivity with
        // RESULT set and finishes this screen.
        dayMoneyAdapter = new DayMoneyAdapter(this, mDatas, new DayMoneyAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                Intent  intent=new Intent(MakeMoneyDayActivity.this, MainActivity.class);
                intent.putExtra(RESULT,"type1");
                startActivity(intent);
                finish();

            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(MakeMoneyDayActivity.this));
        recycler.setAdapter(dayMoneyAdapter);
        // Nested scrolling is turned off so the outer NestedScrollView handles all scrolling.
        recycler.setNestedScrollingEnabled(false);
        recycler.setFocusable(false);
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The list is enabled only while the outer scroll view is at the very top, where
                // scrollY is 0.
                recycler.setEnabled(scroll.getScrollY() == 0);
            }
        });
        // Builds the countdown target: today at 23:59:59. For example, at 14:05:10 the date part
        // is kept and the time is set to 23:59:59, so tt becomes that same day at 23:59:59. If
        // parsing fails, tt keeps the current time.
        long currentTime = System.currentTimeMillis();

        //时间戳转换成字符窜
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeNow = simpleDateFormat.format(new Date(currentTime));
        String tt=timeNow;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeNow);
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            tt=sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // dateToStamp turns the string into epoch milliseconds, which the clock uses as its end
        // time.
        String utime = dateToStamp(tt);
        remainTime.setEndTime(Long.valueOf(utime));
        remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
            @Override
            public void timeEnd() {

            }

            // Only hours, minutes and seconds are shown, and the day value is ignored. The
            // parameter named second hides the field of the same name, so the field is reached
            // through MakeMoneyDayActivity.this.
            @Override
            public void onClick(String day, String hours, String minutes, String second) {
                time.setText(hours);
                min.setText(minutes);
                MakeMoneyDayActivity.this.second.setText(second);
            }

            @Override
            public void remainFiveMinutes() {

            }
        });
    }
    /**
     * Bound to both the back arrow and the root layout, but only the back arrow's id has an
     * action. A click on the root does nothing.
     */
    @OnClick({R.id.retruns, R.id.activity_make_money_day})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.retruns) {
            finish();
        }
    }


    /**
     *  获取列表数据的接口函数
     * @param ls_bean
     */
    @Override
    public void getEveryDayList_success(EveryDayListBean ls_bean) {
        dismissProgressDialog();
        // The rows and the actionable index are reset on every response, so a new list never
        // inherits marks from the previous one.
        mDatas.clear();
        ongoingIndex = -1;
        if(ls_bean!=null){
            if(ls_bean.getList()!=null){
                if(ls_bean.getList().size()==0){
                    // An empty list notifies the adapter after the clear, so the old rows are removed.
                    dayMoneyAdapter.notifyDataSetChanged();
                    return;
                }else{
                    for (int i=0;i<ls_bean.getList().size();i++){
                        Map<String, Object> map = new HashMap<>();
                        map.put("name",ls_bean.getList().get(i).getName());
                        map.put("sort",ls_bean.getList().get(i).getSort());
                        map.put("id",ls_bean.getList().get(i).getId());
                        map.put("status",ls_bean.getList().get(i).getStatus());
                        map.put("money",ls_bean.getList().get(i).getMoney());
                        map.put("number",ls_bean.getList().get(i).getNumber());
                        // Every row also carries the user's overall taskNum.
                        map.put("tasknum",ls_bean.getTaskNum());
                        EveryDayListBean.ListBean taskBean = ls_bean.getList().get(i);
                        // Each row is compared with the overall taskNum. Example: with taskNum 3
                        // and row numbers 1, 3, 5, 7, rows 0 and 1 get type "1". Row 2 is the
                        // first unfinished row, so it gets type "2" and ongoingIndex 2. Row 3 gets
                        // no type key at all.
                        if(ls_bean.getTaskNum()>=taskBean.getNumber()){
                           // 代表已完成
                            map.put("type","1");
                        }
                        else if(ongoingIndex<0){
                           // 第一个未完成的任务 设置 可点击
                            ongoingIndex=i;
                            map.put("type","2");
                            map.put("ongoingIndex",ongoingIndex);
                        }
                        mDatas.add(map);
                    }


                    dayMoneyAdapter.notifyDataSetChanged();

                }
            }
        }
    }
    // 那个位置可点击
    int ongoingIndex = -1;
    @Override
    public void getEveryDayList_fail(int errorcode, String message) {
        // On failure the list keeps its previous rows. Only the dialog is dismissed before the
        // message is passed on.
        dismissProgressDialog();
        T.show(this,message);
    }

    //将字符串转为时间戳
    public static String dateToStamp(String time) throws android.net.ParseException {
        // Parses a "yyyy-MM-dd HH:mm:ss" string as GMT+8 time and returns epoch milliseconds as a
        // decimal string. Both API branches use the same pattern and zone, so the result does not
        // depend on the Android version. Example: 23:59:59 in GMT+8 is 15:59:59 UTC on the same
        // day.
        android.icu.text.SimpleDateFormat simpleDateFormat = null;
        Date date = null;
        String res = "";
        // The ICU formatter exists only on API 24 and up; earlier versions use java.text.SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            simpleDateFormat = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                date = simpleDateFormat.parse(time);
            } else {
                SimpleDateFormat legacyFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                legacyFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
                date = legacyFormat.parse(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();

        res = String.valueOf(ts);
        return res;
    }
}
