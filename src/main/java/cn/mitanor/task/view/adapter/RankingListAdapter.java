/*
 * Fills leaderboard rows from records carrying a nickname, a "pot" value, an avatar, a count and a
 * UID. A tap on a row is forwarded to the callback with its position. onCreateViewHolder inflates
 * the row, Myholder caches its views, and onBindViewHolder reads the record key by key, skipping
 * any null or empty value. The unit after the count depends on the record's "tankingType".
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

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.Myholder> {
    private Click mClick ;
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;


    public RankingListAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ranking_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("nickName").toString());
        }

        // The "pot" value is shown unchanged in the one_item_del text view.
        if (mDatas.get(position).get("pot") != null && mDatas.get(position).get("pot").toString().length() != 0) {
            holder.oneItemDel.setText(mDatas.get(position).get("pot").toString());
        }

        // headImage goes to Glide exactly as given, with no base address prepended.
        if(mDatas.get(position).get("headImage") != null &&  mDatas.get(position).get("headImage").toString().length() != 0){
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.oneItemImg);
        }

        // The count's unit depends on type: "tankingType" equal to "3" gives people ("人"), and any
        // other value gives orders ("单"). For example, number "12" with type "3" shows "12人", and
        // with type "1" shows "12单". tankingType is read only when number is present, so records
        // with a number must also carry a type.
        if (mDatas.get(position).get("number") != null && mDatas.get(position).get("number").toString().length() != 0) {
            if (mDatas.get(position).get("tankingType").toString().equals("3")){
                holder.singular.setText(mDatas.get(position).get("number").toString() + "人");
            }else {
                holder.singular.setText(mDatas.get(position).get("number").toString() + "单");
            }
        }

        // The UID is shown with a "UID:" prefix, for example "UID:1001".
        if (mDatas.get(position).get("UID") != null && mDatas.get(position).get("UID").toString().length() != 0) {
            holder.uid.setText("UID:" + mDatas.get(position).get("UID").toString());
        }

        // A new listener is set on each bind, so a recycled row reports its current position to
        // the callback.
        holder.rankingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }



    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Caches each child view once per inflated row; binding then reuses these references.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        LinearLayout rankingItem;
        TextView oneItemDel,name,uid,prize,singular;
        CircleImageView oneItemImg;
        public Myholder(View itemView) {
            super(itemView);
            singular = (TextView) itemView.findViewById(R.id.singular);
            prize = (TextView) itemView.findViewById(R.id.prize);
            uid = (TextView) itemView.findViewById(R.id.uid);
            name = (TextView) itemView.findViewById(R.id.name);
            oneItemDel = (TextView) itemView.findViewById(R.id.one_item_del);
            rankingItem = (LinearLayout) itemView.findViewById(R.id.rankingItem);
            oneItemImg = (CircleImageView) itemView.findViewById(R.id.one_item_img);
        }
    }
}
