/*
 * Shows penalty records as rows with the user's head image, nickname, penalty result, reason and
 * time. Each value is filled in only when its key holds a non-empty value. The result, reason and
 * time lines start with Chinese captions for those three words.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class MyBlackListAdapter extends RecyclerView.Adapter<MyBlackListAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public MyBlackListAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myblacklist, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // A "closeDay" of "9999" reads as a permanent ban (永久封禁). Any other value is shown as a
        // temporary freeze of that many days, so "7" gives "处罚结果:临时冻结7天".
        if (mDatas.get(position).get("closeDay") != null && mDatas.get(position).get("closeDay").toString().length() != 0) {
            if (mDatas.get(position).get("closeDay").toString().equals("9999")) {
                holder.result.setText("处罚结果:" + "永久封禁");
            } else {
                holder.result.setText("处罚结果:" + "临时冻结" + mDatas.get(position).get("closeDay").toString() + "天");
            }

        }
        // A missing or empty reason or time leaves the text the view already had.
        if (mDatas.get(position).get("closeDesc") != null && mDatas.get(position).get("closeDesc").toString().length() != 0) {
            holder.reason.setText("处罚原因:" + mDatas.get(position).get("closeDesc").toString());
        }
        if (mDatas.get(position).get("closeTime") != null && mDatas.get(position).get("closeTime").toString().length() != 0) {
            holder.date.setText("处罚时间:" + mDatas.get(position).get("closeTime").toString());
        }
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            // The nickname is shown with no caption.
            holder.name.setText(mDatas.get(position).get("nickName").toString());
        }
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.headImage);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }


    public interface Click {
        void onClick(View v, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        CircleImageView headImage;
        LinearLayout itemBlack;
        TextView name;
        TextView date;
        TextView reason;
        TextView result;

        public Myholder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.headImage);

            itemBlack = itemView.findViewById(R.id.itemBlack);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            reason = itemView.findViewById(R.id.reason);
            result = itemView.findViewById(R.id.result);

        }
    }

}
