/*
 * Shows an agent-level payout table, filled from four amount strings passed in the launching
 * intent. newIntent stores the amounts and an id as extras; onCreate reads the amounts back into a
 * single map row and hands that list to AgencyLevelAdapter in a vertical RecyclerView. The back
 * image closes the screen. The rule-callback methods dismiss the progress dialog, and on failure
 * they show the server message.
 */
package cn.mitanor.task.view.activity.main.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.BPeportRuleBean;
import cn.mitanor.task.presenter.sign.BPeportRulePersenter;
import cn.mitanor.task.presenter.sign.V.V_BPeportRule;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.AgencyLevelAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：代理返区
 */

public class AgencyLevelActivity extends BaseActivity implements V_BPeportRule{
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.integral_recycler)
    RecyclerView integralRecycler;
    @BindView(R.id.activity_agency_level)
    LinearLayout activityAgencyLevel;
    private BPeportRulePersenter bPeportRulePersenter;
    /**
     * Keys for the intent extras. The money keys have the same text as the map keys the adapter
     * row is built with in onCreate.
     */
    public static final String MONEY1="money1";
    public static final String MONEY20="money20";
    public static final String MONEY21="money21";
    public static final String MONEY22="money22";
    public static final String IDS="id";
    private List<Map<String, Object>> mListDatas;
    private AgencyLevelAdapter agencyLevelAdapter;
    
    /**
     * Builds an explicit intent for this screen and starts it from the given context. Every
     * argument is stored under its key constant, so callers must pass the amounts in the money1,
     * money20, money21, money22 order.
     */
    public static void newIntent(Context context,String money1,String money20,String money21,String money22,String id){
        Intent intent =new Intent(context,AgencyLevelActivity.class);
        intent.putExtra(MONEY1,money1);
        intent.putExtra(MONEY20,money20);
        intent.putExtra(MONEY21,money21);
        intent.putExtra(MONEY22,money22);
        intent.putExtra(IDS,id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_level);
        ButterKnife.bind(this);

        mListDatas = new ArrayList<>();
        // The loop runs exactly once, so the adapter always gets a one-row list holding all four
        // amounts.
        for (int i=0;i<1;i++){
            Map<String ,Object> map=new HashMap<>();
            // getStringExtra returns null for an absent extra, so a missing amount is stored as a
            // null value in the row.
            map.put("money1",getIntent().getStringExtra(MONEY1));
            map.put("money20",getIntent().getStringExtra(MONEY20));
            map.put("money21",getIntent().getStringExtra(MONEY21));
            map.put("money22",getIntent().getStringExtra(MONEY22));
            mListDatas.add(map);
        }

        // The row click callback is empty, so tapping a row does nothing.
        agencyLevelAdapter=new AgencyLevelAdapter(this,mListDatas, new AgencyLevelAdapter.Click() {
            @Override
            public void onClick(View view, int posiotion) {


            }
        });
        // The default LinearLayoutManager orientation is vertical, giving a single scrolling
        // column.
        integralRecycler.setLayoutManager(new LinearLayoutManager(this));
        integralRecycler.setAdapter(agencyLevelAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
    /**
     * ButterKnife's generated binding calls this for the back image. Any id without a case falls
     * through the switch and does nothing.
     */
    @OnClick(R.id.retruns)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }

    @Override
    public void getBPeportRule_success(BPeportRuleBean ls_bean) {
        dismissProgressDialog();
        // A success result empties the row list built from the intent extras.
        mListDatas.clear();

        if(ls_bean!=null&&ls_bean.getRules()!=null){
            int i=ls_bean.getRules().size();
        }

    }

    @Override
    public void getBPeportRule_fail(int errorcode, String message) {
        dismissProgressDialog();
        // Failure reports the server message in a toast after the spinner is dismissed.
        T.show(this,message);
    }

    @Override
    public void user_token(int errorcode, String message) {

    }
}
