/*
 * Fills task cards in a RecyclerView from a list of maps, one map per card. onCreateViewHolder
 * inflates item_mall_task, and Myholder looks up the card's views once. onBindViewHolder reads
 * keys such as headImage, title, price and three flag keys. It writes a view only when the key's
 * value is non-null and its text is non-empty, and otherwise leaves the view as it was. A tap on
 * the card's mall_task layout calls the constructor's Click with the view and the bound position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.Myholder> {
    private FragmentActivity mContext;
    /**
     * Card data; each value is shown through its toString().
     */
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    private List<Map<String, Object>> mListDatas;
    private TaskTypeAdapter typeAdapter;

    public TaskAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click c) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = c;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the item root's layout_ size attributes are not resolved against
        // the RecyclerView.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_task, null);
        Myholder holder = new Myholder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Myholder holder,  int position) {
        //头像
        if (mDatas.get(position).get("headImage")!=null){
            if (mDatas.get(position).get("headImage").toString().length()!=0){
                // Glide loads the avatar into the CircleImageView; without a headImage the holder
                // keeps the image it already had.
                Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.mallTaskImage);
            }
        }
        // userType "1" with vipType "1" shows vipyue. userType "1" with any other non-empty
        // vipType shows vipnian. A missing, empty or different userType hides the badge with
        // INVISIBLE, which keeps its space. When userType is "1" but vipType is missing or empty,
        // the badge's visibility and image are not changed here.
        if (mDatas.get(position).get("userType")!=null) {
            if (mDatas.get(position).get("userType").toString().length() != 0){
                if (mDatas.get(position).get("userType").toString().equals("1")) {
                    if (mDatas.get(position).get("vipType") != null) {
                        if (mDatas.get(position).get("vipType").toString().length() != 0) {
                            //VIP
                            if (mDatas.get(position).get("vipType").toString().equals("1")) {
                                holder.memberImage.setVisibility(View.VISIBLE);
                                holder.memberImage.setImageResource(R.mipmap.vipyue);
                            } else {
                                holder.memberImage.setVisibility(View.VISIBLE);
                                holder.memberImage.setImageResource(R.mipmap.vipnian);
                            }
                        }
                    }
                }else {
                    //隐藏
                    holder.memberImage.setVisibility(View.INVISIBLE);
                }
            }else {
                //隐藏
                holder.memberImage.setVisibility(View.INVISIBLE);
            }
        }else {
            //隐藏
            holder.memberImage.setVisibility(View.INVISIBLE);
        }

        if (mDatas.get(position).get("title")!=null){
            if (mDatas.get(position).get("title").toString().length()!=0){
                holder.mallTaskName.setText(mDatas.get(position).get("title").toString());
            }
        }
        // Both finishNum and leaveNum must be present.
        // Example: finishNum 3, leaveNum 7 gives "3人已赚|剩余数:7".
        if (mDatas.get(position).get("leaveNum")!=null && mDatas.get(position).get("finishNum")!=null){
            if (mDatas.get(position).get("leaveNum").toString().length()!=0){
                // Only leaveNum's text is checked for emptiness, so an empty finishNum still
                // yields a line that starts with "人已赚".
                holder.mallTaskSurplus.setText(mDatas.get(position).get("finishNum").toString()+"人已赚|剩余数:"+mDatas.get(position).get("leaveNum").toString());
            }
        }

        // taskType fills the mall_task_type0 label and taskName fills mall_task_type1.
        if (mDatas.get(position).get("taskType")!=null){
            if (mDatas.get(position).get("taskType").toString().length()!=0){
                holder.mall_task_type0.setText(mDatas.get(position).get("taskType").toString());
            }
        }
        if (mDatas.get(position).get("taskName")!=null){
            if (mDatas.get(position).get("taskName").toString().length()!=0){
                holder.mall_task_type1.setText(mDatas.get(position).get("taskName").toString());
            }
        }
        
        // Example: price "2.5" is shown as "+2.5元".
        if (mDatas.get(position).get("price")!=null){
            if (mDatas.get(position).get("price").toString().length()!=0){
                holder.mallTaskReward.setText("+"+mDatas.get(position).get("price").toString()+"元");
            }
        }
        // recommend, cashStatus and top each drive one badge the same way. "0" hides the badge
        // with GONE, so it takes no space, and any other non-empty value shows it. A missing or
        // empty value leaves the badge as it was.
        if (mDatas.get(position).get("recommend")!=null){
            if (mDatas.get(position).get("recommend").toString().length()!=0){
                if (mDatas.get(position).get("recommend").toString().equals("0")){
                    holder.mallTaskTui.setVisibility(View.GONE);
                }else {
                    holder.mallTaskTui.setVisibility(View.VISIBLE);
                }
            }
        }
        
        if (mDatas.get(position).get("cashStatus")!=null){
            if (mDatas.get(position).get("cashStatus").toString().length()!=0){
                if (mDatas.get(position).get("cashStatus").toString().equals("0")){
                    holder.mallTaskBao.setVisibility(View.GONE);
                }else {
                    holder.mallTaskBao.setVisibility(View.VISIBLE);
                }
            }
        }
        
        if (mDatas.get(position).get("top")!=null){
            if (mDatas.get(position).get("top").toString().length()!=0){
                if (mDatas.get(position).get("top").toString().equals("0")){
                    holder.mallTaskTop.setVisibility(View.GONE);
                }else {
                    holder.mallTaskTop.setVisibility(View.VISIBLE);
                }
            }
        }

        // A new listener is set on every bind, replacing the one from the holder's previous row;
        // position is the value passed to this bind.
        holder.mallTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Views are found once, in the constructor, and reused on every bind of this holder.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        ImageView memberImage;
        TextView mall_task_type0;
        TextView mall_task_type1;
        RecyclerView taskType;
        CircleImageView mallTaskImage;
        TextView mallTaskName;
        TextView mallTaskReward;
        TextView mallTaskType;
        TextView mallTaskSurplus;
        LinearLayout mallTask;
        ImageView mallTaskBao;
        ImageView mallTaskTop;
        ImageView mallTaskTui;
        TextView topDollar;

        public Myholder(View itemView) {
            super(itemView);

          memberImage = (ImageView) itemView.findViewById(R.id.memberImage);
          mall_task_type0 = (TextView) itemView.findViewById(R.id.mall_task_type0);
          mall_task_type1 = (TextView) itemView.findViewById(R.id.mall_task_type1);
            taskType = (RecyclerView) itemView.findViewById(R.id.taskType);
            mallTaskImage = (CircleImageView) itemView.findViewById(R.id.mall_task_image);
            mallTaskName = (TextView) itemView.findViewById(R.id.mall_task_name);
            mallTaskReward = (TextView) itemView.findViewById(R.id.mall_task_reward);
            mallTaskType = (TextView) itemView.findViewById(R.id.mall_task_type);
            mallTaskSurplus = (TextView) itemView.findViewById(R.id.mall_task_surplus);
            mallTask = (LinearLayout) itemView.findViewById(R.id.mall_task);
            mallTaskBao = (ImageView) itemView.findViewById(R.id.mall_task_bao);
            mallTaskTop = (ImageView) itemView.findViewById(R.id.mall_task_top);
            mallTaskTui = (ImageView) itemView.findViewById(R.id.mall_task_tui);

        }
    }

    /**
     * Callback for card taps, receiving the tapped view and the position given to
     * onBindViewHolder.
     */
    public interface Click {
        void onClick(View v, int position);
    }

}
