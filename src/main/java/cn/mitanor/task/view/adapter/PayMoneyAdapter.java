/*
 * Shows amounts as checkable cells, with at most one cell selected at a time. Selection lives in
 * the adapter, not in the views: map holds the single checked position and checkedPosition mirrors
 * it. Each check change rewrites both and redraws the list, so the previously selected cell
 * rebinds unchecked. onBind brackets the setChecked calls made inside onBindViewHolder so those
 * programmatic changes do not start another redraw. Clicks on a cell's checkbox are also forwarded
 * to the callback with its position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMoneyAdapter extends RecyclerView.Adapter<PayMoneyAdapter.Myholder> {
    private Click mClick ;
    private FragmentActivity mContext;
    /**
     * RecyclerView rejects notifyDataSetChanged while it is computing a layout, and binding
     * happens during layout.
     */
    private boolean onBind;// 绑定期间不刷新列表
    private List<Map<String, Object>> mDatas;
    /**
     * Stays -1 while nothing is selected.
     */
    private int checkedPosition = -1;// 选中项的位置
    /**
     * Never holds more than one entry, because a check clears it before inserting; the key is the
     * checked adapter position.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public PayMoneyAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_money, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // The listener is replaced before setChecked below, so those calls fire this row's
        // listener with the current position, not one left on a recycled holder. They leave the
        // state unchanged: re-checking a selected position stores it again, and unchecking an
        // unselected one removes nothing.
        holder.check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with position 0 selected, checking position 2 clears the map, stores 2,
                // sets checkedPosition to 2 and redraws, so position 0 rebinds unchecked.
                if (isChecked) {
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                } else {
                    map.remove(position);
                    // Unchecking the selected cell empties the map and resets checkedPosition to
                    // -1.
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        onBind = true;
        // The bound look follows the map, not the view's previous state: selected cells get the
        // highlight text colour and background, and the others the plain ones.
        if (map != null && map.containsKey(position)) {
            holder.check1.setChecked(true);
            holder.moneyNumber.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            holder.moneyNumber.setBackgroundResource(R.drawable.blue_coners_bg);
            // Both branches forward a click on the checkbox to the callback with this position.
            holder.check1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view,position);
                }
            });
        } else {
            holder.check1.setChecked(false);
            holder.moneyNumber.setTextColor(mContext.getResources().getColor(R.color.color_383838));
            holder.moneyNumber.setBackgroundResource(R.drawable.pay_money);
            holder.check1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view,position);
                }
            });
        }
        onBind = false;

        // The amount is written after the check state; a null or empty money leaves the previous
        // text.
        if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
            holder.moneyNumber.setText(mDatas.get(position).get("money").toString());
        }

    }



    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView moneyNumber;
        CheckBox check1;
        public Myholder(View itemView) {
            super(itemView);
            check1 = (CheckBox) itemView.findViewById(R.id.check1);
            moneyNumber = (TextView) itemView.findViewById(R.id.moneyNumber);
        }
    }
}
