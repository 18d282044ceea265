/*
 * Shows a list of maps as image cells. Each row's "image" value is loaded into its cell with
 * Glide, and a tap on the image sends the view and the row position to the Click callback. The
 * adapter keeps the caller's list itself, so changes to that list appear only after the caller
 * notifies the adapter.
 */
package cn.mitanor.task.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * 举报详情的截图（image），点击回调位置（预览）
 */
public class HandlingOpinonsAdapter extends RecyclerView.Adapter<HandlingOpinonsAdapter.Myholder> {

    private Context mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public HandlingOpinonsAdapter(Context context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ attributes of the item_image root, so the
        // cell gets the RecyclerView's default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mDatas.get(position).get("image") != null && mDatas.get(position).get("image").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("image").toString()).into(holder.image);
        }
        // A new listener replaces the old one on each bind and carries the position of that bind.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mClick is called without a null check, so the constructor needs a non-null
                // Click.
                mClick.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs against it.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        ImageView image;

        public Myholder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
