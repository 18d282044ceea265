/*
 * Shows the news list for one column, chosen by three keys and a display name that arrive as
 * Intent extras. newIntent packs the keys and the name under the constant key names. initViews
 * sets the title from the name and attaches an empty LongShangAdapter. initData sends the three
 * keys to OtherNewsPersenter, which answers through getOtherNews_success or getOtherNews_fail.
 * initViews must run before a success callback arrives, because that callback writes into the
 * adapter initViews creates.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.presenter.sign.OtherNewsPersenter;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.LongShangAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;

/**
 * 商会栏目：首页商会格子里一个栏目（城市、类型、模块）的资讯列表，标题是栏目名
 */
public class CommerceInformationActivity extends BaseActivity implements V_OtherNews {
    /**
     * These four strings are the extra keys shared by newIntent and the reads in initViews and
     * initData. If one is renamed on only one side, getStringExtra finds nothing under the new key
     * and returns null.
     */
    private static final String CID = "cid";
    private static final String TYPEID = "typeId";
    private static final String MODEL = "model";
    private static final String NAME = "name";
    private LongShangAdapter adapter;

    public static void newIntent(Context context, String cid, String typeId, String model, String name) {
        Intent intent = new Intent(context, CommerceInformationActivity.class);
        intent.putExtra(CID, cid);
        intent.putExtra(TYPEID, typeId);
        intent.putExtra(MODEL, model);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce_information);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(NAME));
        findViewById(R.id.retruns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.news_recycler);
        // The list starts empty, so the screen draws before the response arrives.
        adapter = new LongShangAdapter(this, new ArrayList<HomeNewsBean.ListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        //资讯和首页一样一次取 100 条
        new OtherNewsPersenter(this).getOtherNews(getIntent().getStringExtra(CID), getIntent().getStringExtra(TYPEID),
                getIntent().getStringExtra(MODEL), "1", "100");
    }

    @Override
    public void getOtherNews_success(HomeNewsBean result) {
        // The response list replaces the adapter's data. A full notify then rebinds every row,
        // because nothing here tracks which rows changed.
        adapter.setHomeNews(result.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOtherNews_fail(int errorcode, String message) {
        // On failure only the message goes to T.show, and the list keeps whatever rows it already
        // had.
        T.show(this, message);
    }
}
