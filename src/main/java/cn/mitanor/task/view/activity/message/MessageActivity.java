/*
 * Shows a list of messages (createTime, content, title, read) for one message type and sends a
 * read request for a given id. newIntent packs the id, the message type and a title into the
 * intent. inifView shows the title and wires up the refresh layout and the list. initData creates
 * both presenters and sends the list request and the read request. Each list reply clears mDatas
 * and refills it, and refresh and load-more resend the list request with a page value that grows
 * by 10.
 */
package cn.mitanor.task.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import cn.mitanor.task.bean.PushInfoBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.PushInfoPersenter;
import cn.mitanor.task.presenter.sign.PushReadPersenter;
import cn.mitanor.task.presenter.sign.V.V_PushInfo;
import cn.mitanor.task.presenter.sign.V.V_PushRead;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.MessageListAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity implements V_PushInfo, V_PushRead {
    /**
     * These extra keys are shared by newIntent and the getStringExtra calls, so a caller must use
     * newIntent or these same keys.
     */
    private static final String IDs = "id";
    private static final String MSGTYPE = "msgType";
    private static final String TITLEMSG = "titleMsg";
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.messageList_swipe)
    TwinklingRefreshLayout messageListSwipe;
    @BindView(R.id.messageList_recycler)
    RecyclerView messageListRecycler;
    @BindView(R.id.activity_message)
    LinearLayout activityMessage;
    @BindView(R.id.titleMsg)
    TextView titleMsg;
    private int type = 1;
    /**
     * Third argument of each list request: it is 10 at start and after a refresh, plus 10 per
     * load-more, e.g. 10, 20, 30.
     */
    private int page = 10;
    /**
     * Assigned only in initData, yet the refresh listeners call it, so initData must have run
     * before the user pulls.
     */
    private PushInfoPersenter infoPersenter;
    private PushReadPersenter pushReadPersenter;
    private List<Map<String, Object>> mDatas;
    private MessageListAdapter messageListAdapter;

    /**
     * All three values are stored as strings; an extra that is not put arrives as null from
     * getStringExtra.
     */
    public static void newIntent(Context context, String id, String msgType, String titleMsg) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(IDs, id);
        intent.putExtra(MSGTYPE, msgType);
        intent.putExtra(TITLEMSG, titleMsg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        inifView();

    }

    private void inifView() {
        // Needs ButterKnife.bind to have run first, because titleMsg is a bound view.
        titleMsg.setText(getIntent().getStringExtra(TITLEMSG));
        mDatas = new ArrayList<>();
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745D5C);
        messageListSwipe.setHeaderView(headerView1);
        LoadingView loadingView1 = new LoadingView(this);
        messageListSwipe.setBottomView(loadingView1);

        messageListSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 10;

                showProgressDialog(getString(R.string.progress), true);
                // The message type is read back from the intent on every request rather than
                // cached.
                infoPersenter.setPushInfo(ID.userId, getIntent().getStringExtra(MSGTYPE), "1",
                        String.valueOf(page));
                // The refresh spinner stops after a fixed 2000 ms, independent of the reply; the
                // callbacks close the progress dialog.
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
                // Only the third argument grows, e.g. from "10" to "20"; the reply replaces mDatas
                // rather than adding to it.
                page = page + 10;
                showProgressDialog(getString(R.string.progress), true);
                infoPersenter.setPushInfo(ID.userId, getIntent().getStringExtra(MSGTYPE), "1",
                        String.valueOf(page));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        // Item taps are ignored; the category is marked read once, when the screen loads.
        messageListAdapter = new MessageListAdapter(this, mDatas, new MessageListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
            }
        });
        messageListRecycler.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
        messageListRecycler.setAdapter(messageListAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // One progress dialog covers both requests below. Each reply callback dismisses it, so it
        // closes when the first of the two replies arrives.
        showProgressDialog(getString(R.string.progress), true);
        infoPersenter = new PushInfoPersenter(MessageActivity.this);
        infoPersenter.setPushInfo(ID.userId, getIntent().getStringExtra(MSGTYPE), "1", String.valueOf(page));
        pushReadPersenter = new PushReadPersenter(this);
        pushReadPersenter.setPushRead(getIntent().getStringExtra(IDs));

    }


    /**
     * Only the return arrow is bound; it closes the screen.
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
    public void getPushInfo_success(PushInfoBean ls_bean) {
        dismissProgressDialog();
        // Cleared before the reply is checked, so a null bean, a null list or an empty list all
        // end with no rows and the empty panel shown.
        mDatas.clear();
        if (ls_bean != null) {
            if (ls_bean.getList() != null) {
                if (ls_bean.getList().size() != 0) {
                    List<PushInfoBean.ListBean> listBean = ls_bean.getList();
                    for (int i = 0; i < listBean.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("createTime", listBean.get(i).getCreateTime());
                        map.put("content", listBean.get(i).getContent());
                        map.put("title", listBean.get(i).getTitle());
                        map.put("read", listBean.get(i).getRead());

                        mDatas.add(map);
                    }
                    messageListAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.GONE);
                    youLinear.setVisibility(View.VISIBLE);
                } else {
                    messageListAdapter.notifyDataSetChanged();
                    wushujuLinear.setVisibility(View.VISIBLE);
                    youLinear.setVisibility(View.GONE);
                }

            } else {
                messageListAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            messageListAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPushInfo_fail(int errorcode, String message) {
        // Unlike success, mDatas is kept, so earlier rows stay in the adapter while the empty
        // panel covers the list.
        dismissProgressDialog();
        T.show(MessageActivity.this, message);
        messageListAdapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
    }

    /**
     * The reply's content is not used; the callback only closes the progress dialog.
     */
    @Override
    public void getPushRead_success(String ls_bean) {
        dismissProgressDialog();
    }

    @Override
    public void getPushRead_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(MessageActivity.this, message);
    }
}
