/*
 * Shows a list of invited friends, one row for each map in the list handed in by the activity.
 * onCreateViewHolder inflates the row layout, and Myholder looks up the round image and the two
 * text views once per holder. onBindViewHolder then reads "nickName", "UID", "headImage" and
 * "createTime" from the map at that position and fills the row, clearing any field that is missing
 * or empty. The adapter keeps the caller's list reference rather than a copy, so later changes to
 * that list show up only after a notify call.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.invite.InviteMyFriendActivity;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class InviteMyFriendAdapter extends RecyclerView.Adapter<InviteMyFriendAdapter.Myholder> {

    private InviteMyFriendActivity mContext;
    private List<Map<String, Object>> mDatas;

    public InviteMyFriendAdapter(InviteMyFriendActivity context, List<Map<String, Object>> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row root gets no layout params from the
        // RecyclerView at this point.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invite_my_friend, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        //nickName
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            // The UID is shown only when nickName is non-empty, and a missing UID prints as
            // "null"; for example nickName "abc" with UID 12 gives "abc (UID:12)".
            holder.fabulousText.setText(mDatas.get(position).get("nickName").toString()+" (UID:"+mDatas.get(position).get("UID")+")");
        } else {
            holder.fabulousText.setText("");
        }
        //headImage
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            //如果是真实地址
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString())
                    .fitCenter().into(holder.fabulousImage);
        } else {
            // Cancelling the Glide request first keeps a pending load for the recycled row's
            // previous image from landing after the drawable is cleared.
            Glide.clear(holder.fabulousImage);
            holder.fabulousImage.setImageDrawable(null);
        }
        //createTime
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            // Only fields that are present and non-empty are written; a missing field clears the
            // recycled holder's previous text or image.
            holder.fabulousTime.setText("邀请与"+mDatas.get(position).get("createTime").toString());
        } else {
            holder.fabulousTime.setText("");
        }
    }




    @Override
    public int getItemCount() {

        // A null list gives zero rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }


    public class Myholder extends RecyclerView.ViewHolder {

        CircleImageView fabulousImage;
        TextView fabulousText;
        TextView fabulousTime;

        public Myholder(View itemView) {
            super(itemView);
            fabulousImage = itemView.findViewById(R.id.fabulousImage);
            // The field named fabulousTime is bound to the view with id createTime.
            fabulousTime = itemView.findViewById(R.id.createTime);
            fabulousText = itemView.findViewById(R.id.fabulousText);

        }
    }
}
