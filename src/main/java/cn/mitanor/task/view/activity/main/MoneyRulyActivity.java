/*
 * Shows a task image and a 60-second on-screen countdown, and when the countdown reaches zero asks
 * the presenter to update the user's task, reporting the result through the V_UpDateUserTask
 * callbacks. newIntent packs the task id and image path into the launch Intent. onCreate starts a
 * self-repeating one-second handler message that decrements count and writes it to tiem. The
 * presenter is created in initData and first used by getCount at zero, so it must exist by then.
 * onDestroy drops pending messages so the loop stops with the activity.
 */
package cn.mitanor.task.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.UpDateUserTaskPersenter;
import cn.mitanor.task.presenter.sign.V.V_UpDateUserTask;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;

public class MoneyRulyActivity extends BaseActivity implements V_UpDateUserTask {
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.image)
    ImageView image;
    private UpDateUserTaskPersenter upDateUserTaskPersenter;
    /**
     * Seconds left; decremented once per handler tick, so the update request goes out on the 60th
     * tick.
     */
    private int count = 60;
    @BindView(R.id.tiem)
    TextView tiem;
    public static final String TASKID = "taskId";
    public static final String IMAGEIMG = "image";

    public static void newIntent(Context context, String taskId, String imag) {
        Intent intent = new Intent(context, MoneyRulyActivity.class);
        intent.putExtra(TASKID, taskId);
        intent.putExtra(IMAGEIMG, imag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_ruly);
        ButterKnife.bind(this);
        handler.sendEmptyMessageDelayed(0, 1000);
        // The image extra is a path appended to RequestUrl.myurl; with no extra nothing is loaded
        // and the view keeps its layout content.
        if (getIntent().getStringExtra(IMAGEIMG) != null) {
            Glide.with(this).
                    load(RequestUrl.myurl + getIntent().getStringExtra(IMAGEIMG)).
                    into(image);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending tick so handleMessage no longer touches views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        upDateUserTaskPersenter = new UpDateUserTaskPersenter(this);
    }


    @OnClick({R.id.retruns, 2131297646})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.retruns) {
            finish();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                tiem.setText(getCount() + "");
                // Reschedules itself on each tick, making a one-second loop that runs until
                // onDestroy clears it.
                handler.sendEmptyMessageDelayed(0, 1000);
            }

        }

        ;
    };

    private int getCount() {
        count--;
        // Equality rather than <= means the request is sent only once; later ticks keep
        // decrementing below zero.
        if (count == 0) {
            upDateUserTaskPersenter.getUpDateUserTask(ID.userId, getIntent().getStringExtra(TASKID));
        }
        return count;
    }

    @Override
    public void getUpDateUserTask_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // Hides the counter after a successful update; on failure it is kept visible.
        tiem.setVisibility(View.GONE);

    }

    @Override
    public void getUpDateUserTask_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
        tiem.setVisibility(View.VISIBLE);

    }
}
