/*
 * Lists earning records, each showing an amount, the task it came from and the time it was
 * created. onCreateViewHolder inflates the row, Myholder caches its three text views, and
 * onBindViewHolder copies the record's money, taskName and createTime values into them. No click
 * listener is attached in this class.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.List;
import java.util.Map;

public class PromotelnAdapter extends RecyclerView.Adapter<PromotelnAdapter.Myholder> {
    private Click mClick ;
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;


    public PromotelnAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promoteln, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // The amount is shown as a credit with a yuan suffix: money "2.5" displays "+2.5元". A null
        // or empty value leaves the text unchanged.
        if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
            holder.riyaltyMoney.setText("+" + mDatas.get(position).get("money").toString() + "元");
        }

        if (mDatas.get(position).get("taskName") != null && mDatas.get(position).get("taskName").toString().length() != 0) {
            holder.riyaltyName.setText(mDatas.get(position).get("taskName").toString());
        }

        // createTime appears exactly as its string form; no date parsing or formatting happens
        // here.
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.riyaltyDate.setText(mDatas.get(position).get("createTime").toString());
        }

    }



    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Caches the three text views once per inflated row for reuse across binds.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView riyaltyDate,riyaltyMoney,riyaltyName;
        public Myholder(View itemView) {
            super(itemView);
            riyaltyName = (TextView) itemView.findViewById(R.id.riyaltyName);
            riyaltyDate = (TextView) itemView.findViewById(R.id.riyaltyDate);
            riyaltyMoney = (TextView) itemView.findViewById(R.id.riyaltyMoney);
        }
    }
}
