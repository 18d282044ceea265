/*
 * Shows the list of today's bids, one row per map. Each map supplies headImage, price, taskType,
 * taskName, title and time. These fill a circular avatar and five text views, some with fixed
 * prefixes or suffixes. The Click callback passed in is stored but is not invoked by the binding
 * code. A null list gives zero rows.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/***
 *竞价一览
 */

public class BiddingTodayAdapter extends RecyclerView.Adapter<BiddingTodayAdapter.Myholder> {


    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private BiddingTodayAdapter.Click mClick;

    public BiddingTodayAdapter(FragmentActivity context, List<Map<String, Object>> datas, BiddingTodayAdapter.Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_biddingtoday, null);
        //实例化viewholder
        BiddingTodayAdapter.Myholder viewHolder = new BiddingTodayAdapter.Myholder(v);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(Myholder myholder, int i) {

        // Every field below is set from its value, or cleared when it is empty, so a recycled row
        // does not keep another item's text or image.
        if (mDatas.get(i).get("headImage") != null && mDatas.get(i).get("headImage").toString().length() != 0) {
            // Glide loads the avatar URL into the circular image view.
            Glide.with(mContext).load(mDatas.get(i).get("headImage").toString()).into(myholder.mallTaskImage);
        } else {
            // Clearing cancels any pending load for this recycled view and removes its old image.
            Glide.clear(myholder.mallTaskImage);
        }

        if (mDatas.get(i).get("price") != null && mDatas.get(i).get("price").toString().length() != 0) {
            // Prefixes a plus sign and appends the yuan unit. For example, price "5" shows "+5元".
            myholder.mallTaskReward.setText("+" + mDatas.get(i).get("price").toString() + "元");
        } else {
            myholder.mallTaskReward.setText("");
        }

        if (mDatas.get(i).get("taskType") != null && mDatas.get(i).get("taskType").toString().length() != 0) {
            myholder.mallTaskType0.setText(mDatas.get(i).get("taskType").toString());
        } else {
            myholder.mallTaskType0.setText("");
        }


        if (mDatas.get(i).get("taskName") != null && mDatas.get(i).get("taskName").toString().length() != 0) {
            myholder.mallTaskType1.setText(mDatas.get(i).get("taskName").toString());
        } else {
            myholder.mallTaskType1.setText("");
        }


        if (mDatas.get(i).get("title") != null && mDatas.get(i).get("title").toString().length() != 0) {
            myholder.mallTaskName.setText(mDatas.get(i).get("title").toString());
        } else {
            myholder.mallTaskName.setText("");
        }

        if (mDatas.get(i).get("time") != null && mDatas.get(i).get("time").toString().length() != 0) {
            // Prefixes the bidding-time label. For example, time "10:00" shows "竞价时间:10:00".
            myholder.mallTaskSurplus.setText("竞价时间:" + mDatas.get(i).get("time").toString());
        } else {
            myholder.mallTaskSurplus.setText("");
        }

    }

    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Finds every row view once per created row. rr and mallTask are looked up but not used when
     * binding.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        CircleImageView mallTaskImage;
        TextView mallTaskReward;
        TextView mallTaskType0;
        TextView mallTaskType1;
        TextView mallTaskName;
        TextView mallTaskSurplus;
        RelativeLayout rr;
        LinearLayout mallTask;

        public Myholder(View itemView) {
            super(itemView);

            mallTaskImage = (CircleImageView) itemView.findViewById(R.id.mall_task_image);
            mallTaskName = (TextView) itemView.findViewById(R.id.mall_task_name);
            mallTaskReward = (TextView) itemView.findViewById(R.id.mall_task_reward);
            mallTaskType0 = (TextView) itemView.findViewById(R.id.mall_task_type0);
            mallTaskType1 = (TextView) itemView.findViewById(R.id.mall_task_type1);
            mallTaskSurplus = (TextView) itemView.findViewById(R.id.mall_task_surplus);

            rr = (RelativeLayout) itemView.findViewById(R.id.rr);

            mallTask = (LinearLayout) itemView.findViewById(R.id.mall_task);

        }
    }
}
