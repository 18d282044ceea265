/*
 * Shows a row of category checkboxes labelled by each row's "classify" value, with at most one
 * category selected at a time. The selection lives in a position-keyed map that holds at most one
 * entry, and checkedPosition mirrors it. When nothing is selected, the next bind picks index 0. A
 * checked-state change rewrites the map and redraws the whole list. A tap on a checkbox is also
 * passed to the host's Click callback with that row's position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兼职大厅
 */

public class HallTypeAdapter extends RecyclerView.Adapter<HallTypeAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    /**
     * -1 means nothing is selected; the next bind then selects index 0.
     */
    private int checkedPosition = -1;
    /**
     * Set around the setChecked calls in onBindViewHolder and read by the checked-change listener.
     */
    private boolean onBind;
    private Click mClick;
    private Map<Integer, Boolean> map = new HashMap<>();

    public HallTypeAdapter(FragmentActivity context,
                           List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_halltype, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
            if (checkedPosition == -1) {
                checkedPosition = 0;
                map.put(0, true);
                // The listener is removed first, so this setChecked cannot run the listener left
                // on a recycled holder, which still carries an older position.
                holder.check1.setOnCheckedChangeListener(null);
                holder.check1.setChecked(true);
                holder.main_today_text.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                holder.main_today_image.setVisibility(View.VISIBLE);
            }

            holder.check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Clearing before the put keeps at most one entry in the map. Unchecking the
                    // selected box empties the map and resets checkedPosition to -1, so the redraw
                    // that follows selects index 0 again: unchecking row 2 ends with row 0
                    // checked.
                    if (isChecked) {
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // no refresh while the checked state is being set during binding
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });
            onBind = true;
            /** 选中状态为true */
            if (map != null && map.containsKey(position)) {
                // The listener is already attached, so this call may run it while onBind is set.
                // Because this position is the map's single entry, clear-then-put leaves the map
                // unchanged.
                holder.check1.setChecked(true);
                holder.main_today_text.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                holder.main_today_image.setVisibility(View.VISIBLE);
                // On a tap, CompoundButton toggles first and runs the checked-change listener.
                // Only then does this click listener report the position to the host.
                holder.check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view, position);
                    }
                });
            } else {
                // If this call runs the listener, removing a position that is not in the map does
                // nothing.
                holder.check1.setChecked(false);
                holder.main_today_text.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                holder.main_today_image.setVisibility(View.VISIBLE);
                holder.check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view, position);
                    }
                });
            }
            onBind = false;
        // When "classify" is missing or empty, the label keeps its previous text.
        if (mDatas.get(position).get("classify") != null && mDatas.get(position).get("classify").toString().length() != 0) {
            holder.main_today_text.setText(mDatas.get(position).get("classify").toString());
        }

    }

    static class Myholder extends RecyclerView.ViewHolder {
        private CheckBox check1;
        private TextView main_today_text;
        private TextView main_today_image;
        private FrameLayout frameLayout;


        public Myholder(View itemView) {
            super(itemView);
            check1 = (CheckBox) itemView
                    .findViewById(R.id.check);
            main_today_text = (TextView) itemView.findViewById(R.id.main_today_text);
            main_today_image = (TextView) itemView.findViewById(R.id.main_today_image);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.frameLayout);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
