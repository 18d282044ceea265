/*
 * Shows the current user's notification list and opens a detail screen for a tapped entry, chosen
 * by the entry's type. Each time the activity resumes, it shows a progress dialog and asks
 * InfoPushPersenter for the entries of ID.userId. The presenter answers through the V_InfoPush
 * callbacks, which turn each InfoPushBean into a string-keyed map in mDatas and refresh
 * ListAdapter. The adapter's data and the click handler both read mDatas, so they rely on the keys
 * "name", "id", "logo", "read" and "type" that getInfoPush_success fills. inifView must build
 * listAdapter during onCreate, before any callback arrives, because every callback calls
 * notifyDataSetChanged on it.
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
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.InfoPushBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.InfoPushPersenter;
import cn.mitanor.task.presenter.sign.V.V_InfoPush;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.message.MessageActivity;
import cn.mitanor.task.view.adapter.ListAdapter;
import cn.mitanor.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MassageActivity extends BaseActivity implements V_InfoPush {
    @BindView(R.id.recharge)
    LinearLayout mRecharge;
    @BindView(R.id.withdraw)
    LinearLayout mWithdraw;
    @BindView(R.id.releaseTask)
    LinearLayout mReleaseTask;
    @BindView(R.id.doTasks)
    LinearLayout mDoTasks;
    @BindView(R.id.systemMessage)
    LinearLayout mSystemMessage;
    @BindView(R.id.list_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.retruns)
    ImageView retruns;
    Unbinder unbinder;

    ListAdapter listAdapter;
    /**
     * mDatas is filled and cleared in place and is never reassigned after inifView, so the
     * instance handed to ListAdapter stays the one being updated.
     */
    private List<Map<String, Object>> mDatas;
    InfoPushPersenter infoPushPersenter;
    private String msgType = "1";
    @BindView(R.id.hongquan)
    TextView hongquan;
    @BindView(R.id.reportRights)
    LinearLayout reportRights;
    @BindView(R.id.activity_massage)
    LinearLayout activityMassage;

    /**
     * Starts this screen with no extras; the list is loaded later from ID.userId, not from the
     * intent.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, MassageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage);
        ButterKnife.bind(this);
        inifView();
    }

    void inifView() {
        mDatas = new ArrayList<Map<String, Object>>();
        // The adapter reports taps by row position, and that position indexes mDatas directly.
        listAdapter = new ListAdapter(this, mDatas, new ListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // The type value picks the destination. Types "0" to "4" open MessageActivity with
                // the entry id, the type and a fixed title for that type, and "5" opens
                // ReportRightsActivity with the id only. Any other value does nothing. For
                // example, a row whose type is "2" opens MessageActivity with the title 提现.
                String s = mDatas.get(position).get("type").toString();
                if (s.equals("0")) {
                    MessageActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString(),
                            mDatas.get(position).get("type").toString(), "系统消息");
                } else if (s.equals("1")) {
                    MessageActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString(),
                            mDatas.get(position).get("type").toString(), "充值");
                } else if (s.equals("2")) {
                    MessageActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString(),
                            mDatas.get(position).get("type").toString(), "提现");
                } else if (s.equals("3")) {
                    MessageActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString(),
                            mDatas.get(position).get("type").toString(), "发布任务");
                } else if (s.equals("4")) {
                    MessageActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString(),
                            mDatas.get(position).get("type").toString(), "做任务");
                } else if (s.equals("5")) {
                    ReportRightsActivity.newIntent(MassageActivity.this, mDatas.get(position).get("id").toString());
                }
            }
        });
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        listRecycler.setAdapter(listAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog(getString(R.string.progress), true);
        // A new presenter is built and the request is sent again on every resume, so the list is
        // reloaded whenever the user comes back from a detail screen.
        infoPushPersenter = new InfoPushPersenter(this);
        infoPushPersenter.infoPush(ID.userId);
    }

    @Override
    public void initData() {

    }

    /**
     * The back arrow is the only view whose click is handled here, and it closes the screen.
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
    public void getInfoPush_success(List<InfoPushBean> ls_bean) {
        dismissProgressDialog();
        // The list is cleared before the null and size check, so a null or empty response leaves
        // an empty list rather than the previous entries.
        mDatas.clear();
        if (ls_bean != null && ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> maps = new HashMap<>();
                maps.put("name", ls_bean.get(i).getName());
                maps.put("id", ls_bean.get(i).getId());
                maps.put("logo", RequestUrl.myurl + ls_bean.get(i).getLogo());
                maps.put("read", ls_bean.get(i).getRead());
                // The type is stored as the bean returns it; the click handler later compares its
                // toString() with "0" to "5".
                maps.put("type", ls_bean.get(i).getType());
                mDatas.add(maps);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoPush_fail(int errorcode, String message) {
        dismissProgressDialog();
        // Unlike the success path, mDatas is not cleared here, so rows from an earlier load stay
        // visible under the error message.
        T.show(this, message);
        listAdapter.notifyDataSetChanged();
    }
}
