/*
 * Lists question entries from QuestionInfoPersenter through CommonAdapter, which reads two
 * parallel lists: one of titles and one of content. onCreate builds both empty lists and hands
 * them to the adapter. Later callbacks refill those same list objects in place and then call
 * notifyDataSetChanged rather than creating new lists. initData opens a progress dialog and starts
 * the request, and getQuestionInfo_success or getQuestionInfo_fail closes it.
 */
package cn.mitanor.task.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.QuestionInfoBean;
import cn.mitanor.task.presenter.sign.QuestionInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_QuestionInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.CommonAdapter;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonProblemActivity extends BaseActivity implements V_QuestionInfo {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.commonRecyclerTitle)
    RecyclerView commonRecyclerTitle;
    @BindView(R.id.commonSwipe)
    TwinklingRefreshLayout commonSwipe;
    /**
     * Receives mDatas and content in its constructor; after that this activity only mutates those
     * two lists and never reassigns them.
     */
    private CommonAdapter commonAdapter;
    /**
     * One map per question, holding its title under the key "title"; entry i pairs with entry i of
     * content.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Content list of each question, in the same order as mDatas.
     */
    private List<List<QuestionInfoBean.ContentBean>> content;
    private int type = 1;
    private int page = 1;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, CommonProblemActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        ButterKnife.bind(this);


        mDatas = new ArrayList<>();
        content = new ArrayList<>();
        commonAdapter = new CommonAdapter(this, mDatas, content, new CommonAdapter.Click() {
            @Override
            public void onClick(View v, int Pon) {

            }
        });
        commonRecyclerTitle.setLayoutManager(new LinearLayoutManager(this));
        commonRecyclerTitle.setAdapter(commonAdapter);


    }

    @Override
    public void initViews() {

    }


    QuestionInfoPersenter questionInfoPersenter;

    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        questionInfoPersenter = new QuestionInfoPersenter(this);
        questionInfoPersenter.setQuestionInfo();

    }

    @OnClick(R.id.retruns)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
        }
    }

    @Override
    public void getQuestionInfo_success(List<QuestionInfoBean> ls_bean) {
        dismissProgressDialog();
        // mDatas and content are cleared together, so their indexes stay paired.
        mDatas.clear();
        content.clear();
        // On an empty or null result the cleared list is redrawn before returning.
        if (ls_bean == null || ls_bean.size() == 0) {
            commonAdapter.notifyDataSetChanged();
            return;
        }

        // For example, a response of three questions adds three maps and three content lists, so
        // both lists end at size 3 and index 1 in each belongs to the second question.
        for (int i = 0; i < ls_bean.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", ls_bean.get(i).getTitle());
            // The content list is stored exactly as the bean returns it.
            List<QuestionInfoBean.ContentBean> c = ls_bean.get(i).getContent();
            content.add(c);
            mDatas.add(map);
        }
        // A single refresh after the loop redraws all rows at once.
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQuestionInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        // On failure both lists keep their previous entries; only the message is shown.
        T.show(this, message);
    }
}
