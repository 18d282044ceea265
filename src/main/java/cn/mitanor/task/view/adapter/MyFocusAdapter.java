/*
 * Lists users with a head image, "UID", "createTime" and a follow button whose style and label
 * depend on the entry's "attention" value. During binding, the static field type records which
 * action a tap on the button should request. The button's handler passes that value, the position
 * and the button view to the caller's onClick. Tapping elsewhere on the row calls onc with the
 * position instead.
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

public class MyFocusAdapter extends RecyclerView.Adapter<MyFocusAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * Because this field is static, all adapter instances share one value. onBindViewHolder sets
     * it for each row just before the click handler copies it.
     */
    static String type = "1";


    public MyFocusAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myfocus, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.followImage);
        }
        if (mDatas.get(position).get("UID") != null && mDatas.get(position).get("UID").toString().length() != 0) {
            // The UID is shown with a "UID:" prefix, so a value of 1024 displays as "UID:1024".
            holder.followUID.setText("UID:" + mDatas.get(position).get("UID").toString());
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.followDate.setText(mDatas.get(position).get("createTime").toString());
        }
        if (mDatas.get(position).get("attention") != null && mDatas.get(position).get("attention").toString().length() != 0) {
            // An "attention" of "0" shows the blue "关注" (follow) button and sets type to "1". Any
            // other non-empty value, such as "1", shows the "取消关注" (unfollow) style and sets type
            // to "0".
            if (mDatas.get(position).get("attention").toString().equals("0")) {
                type = "1";
                holder.follow.setBackgroundResource(R.drawable.blue_coners_bg);
                holder.follow.setText("关注");
                holder.follow.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            } else {
                type = "0";
                holder.follow.setBackgroundResource(R.drawable.blue_coners_pressed);
                holder.follow.setText("取消关注");
                holder.follow.setTextColor(mContext.getResources().getColor(R.color.color_383838));
            }
        }
        // keep this row's follow action; the static field is overwritten by later rows
        final String followType = type;
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v, position, followType, holder.follow);
            }
        });
        holder.itemFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the rest of the row go to onc, which receives only the view and the
                // position.
                mClick.onc(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        /**
         * type is "1" when the row showed the follow button and "0" when it showed the unfollow
         * button. follow is the button view that was tapped.
         */
        void onClick(View v, int position, String type, TextView follow);

        void onc(View v, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        ImageView followImage;
        TextView followUID;
        TextView followDate;
        TextView follow;
        LinearLayout itemFollow;

        public Myholder(View itemView) {
            super(itemView);
            itemFollow = itemView.findViewById(R.id.itemFollow);
            followImage = itemView.findViewById(R.id.followImage);
            followUID = itemView.findViewById(R.id.followUID);
            followDate = itemView.findViewById(R.id.followDate);
            follow = itemView.findViewById(R.id.follow);


        }
    }

}
