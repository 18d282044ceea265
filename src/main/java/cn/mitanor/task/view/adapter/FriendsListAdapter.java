/*
 * Builds rows of a friends list from item_friends_list. On each bind it only attaches a listener
 * that sends a tap on the row container to the Click callback with the row's position.
 * onBindViewHolder sets no text or image, so each row shows what the layout itself contains.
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

import java.util.List;
import java.util.Map;

public class FriendsListAdapter  extends RecyclerView.Adapter<FriendsListAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public FriendsListAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas,Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick =mClick;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friends_list,null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Set on every bind so a recycled holder reports its current position.
        holder.itemGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });

    }



    @Override
    public int getItemCount() {
        return 30;
    }

    /**
     * Holds the row container, avatar and nickname views found once, when the row is inflated.
     */
    static class Myholder extends RecyclerView.ViewHolder{
        LinearLayout itemGood;
        CircleImageView nickImage;
        TextView nickName;
        public Myholder(View itemView) {
            super(itemView);
            itemGood=itemView.findViewById(R.id.itemGood);
            nickImage=itemView.findViewById(R.id.nickImage);
            nickName=itemView.findViewById(R.id.nickName);

        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onClick(View view, int i);
    }
}
