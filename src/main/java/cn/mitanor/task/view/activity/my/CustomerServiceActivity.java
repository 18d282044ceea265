/*
 * Shows customer-service contacts fetched by CustomerListPersenter and rendered by
 * CustomerServiceAdapter. inif, called from onCreate after binding, gives the adapter the mDatas
 * list. getCustomerList_success turns each CustomerListBean into a map of string keys, refills
 * mDatas in place and refreshes the adapter. A tap on a row whose "type" value is "3" opens an
 * UpdateDialog built from the server base plus that row's "account" value; other types do nothing
 * here. initData opens a progress dialog that both presenter callbacks close.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.CustomerListBean;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.CustomerListPersenter;
import cn.mitanor.task.presenter.sign.V.V_CustomerList;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.CustomerServiceAdapter;
import cn.mitanor.task.view.dialog.dg.UpdateDialog;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerServiceActivity extends BaseActivity implements V_CustomerList {


    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.weiXinNumber)
    TextView weiXinNumber;
    @BindView(R.id.weixinTime)
    TextView weixinTime;
    @BindView(R.id.QQNumber)
    TextView QQNumber;
    @BindView(R.id.QQTime)
    TextView QQTime;
    @BindView(R.id.gongzhonghaoLin)
    LinearLayout gongzhonghaoLin;
    @BindView(R.id.qqqunLin)
    LinearLayout qqqunLin;
    @BindView(R.id.shangwu)
    TextView shangwu;
    @BindView(R.id.qqqunCode)
    TextView qqqunCode;
    @BindView(R.id.activity_customer_service)
    LinearLayout activityCustomerService;
    @BindView(R.id.serviceRecycler)
    RecyclerView serviceRecycler;
    /**
     * Row maps keyed "logo", "id", "name", "account", "time", "type" and "state"; the click
     * handler reads "type" and "account" by row position.
     */
    private List<Map<String, Object>> mDatas;
    private CustomerServiceAdapter popularizeAdapter;
    private int type = 1;
    private int page = 100;
    CustomerListPersenter customerListPersenter;
    String codeUrl;


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        // inif must run after ButterKnife.bind, since it configures serviceRecycler.
        inif();
    }

    @Override
    public void initViews() {


    }

    void inif() {

        mDatas = new ArrayList<>();


        popularizeAdapter = new CustomerServiceAdapter(this, mDatas, new CustomerServiceAdapter.Click() {
            @Override
            public void onClick(View v, int Pon) {
                // The null and empty checks guard the toString call; equals("3") then matches only
                // when the stored object is the String "3", so a numeric 3 would not match.
                if (mDatas.get(Pon).get("type") != null && mDatas.get(Pon).get("type").toString().length() != 0) {
                    if (mDatas.get(Pon).get("type").equals("3")) {

                        // The base and the account value are joined with no separator added, so
                        // the account value must carry any leading slash the address needs.
                        UpdateDialog updateDialog = new UpdateDialog(CustomerServiceActivity.this, RequestUrl.myurl + mDatas.get(Pon).get("account").toString());
                        // The close listener cancels the dialog; updateDialog is never reassigned,
                        // which lets the inner class capture it.
                        updateDialog.setXiaochachaListen(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateDialog.cancel();
                            }
                        });
                        updateDialog.show();
                    }

                }

            }
        });
        serviceRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceRecycler.setAdapter(popularizeAdapter);

    }

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        customerListPersenter = new CustomerListPersenter(this);
        customerListPersenter.setCustomerList();

    }


    @OnClick({R.id.retruns})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }


    @Override
    public void getCustomerList_success(List<CustomerListBean> ls_bean) {
        dismissProgressDialog();
        mDatas.clear();
        // A null or empty response still clears the list, so the refresh below shows no rows.
        if (ls_bean != null && ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<>();

                // Only the logo path gets the server base prefixed; the other fields are stored as
                // the bean returns them.
                map.put("logo", RequestUrl.myurl + ls_bean.get(i).getLogo());
                map.put("id", ls_bean.get(i).getId());
                map.put("name", ls_bean.get(i).getCustomer_name());
                map.put("account", ls_bean.get(i).getCustomer_account());
                map.put("time", ls_bean.get(i).getCustomer_time());
                map.put("type", ls_bean.get(i).getCustomer_type());
                map.put("state", ls_bean.get(i).getOnLineState());

                mDatas.add(map);

            }
        }
        // Runs in every success case, so the view matches the cleared or refilled list.
        popularizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCustomerList_fail(int errorcode, String message) {
        dismissProgressDialog();
        // On failure mDatas keeps its previous rows; only the message is shown.
        T.show(this, message);
    }
}
