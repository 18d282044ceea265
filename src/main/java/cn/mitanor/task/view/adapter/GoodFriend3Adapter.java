/*
 * Binds a list of map rows to friend items in a RecyclerView. Each row's "nickName" fills a text
 * view, and its "headImage" URL is loaded by Glide into a round image. The list passed to the
 * constructor is held by reference, so the host changes that list and then notifies the adapter. A
 * tap anywhere on an item goes to the host's Click callback with the item's current adapter
 * position.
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

public class GoodFriend3Adapter extends RecyclerView.Adapter<GoodFriend3Adapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private List<Map<String, Object>> mListDatas;
    private Click mClick;

    public GoodFriend3Adapter(FragmentActivity context,
                              List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the item root take its layout
        // parameters from the RecyclerView. The RecyclerView then attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_good_friend, parent, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Text and image are written only for non-null, non-empty values. Otherwise the view keeps
        // whatever it last showed.
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            holder.nickName.setText(mDatas.get(position).get("nickName").toString());
        }
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.nickImage);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after rows are inserted or removed. NO_POSITION means the holder is no
                // longer tied to a row, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mClick.onClick(v, pos);
                }
            }
        });


    }

    static class Myholder extends RecyclerView.ViewHolder {

        RecyclerView good_recycler;
        LinearLayout itemGood;
        ImageView next;
        CircleImageView nickImage;
        TextView nickName;
        public Myholder(View itemView) {
            super(itemView);
            good_recycler = (RecyclerView) itemView
                    .findViewById(R.id.good_recycler);
            itemGood = (LinearLayout) itemView
                    .findViewById(R.id.itemGood);
            next = (ImageView) itemView.findViewById(R.id.next);
            nickImage = (CircleImageView) itemView
                    .findViewById(R.id.nickImage);
            nickName = (TextView) itemView.findViewById(R.id.nickName);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Supplied by the host. It receives the tapped view and that item's adapter position.
     */
    public interface Click {

        void onClick(View view, int position);

    }


}
