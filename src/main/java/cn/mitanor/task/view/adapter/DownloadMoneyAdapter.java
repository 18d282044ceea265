/*
 * Lists download tasks from the maps in mDatas. Each task shows an image loaded by Glide from the
 * pic URL, a task name, a description and a reward written as +price元. A tap anywhere on the row's
 * LinearLayout is passed, with the row position, to the Click callback supplied at construction,
 * so the caller decides what the tap does.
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

public class DownloadMoneyAdapter  extends RecyclerView.Adapter<DownloadMoneyAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public DownloadMoneyAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas,Click click) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mClick = click;

    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_download_money, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Fields with a null or empty value are left untouched, so the holder keeps what it last
        // showed. Example: a price of 3 becomes +3元.
        if (mDatas.get(position).get("price") != null && mDatas.get(position).get("price").toString().length() != 0) {
            holder.money.setText("+" + mDatas.get(position).get("price").toString()+"元");
        }
        if (mDatas.get(position).get("taskName") != null && mDatas.get(position).get("taskName").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("taskName").toString());
        }
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            // Glide.with(mContext) ties the image request to the activity's lifecycle; when there
            // is no pic value, no new load is started and the ImageView keeps its current image.
            Glide.with(mContext).load(mDatas.get(position).get("pic").toString()).into(holder.image);
        }
        if (mDatas.get(position).get("description") != null && mDatas.get(position).get("description").toString().length() != 0) {
            holder.content.setText(mDatas.get(position).get("description").toString());
        }
        // The listener is set again on every bind so that a recycled holder reports its current
        // position rather than the one it had when it was created.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }//判断集合是否为空，为空则返回0，有值则返回实际长度

    /**
     * Holds the row's image, three text views and the clickable container, looked up once when the
     * row is inflated.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name,content,money;
        LinearLayout lin;

        public Myholder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            money = itemView.findViewById(R.id.money);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onClick(View view, int i);
    }
}
