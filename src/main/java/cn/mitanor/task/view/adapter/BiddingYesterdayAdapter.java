/*
 * Binds a list of string-keyed maps, one per row, to the item_homepageads card. Each card shows a
 * Glide-loaded avatar from "headImage", a "+price元" reward, two type labels, a title and a time
 * line prefixed with "竞价时间:". The caller owns both the list and the Click callback, and the
 * adapter holds references to them. A tap on a row's mall_task layout is passed back with that
 * row's position, which the caller resolves against the same list.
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

public class BiddingYesterdayAdapter  extends RecyclerView.Adapter<BiddingYesterdayAdapter.Myholder> {

    private FragmentActivity mContext;
    /**
     * This is the caller's list, stored by reference in the constructor. getItemCount reads its
     * size on every call, so the caller must notify the adapter after changing the list.
     */
    private List<Map<String, Object>> mDatas ;
    private Click mClick;

    public BiddingYesterdayAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homepageads, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Each field is set from its value, or cleared when it is absent or empty, so a recycled
        // holder does not keep a value from an earlier row.
        if(mDatas.get(position).get("headImage")!=null && mDatas.get(position).get("headImage").toString().length() != 0){
                Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.mallTaskImage);
        } else {
            Glide.clear(holder.mallTaskImage);
        }
        if(mDatas.get(position).get("price")!=null && mDatas.get(position).get("price").toString().length() != 0){
                // Example: a price of 12.5 renders as "+12.5元". The value's toString is used as
                // is, with no number formatting.
                holder.mallTaskReward.setText("+"+mDatas.get(position).get("price").toString()+"元");
        } else {
            holder.mallTaskReward.setText("");
        }
        if(mDatas.get(position).get("taskType")!=null && mDatas.get(position).get("taskType").toString().length() != 0){
                holder.mallTaskType0.setText(mDatas.get(position).get("taskType").toString());
        } else {
            holder.mallTaskType0.setText("");
        }
        if(mDatas.get(position).get("taskName")!=null && mDatas.get(position).get("taskName").toString().length() != 0){
                holder.mallTaskType1.setText(mDatas.get(position).get("taskName").toString());
        } else {
            holder.mallTaskType1.setText("");
        }
        if(mDatas.get(position).get("title")!=null && mDatas.get(position).get("title").toString().length() != 0){
                holder.mallTaskName.setText(mDatas.get(position).get("title").toString());
        } else {
            holder.mallTaskName.setText("");
        }
        if(mDatas.get(position).get("time")!=null && mDatas.get(position).get("time").toString().length() != 0){
                // Example: a time of "10:00" renders as "竞价时间:10:00".
                holder.mallTaskSurplus.setText("竞价时间:"+mDatas.get(position).get("time").toString());
        } else {
            holder.mallTaskSurplus.setText("");
        }
        // Every bind sets a new listener, which replaces the one left from the row this holder
        // showed before. The listener captures the position at bind time, and that index is what
        // the callback receives.
        holder.mallTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows. As a result, onBindViewHolder, which reads mDatas without
        // a null check, is never reached in that case.
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * Looks up each child view once per inflated item, so later binds reuse the references instead
     * of searching the layout again.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        CircleImageView mallTaskImage;
        TextView mallTaskName,mallTaskReward,mallTaskType0,mallTaskType1,mallTaskSurplus;
        RelativeLayout rr;
        LinearLayout mallTask;

        public Myholder(View itemView) {
            super(itemView);
            mallTaskImage=itemView.findViewById(R.id.mall_task_image);
            mallTaskName=itemView.findViewById(R.id.mall_task_name);
            mallTaskReward=itemView.findViewById(R.id.mall_task_reward);
            mallTaskType0=itemView.findViewById(R.id.mall_task_type0);
            mallTaskType1=itemView.findViewById(R.id.mall_task_type1);
            mallTaskSurplus=itemView.findViewById(R.id.mall_task_surplus);
            rr=itemView.findViewById(R.id.rr);
            mallTask=itemView.findViewById(R.id.mall_task);
        }
    }
}
