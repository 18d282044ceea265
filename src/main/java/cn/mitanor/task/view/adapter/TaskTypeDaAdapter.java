/*
 * Shows task types as a single-choice list of item_task_type_da rows, each with a label taken from
 * its map's "type" value and two CheckBoxes. The selection lives in map (position to true)
 * together with checkedPosition. The check box's listener rewrites them and calls
 * notifyDataSetChanged(), and every bind then ticks or clears both boxes from map. Taps on a row's
 * taskType layout go to the Click with the bound position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTypeDaAdapter extends RecyclerView.Adapter<TaskTypeDaAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * -1 means nothing is selected; the next bind then selects row 0.
     */
    private int checkedPosition = -1;
    /**
     * Holds at most one entry, because a check clears the map before adding its own position.
     */
    private Map<Integer,Boolean> map = new HashMap<>();
    /**
     * True only between the programmatic setChecked calls in onBindViewHolder.
     */
    private boolean onBind;

    public TaskTypeDaAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click c) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = c;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_task_type_da, null);
        Myholder holder = new Myholder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder,  final int position) {
       //默认选中第一项
       if (checkedPosition == -1){
            checkedPosition = 0;
            map.put(0,true);
            holder.taskTypeCheck.setChecked(true);
        }

        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking clears map first, so only this row stays selected; the refresh that
                // follows unticks the previously selected row.
                if (isChecked) {
                    map.clear();
                    map.put(position,true);
                    checkedPosition = position;
                } else {
                    // Unchecking drops this row, and checkedPosition returns to -1 only when no
                    // selection is left.
                    map.remove(position);
                    if (map.size() == 0){
                        checkedPosition = -1;
                    }
                }
                //绑定过程中不刷新列表
                if (!onBind){
                    notifyDataSetChanged();
                }
            }
        });

        // The flag brackets the programmatic setChecked calls, so a listener firing from them does
        // not call notifyDataSetChanged() in the middle of a bind. Those calls set both
        // taskTypeCheck and check, the box that carries the listener.
        onBind = true;
        // Both branches set the same row-click listener; only the box states differ.
        if (map != null && map.containsKey(position)) {
            holder.taskTypeCheck.setChecked(true);
            holder.check.setChecked(true);
            holder.taskType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClick(v,position);
                }
            });
        } else {
            holder.taskTypeCheck.setChecked(false);
            holder.check.setChecked(false);
            holder.taskType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClick(v,position);
                }
            });
        }
       onBind = false;

        // A missing or empty "type" leaves the label text as it was.
        if (mDatas.get(position).get("type")!=null){
            if (mDatas.get(position).get("type").toString().length()!=0){
                holder.text.setText(mDatas.get(position).get("type").toString());
            }
        }


    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        LinearLayout taskType;
        CheckBox taskTypeCheck;
        TextView text;
        CheckBox check;

        public Myholder(View itemView) {
            super(itemView);
            taskType = (LinearLayout) itemView.findViewById(R.id.taskType);
            taskTypeCheck = (CheckBox) itemView.findViewById(R.id.taskTypeCheck);
            check = (CheckBox) itemView.findViewById(R.id.check);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    public interface Click {
        void onClick(View v, int position);
    }

}
