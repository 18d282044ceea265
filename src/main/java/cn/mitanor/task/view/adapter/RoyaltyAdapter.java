/*
 * Shows commission entries from a list of maps, one row each, as a task name, a date and a money
 * amount. onCreateViewHolder inflates item_royalty, and Myholder looks up the three TextViews
 * once. onBindViewHolder fills them from the "taskName", "createTime" and "money" keys at the
 * given position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.List;
import java.util.Map;

public class RoyaltyAdapter extends RecyclerView.Adapter<RoyaltyAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public RoyaltyAdapter(FragmentActivity context, List<Map<String, Object>>  list, final Click click) {
        mContext=context;
        mDatas=list;
        mClick=click;
    }
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent. RecyclerView attaches it itself later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_royalty, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // Values that are empty or missing clear the text, so recycled rows do not keep old
        // text. Example: money "5" shows "+5元".
        if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
            holder.riyaltyMoney.setText("+" + mDatas.get(position).get("money").toString() + "元");

        } else {
            holder.riyaltyMoney.setText("");
        }
        // Example: taskName "Share post" shows as is, while an empty string clears the field.
        if (mDatas.get(position).get("taskName") != null && mDatas.get(position).get("taskName").toString().length() != 0) {
           holder.riyaltyName.setText(mDatas.get(position).get("taskName").toString());
        } else {
            holder.riyaltyName.setText("");
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
        holder.riyaltyDate.setText(mDatas.get(position).get("createTime").toString());

        } else {
            holder.riyaltyDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView riyaltyName, riyaltyDate, riyaltyMoney;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            // Each cast assumes item_royalty declares these ids as TextViews, or holder creation
            // throws ClassCastException.
            riyaltyName = (TextView) itemView.findViewById(R.id.riyaltyName);
            riyaltyDate = (TextView) itemView.findViewById(R.id.riyaltyDate);
            riyaltyMoney = (TextView) itemView.findViewById(R.id.riyaltyMoney);
        }
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
