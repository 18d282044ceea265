/*
 * Lists the users who follow the current one, each with an avatar, UID, date and a button whose
 * look depends on the row's attention value. A value of "0" gives a blue 关注 button, and any other
 * non-empty value gives a 取消关注 button with dark text. The bind records the request type in the
 * static field type and copies it into each row's click listener. The button passes the position,
 * type and button view to Click.onClick, while a tap on the rest of the row calls Click.onc.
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

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class FocusMyAdapter  extends RecyclerView.Adapter<FocusMyAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * Static, so one value is shared across all FocusMyAdapter instances; this field is separate
     * from FansAdapter's field of the same name.
     */
    static String  type = "1";//0是取消关注，1是关注。
    public FocusMyAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas,Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick =mClick;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_focusmy,null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Views whose value is null or empty are not written, so a recycled row keeps its earlier
        // avatar, UID or date. Example: a createTime of 2 days ago is shown exactly as given.
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.followImage);
        }
        if (mDatas.get(position).get("UID") != null && mDatas.get(position).get("UID").toString().length() != 0) {
            holder.followUID.setText("UID:" + mDatas.get(position).get("UID").toString());
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.followDate.setText(mDatas.get(position).get("createTime").toString());
        }
        if(mDatas.get(position).get("attention")!=null&&mDatas.get(position).get("attention").toString().length()!=0)
        {
            // Example: attention "0" sets type to "1", the follow request; attention "1" sets type
            // to "0", the unfollow request.
            if(mDatas.get(position).get("attention").toString().equals("0"))
            {
                type = "1";
                holder.follow.setBackgroundResource(R.drawable.blue_coners_bg);
                holder.follow.setText("关注");
                holder.follow.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            }else{
                type = "0";
                holder.follow.setBackgroundResource(R.drawable.blue_coners_pressed);
                holder.follow.setText("取消关注");
                holder.follow.setTextColor(mContext.getResources().getColor(R.color.color_383838));
            }
        }
        // 绑定时记下本条目的类型，避免点击时取到最后绑定条目的值
        final String itemType = type;
        // If attention was null or empty, neither branch ran, and itemType holds the type left by
        // the last bind that had an attention value.
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button view is passed along so the caller can update its label and
                // background without rebinding the row.
                mClick.onClick(v,position,itemType,holder.follow);
            }
        });
        // Only the position reaches onc; the caller looks up the row's data in its own list.
        holder.itemFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onc(v,position);

            }
        });


    }



    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }//判断集合是否为空，为空则返回0，有值则返回实际长度

    /**
     * Looks up the row container, avatar, two text views and follow button once per inflated row.
     */
    static class Myholder extends RecyclerView.ViewHolder{
        LinearLayout itemFollow;
        ImageView followImage;
        TextView followUID,followDate;
        TextView follow;
        public Myholder(View itemView) {
            super(itemView);
            itemFollow=itemView.findViewById(R.id.itemFollow);
            followImage=itemView.findViewById(R.id.followImage);
            followUID=itemView.findViewById(R.id.followUID);
            followDate=itemView.findViewById(R.id.followDate);
            follow=itemView.findViewById(R.id.follow);



        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onClick(View view, int i,String type,TextView textView);
        public void onc(View view, int i);
    }
}
