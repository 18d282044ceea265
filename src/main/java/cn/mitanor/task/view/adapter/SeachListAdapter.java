/*
 * Lists strings, one per row, in the item_seach_list layout. Taps on a row's LinearLayout are
 * reported to the Click passed in, together with the row position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.List;

public class SeachListAdapter extends RecyclerView.Adapter<SeachListAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<String> mDatas;
    private Click mClick;
    public SeachListAdapter(FragmentActivity context, List<String> list, final Click click) {
        mContext=context;
        mDatas=list;
        mClick=click;
    }
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent. RecyclerView attaches it itself later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seach_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // A null entry leaves the text as the recycled holder last had it. The row's listener is
        // still attached below.
        if(mDatas.get(position)!=null){
            holder.main_today_text.setText(mDatas.get(position).toString());
        }
        // The listener is replaced on each bind and captures this bind's position.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView  main_today_text;
        LinearLayout lin;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            // findViewById infers LinearLayout from the field's type here, so no cast is needed.
            lin=itemView.findViewById(R.id.lin);
            main_today_text=(TextView) itemView.findViewById(R.id.main_today_text);
        }
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
