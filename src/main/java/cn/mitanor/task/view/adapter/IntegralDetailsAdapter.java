/*
 * Binds rows of points-detail data to plain text items, mapping four keys to four labels with no
 * formatting added. The list is held by reference, so the host changes it and then notifies the
 * adapter. A null list is counted as empty.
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

public class IntegralDetailsAdapter extends RecyclerView.Adapter<IntegralDetailsAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public IntegralDetailsAdapter(FragmentActivity context,
                                  List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView gives the root its layout manager's default
        // parameters when it attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_details, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    /**
     * Each of "title", "daynum", "money1" and "num" is written when present and non-empty, and
     * cleared otherwise.
     */
    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // Key-to-view mapping: "title" to integralGoods, "daynum" to integralNum, "money1" to
        // memberPrice and "num" to integralNumber. Writing "" in the else branches stops a
        // recycled holder from showing the previous row's values.
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.integralGoods.setText(mDatas.get(position).get("title").toString());
        } else {
            holder.integralGoods.setText("");
        }
        if (mDatas.get(position).get("daynum") != null && mDatas.get(position).get("daynum").toString().length() != 0) {
            holder.integralNum.setText(mDatas.get(position).get("daynum").toString());
        } else {
            holder.integralNum.setText("");
        }
        if (mDatas.get(position).get("money1") != null && mDatas.get(position).get("money1").toString().length() != 0) {
            holder.memberPrice.setText(mDatas.get(position).get("money1").toString());
        } else {
            holder.memberPrice.setText("");
        }
        if (mDatas.get(position).get("num") != null && mDatas.get(position).get("num").toString().length() != 0) {
            holder.integralNumber.setText(mDatas.get(position).get("num").toString());
        } else {
            holder.integralNumber.setText("");
        }

    }

    /**
     * Looks up the item's text views once per inflated layout.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        TextView integralNumber;
        TextView integralGoods;
        TextView integralNum;

        TextView memberPrice;
        TextView agentPrice;

        public Myholder(View itemView) {
            super(itemView);
            integralNumber = (TextView) itemView.findViewById(R.id.integralNumber);
            integralGoods = (TextView) itemView.findViewById(R.id.integralGoods);
            integralNum = (TextView) itemView.findViewById(R.id.integralNum);
            memberPrice = (TextView) itemView.findViewById(R.id.memberPrice);
            agentPrice = (TextView) itemView.findViewById(R.id.agentPrice);
        }
    }

    @Override
    public int getItemCount() {
        // With a null list, the RecyclerView shows no items instead of failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Callback shape for item taps: the tapped view and its row index.
     */
    public interface Click {

        void onClick(View view, int position);

    }


}
