/*
 * Shows three linked lists: banks, the exchange rules of the selected bank, and the user's own
 * reports. A fourth recycler shows the same rule data in a second layout. initViews builds the
 * backing lists and adapters, and initData creates the three presenters and starts the bank
 * request. Tapping a bank requests its rules, and tapping a rule opens DeclarationActivity or
 * AgencyLevelActivity with values taken from that rule's map. Each success callback clears its
 * backing list, refills it from the response as string-keyed maps and notifies the adapters.
 * onResume reloads the report list every time the screen returns.
 */
package cn.mitanor.task.view.activity.main.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.BBankListBean;
import cn.mitanor.task.bean.BExchangeRuleBean;
import cn.mitanor.task.bean.GetUserReportBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.BBankListPersenter;
import cn.mitanor.task.presenter.sign.BExchangeRulePersenter;
import cn.mitanor.task.presenter.sign.GetUserReportPersenter;
import cn.mitanor.task.presenter.sign.V.V_BBankList;
import cn.mitanor.task.presenter.sign.V.V_BExchangeRule;
import cn.mitanor.task.presenter.sign.V.V_GetUserReport;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.IntegralBankAdapter;
import cn.mitanor.task.view.adapter.IntegralDetailsAdapter;
import cn.mitanor.task.view.adapter.IntegralListAdapter;
import cn.mitanor.task.view.adapter.LntegralListAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分银行：银行列表，点一家银行显示它的兑换规则和价格明细；点规则去报单，点代理价看代理等级；下面是我的报单
 */
public class IntegralBankActivity extends BaseActivity implements V_BBankList, V_BExchangeRule, V_GetUserReport {

    /**
     * These lists are handed to the adapters by reference, so the callbacks must change them in
     * place (clear and add) and never replace them. A new list object would leave the adapters
     * showing the old one.
     */
    private List<Map<String, Object>> bankDatas, ruleDatas, reportDatas;
    private IntegralBankAdapter bankAdapter;
    private IntegralListAdapter listAdapter;
    private IntegralDetailsAdapter detailsAdapter;
    private LntegralListAdapter reportAdapter;
    private BBankListPersenter bBankListPersenter;
    private BExchangeRulePersenter bExchangeRulePersenter;
    private GetUserReportPersenter getUserReportPersenter;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, IntegralBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_bank);
    }

    @Override
    public void initViews() {
        findViewById(R.id.retruns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bankDatas = new ArrayList<>();
        ruleDatas = new ArrayList<>();
        reportDatas = new ArrayList<>();
        // A bank tap opens the progress dialog and requests rules using the id stored in that
        // bank's map. It relies on initData having already created bExchangeRulePersenter.
        bankAdapter = new IntegralBankAdapter(this, bankDatas, new IntegralBankAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                showProgressDialog(getString(R.string.progress), true);
                bExchangeRulePersenter.bExchangeRule(bankDatas.get(position).get("id").toString());
            }
        });
        // onClick0 and onClick read different keys from the same rule map. Both key sets are
        // written in getBExchangeRule_success, so a key renamed there must be renamed here too.
        listAdapter = new IntegralListAdapter(this, ruleDatas, new IntegralListAdapter.Click() {
            @Override
            public void onClick0(View view, int position) {
                Map<String, Object> rule = ruleDatas.get(position);
                AgencyLevelActivity.newIntent(IntegralBankActivity.this, (String) rule.get("money1"), (String) rule.get("money20"),
                        (String) rule.get("money21"), (String) rule.get("money22"), (String) rule.get("id"));
            }

            @Override
            public void onClick(View view, int position) {
                Map<String, Object> rule = ruleDatas.get(position);
                DeclarationActivity.newIntent(IntegralBankActivity.this, (String) rule.get("reportDetail"), (String) rule.get("detailImage"), (String) rule.get("id"));
            }
        });
        // detailsAdapter shares ruleDatas with listAdapter. One rule response fills both
        // recyclers, which is why both are notified together.
        detailsAdapter = new IntegralDetailsAdapter(this, ruleDatas, null);
        reportAdapter = new LntegralListAdapter(this, reportDatas, new LntegralListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        setList(R.id.bank_recycler, bankAdapter);
        setList(R.id.rule_recycler, listAdapter);
        setList(R.id.details_recycler, detailsAdapter);
        setList(R.id.report_recycler, reportAdapter);
    }

    /**
     * Gives each recycler a vertical LinearLayoutManager and its adapter. Used for all four lists.
     */
    private void setList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // This dialog is closed by getBBankList_success or getBBankList_fail.
        showProgressDialog(getString(R.string.progress), true);
        bBankListPersenter = new BBankListPersenter(this);
        bBankListPersenter.getBBankList();
        // bExchangeRulePersenter and getUserReportPersenter are created here, not at first use.
        // The bank click handler and onResume both call them directly.
        bExchangeRulePersenter = new BExchangeRulePersenter(this);
        getUserReportPersenter = new GetUserReportPersenter(this);
    }

    /**
     * 报单回来时刷新我的报单
     */
    @Override
    protected void onResume() {
        super.onResume();
        // getUserReportPersenter must already exist when this runs, so initData has to have been
        // called before the first onResume. The report request opens no progress dialog, so its
        // callbacks do not close one.
        getUserReportPersenter.setGetUserReport("1", "100", "", ID.userId);
    }

    @Override
    public void getBBankList_success(BBankListBean data) {
        dismissProgressDialog();
        // Clearing before refilling means a repeated response replaces the banks instead of
        // appending to them. A null list from the server leaves the list empty.
        bankDatas.clear();
        if (data.getList() != null) {
            for (BBankListBean.ListBean bank : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bank.getId());
                map.put("image", bank.getImage());
                map.put("name", bank.getName());
                map.put("title", bank.getTitle());
                map.put("money", bank.getMoney());
                // The map keys here are the names the bank adapter reads. Each bank getter's value
                // is stored as it is, with no conversion.
                map.put("minnum", bank.getMinnum());
                map.put("isPass", bank.getIsPass());
                bankDatas.add(map);
            }
        }
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBBankList_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getBExchangeRule_success(BExchangeRuleBean data) {
        // Closes the dialog opened by the bank tap. Tapping a second bank fully replaces the first
        // bank's rules because of the clear below.
        dismissProgressDialog();
        ruleDatas.clear();
        if (data.getList() != null) {
            for (BExchangeRuleBean.ListBean rule : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", rule.getId());
                map.put("title", rule.getTitle());
                map.put("advantage", rule.getAdvantage());
                map.put("minnum", rule.getMinnum());
                map.put("daynum", rule.getDaynum());
                // money1, money20, money21, money22, reportDetail, detailImage and id are the keys
                // the rule click handlers read when they open the next screen.
                map.put("money1", rule.getMoney1());
                map.put("rise", rule.getRise());
                map.put("num", rule.getNum());
                map.put("money20", rule.getMoney20());
                map.put("money21", rule.getMoney21());
                map.put("money22", rule.getMoney22());
                map.put("reportDetail", rule.getReportDetail());
                map.put("detailImage", rule.getDetailImage());
                ruleDatas.add(map);
            }
        }
        listAdapter.notifyDataSetChanged();
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBExchangeRule_fail(int code, String msg) {
        dismissProgressDialog();
        T.show(this, msg);
    }

    @Override
    public void getGetUserReport_success(GetUserReportBean data) {
        // Called after every onResume request. Clearing first keeps the report list from growing
        // each time the user returns to this screen.
        reportDatas.clear();
        if (data.getList() != null) {
            for (GetUserReportBean.ListBean report : data.getList()) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", report.getName());
                map.put("status", report.getStatus());
                map.put("reason", report.getReason());
                map.put("time", report.getTime());
                map.put("money", report.getMoney());
                map.put("num", report.getNum());
                reportDatas.add(map);
            }
        }
        reportAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGetUserReport_fail(int code, String msg) {
        // Shows the message only; no dialog was opened for reports, so none is closed.
        T.show(this, msg);
    }
}
