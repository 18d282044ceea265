/*
 * Shows people from a list of maps, one row each, with a round avatar, the nickname followed by
 * the UID, and a time. SearchFriendActivity serves as the context for both inflation and Glide
 * image loads. Every field is cleared when its key is missing or empty, so recycled rows keep no
 * earlier content. No click handling is wired.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.invite.SearchFriendActivity;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.Myholder> {
    private SearchFriendActivity mContext;
    private List<Map<String, Object>> mDatas;

    public SearchFriendAdapter(SearchFriendActivity context, List<Map<String, Object>> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invite_my_friend, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            // Example: nickName "abc" with UID 1024 gives "abc (UID:1024)". A missing UID is
            // concatenated as the text "null".
            holder.fabulousText.setText(mDatas.get(position).get("nickName").toString()+" (UID:"+mDatas.get(position).get("UID")+")");
        } else {
            holder.fabulousText.setText("");
        }
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            // fitCenter scales the loaded avatar to fit inside the view, keeping its aspect ratio.
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).fitCenter().into(holder.fabulousImage);
        } else {
            // Clearing cancels any load still pending for this recycled view. Without it, an
            // earlier row's avatar could arrive after the image has been blanked.
            Glide.clear(holder.fabulousImage);
            holder.fabulousImage.setImageDrawable(null);
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            // Example: createTime "2021-05-01" shows "邀请与2021-05-01".
            holder.fabulousTime.setText("邀请与"+mDatas.get(position).get("createTime").toString());
        } else {
            holder.fabulousTime.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        CircleImageView fabulousImage;
        TextView fabulousText, fabulousTime;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            fabulousImage = (CircleImageView) itemView.findViewById(R.id.fabulousImage);
            // The time text comes from R.id.createTime, not from an id named after the field.
            fabulousTime = (TextView) itemView.findViewById(R.id.createTime);
            fabulousText = (TextView) itemView.findViewById(R.id.fabulousText);
        }
    }
}
