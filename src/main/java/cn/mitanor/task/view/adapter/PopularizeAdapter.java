/*
 * Binds each record's logo image and name into a row, and makes the whole row forward taps to the
 * callback with the row's position. onCreateViewHolder inflates the layout, Myholder caches the
 * image, name and container views, and onBindViewHolder fills them from the map at that position.
 * The list is kept by reference, so the caller changes it and then notifies the adapter.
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

public class PopularizeAdapter extends RecyclerView.Adapter<PopularizeAdapter.Myholder> {
    private Click mClick ;
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;


    public PopularizeAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popularize, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // The logo value goes to Glide as given, with no base address added. It must therefore be
        // a complete source that Glide can load. A null or empty logo skips the load and leaves
        // the image view as it was.
        if (mDatas.get(position).get("logo") != null && mDatas.get(position).get("logo").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("logo").toString()).into(holder.nickImage);
        }
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("name").toString());
        }
        // A fresh listener is set on every bind, so a recycled row reports its new position rather
        // than the one it was first bound at.
        holder.myPopularize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }



    /**
     * Implemented by the host; it receives the tapped container view and the adapter position
     * captured at bind time.
     */
    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView nickImage;
        LinearLayout myPopularize;
        public Myholder(View itemView) {
            super(itemView);
            nickImage = (CircleImageView) itemView.findViewById(R.id.nickImage);
            myPopularize = (LinearLayout) itemView.findViewById(R.id.myPopularize);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
