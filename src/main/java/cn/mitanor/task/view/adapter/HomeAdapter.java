/*
 * Shows the button list as icon-and-label cells. For each row map, "img_url" is loaded into the
 * icon with Glide and "name" is set as the label. A tap anywhere on the cell sends the view and
 * the row position to the Click callback. A blank or absent value leaves that part of the cell as
 * it was.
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

/**
 * 首页按钮（applylist）：图标 img_url 和名称 name，点击回调位置
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Myholder> {

    /**
     * Typed as FragmentActivity, so Glide.with ties the image loads to that activity's lifecycle.
     */
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public HomeAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the item_home root's layout_ attributes, so the RecyclerView
        // supplies default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mDatas.get(position).get("img_url") != null && mDatas.get(position).get("img_url").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("img_url").toString()).into(holder.applyImage);
        }
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.applyName.setText(mDatas.get(position).get("name").toString());
        }
        // The listener sits on the whole applyItem row and is replaced on each bind with that
        // bind's position.
        holder.applyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mClick must be non-null, since it is called without a check.
                mClick.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        LinearLayout applyItem;
        ImageView applyImage;
        TextView applyName;

        public Myholder(View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from item_home, which would then fail at
            // the first bind.
            applyItem = (LinearLayout) itemView.findViewById(R.id.applyItem);
            applyImage = (ImageView) itemView.findViewById(R.id.applyImage);
            applyName = (TextView) itemView.findViewById(R.id.applyName);
        }
    }
}
