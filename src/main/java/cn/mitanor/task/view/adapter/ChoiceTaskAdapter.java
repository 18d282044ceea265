/*
 * Binds string-keyed row maps to the item_choicetesk card: an avatar from "headImage", "title",
 * "taskType", "taskName" and a "+price元" reward. Taps on a row's mall_task layout go to the
 * caller's Click with the row position. There is no time field here. Each view is written only
 * when its value is present and non-empty; otherwise it is left as it is.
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

public class ChoiceTaskAdapter  extends RecyclerView.Adapter<ChoiceTaskAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas ;
    private Click mClick;

    public ChoiceTaskAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choicetesk, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // The null check runs before toString. Any value whose string form is empty therefore
        // counts as absent, as does a missing key.
        if(mDatas.get(position).get("headImage")!=null && mDatas.get(position).get("headImage").toString().length() != 0){
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.mallTaskImage);
        }
        if(mDatas.get(position).get("title")!=null && mDatas.get(position).get("title").toString().length() != 0){
            holder.mallTaskName.setText(mDatas.get(position).get("title").toString());
        }
        if(mDatas.get(position).get("taskType")!=null && mDatas.get(position).get("taskType").toString().length() != 0){
            holder.mallTaskType0.setText(mDatas.get(position).get("taskType").toString());
        }
        if(mDatas.get(position).get("taskName")!=null && mDatas.get(position).get("taskName").toString().length() != 0){
            holder.mallTaskType1.setText(mDatas.get(position).get("taskName").toString());
        }
        if(mDatas.get(position).get("price")!=null && mDatas.get(position).get("price").toString().length() != 0){
            // Example: a price of 3 gives "+3元". The raw toString of the value is concatenated
            // without formatting.
            holder.mallTaskReward.setText("+"+mDatas.get(position).get("price").toString()+"元");
        }
        // The listener captures the bind-time position and forwards it unchanged with the tapped
        // view.
        holder.mallTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind reads from it.
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * Caches the card's child views once per inflated item for reuse across binds.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        CircleImageView mallTaskImage;
        TextView mallTaskName,mallTaskReward,mallTaskType0,mallTaskType1;
        RelativeLayout rr;
        LinearLayout mallTask;

        public Myholder(View itemView) {
            super(itemView);
            mallTaskImage=itemView.findViewById(R.id.mall_task_image);
            mallTaskName=itemView.findViewById(R.id.mall_task_name);
            mallTaskReward=itemView.findViewById(R.id.mall_task_reward);
            mallTaskType0=itemView.findViewById(R.id.mall_task_type0);
            mallTaskType1=itemView.findViewById(R.id.mall_task_type1);
            rr=itemView.findViewById(R.id.rr);
            mallTask=itemView.findViewById(R.id.mall_task);
        }
    }
}
