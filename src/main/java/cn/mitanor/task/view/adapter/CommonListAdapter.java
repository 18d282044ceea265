/*
 * Shows a list of collapsible entries, each with a "title" heading and a "content" body taken from
 * a string-keyed map. This is the form CommonAdapter builds for its inner lists. Tapping a row's
 * itemConmmon layout flips the body between shown and hidden and swaps the arrow icon to match.
 * The expanded state lives only in the views, so it is not kept across binds.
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

import java.util.List;
import java.util.Map;

public class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas ;
    private Click mClick;

    public CommonListAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // Title and body text are set only when the value is present and non-empty.
        if(mDatas.get(position).get("title")!=null && mDatas.get(position).get("title").toString().length() != 0){
            holder.commonname.setText(mDatas.get(position).get("title").toString());
        }
        if(mDatas.get(position).get("content")!=null && mDatas.get(position).get("content").toString().length() != 0){
            holder.commonContext.setText(mDatas.get(position).get("content").toString());
        }

        // The icon pair must stay in step with the body: xiayibuhui goes with the hidden body and
        // wangxiahui with the shown one. This reset and both branches of the click handler must
        // keep that pairing.
        holder.commonContext.setVisibility(View.GONE);
        holder.commonNext.setImageResource(R.mipmap.xiayibuhui);

        // The listener captures the holder rather than the position, so it acts on the views of
        // whatever row the holder currently shows.
        holder.itemConmmon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the view's current visibility, not stored state; each bind
                // starts the row collapsed.
                if(holder.commonContext.getVisibility() == View.VISIBLE){
                    holder.commonContext.setVisibility(View.GONE);
                    holder.commonNext.setImageResource(R.mipmap.xiayibuhui);
                }else{
                    holder.commonContext.setVisibility(View.VISIBLE);
                    holder.commonNext.setImageResource(R.mipmap.wangxiahui);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * Caches the row's clickable layout, arrow icon, body and heading views once per inflated
     * item.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        RelativeLayout itemConmmon;
        ImageView commonNext;
        TextView commonContext, commonname;

        public Myholder(View itemView) {
            super(itemView);
            itemConmmon = itemView.findViewById(R.id.itemConmmon);
            commonNext = itemView.findViewById(R.id.commonNext);
            commonContext = itemView.findViewById(R.id.commonContext);
            commonname = itemView.findViewById(R.id.commonname);
        }
    }
}
