/*
 * Shows a list of files as image tiles. A filled entry displays its file with a delete button, and
 * any other entry shows an add placeholder. Both kinds of tap go to the same OnItemClickListener
 * with the row position, so the listener tells them apart only by the view it receives.
 */
package cn.mitanor.task.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.activity.my.utils.AppUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {


    private Context mContext;
    /**
     * Backing list, read but never modified here; callers that change it must notify the adapter
     * themselves.
     */
    private List<File> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MainAdapter(Context context, List<File> datas, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDatas = datas;
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_actvity, parent, false));//创建ViewHolder
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, final int position) {

        // Holders are recycled, so the delete button and frame listener left by an earlier row are
        // cleared before this row decides which one it needs.
        holder.del.setVisibility(View.GONE);
        holder.fl.setOnClickListener(null);

        if (AppUtils.notIsEmpty(mDatas.get(position))) {
            holder.del.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mDatas.get(position)).into(holder.img);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            // An entry that AppUtils.notIsEmpty rejects becomes the add tile: the whole frame
            // takes the tap instead of the delete button.
            holder.fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            Glide.with(mContext).load(R.mipmap.addmsg).into(holder.img);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        FrameLayout fl;
        ImageView img;
        ImageView del;

        public MainViewHolder(View itemView) {
            super(itemView);
            fl = itemView.findViewById(R.id.item_root);
            img = itemView.findViewById(R.id.item_img);
            del = itemView.findViewById(R.id.item_del);

        }
    }

}
