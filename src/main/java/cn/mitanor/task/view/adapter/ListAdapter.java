/*
 * Lists entries, each with a name, a logo loaded through Glide and a red marker shown only for
 * unread entries of type "5". onCreateViewHolder inflates one row layout, Myholder looks up its
 * four views, and onBindViewHolder fills them from the map at that position. A click on a row's
 * recharge layout is passed to the Click given at construction, together with the position the row
 * was bound at.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public ListAdapter(FragmentActivity context, List<Map<String, Object>> mDatas,Click click) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // Name and logo are written only when present and non-empty, so a recycled row keeps its
        // previous text or image when they are missing.
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("name").toString());
        }
        if (mDatas.get(position).get("logo") != null && mDatas.get(position).get("logo").toString().length() != 0) {
            //如果是真实地址
            Glide.with(mContext).load(mDatas.get(position).get("logo").toString()).into(holder.image);

        }

        // "type" is read without a null check, so every map needs "type". For type "5" a missing
        // "read" hides the red circle.
        if(mDatas.get(position).get("type").toString().equals("5")){
            //类型为5时按已读状态显示红圈
            if(String.valueOf(mDatas.get(position).get("read")).equals("0")){
                holder.hongquan.setVisibility(View.VISIBLE);
            }else {
                holder.hongquan.setVisibility(View.GONE);
            }
        }else {
            // The marker's visibility is set on every path, so a recycled row never keeps the
            // marker from an earlier entry.
            holder.hongquan.setVisibility(View.GONE);
        }

        holder.recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound.
                mClick.onClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }


    static class Myholder extends RecyclerView.ViewHolder {
        TextView name;
        TextView hongquan;
        RelativeLayout recharge;
        ImageView image;

        public Myholder(View itemView) {
            super(itemView);
            hongquan = itemView.findViewById(R.id.hongquan);
            name = itemView.findViewById(R.id.name);
            recharge = itemView.findViewById(R.id.recharge);
            image = itemView.findViewById(R.id.image);
        }
    }

    //监听的接口
    public interface Click{
        void onClick(View view, int position);
    }
}
