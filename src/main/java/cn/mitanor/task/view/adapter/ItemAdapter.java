/*
 * Shows a list of task types with at most one row checked at a time, plus a last row that switches
 * between a folded and an unfolded list. getItemCount stores the row count in totalItems, and the
 * bind code treats position totalItems - 1 as the toggle row, so it relies on the count having
 * been read before binding. The selection lives in map, keyed by position, with checkedPosition
 * following it. The checkbox listener updates both and refreshes the list, while onBind keeps the
 * setChecked call made during binding from starting another refresh. Clicks on normal rows go to
 * Click.onClickon.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    /**
     * Set to -1 again whenever map becomes empty.
     */
    private int checkedPosition = -1;// 没有选项被选中
    /**
     * Written by getItemCount; index totalItems - 1 is always the fold toggle row.
     */
    private int totalItems;
    /**
     * True while the full list is shown; flipped by each click on the toggle row.
     */
    private boolean isFold;
    private Click mClick;
    private String taskType;
    /**
     * Holds at most one entry, because a new check clears it before adding the new position.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    /**
     * True only around the setChecked call in onBindViewHolder, so the listener does not call
     * notifyDataSetChanged while a row is being bound.
     */
    private boolean onBind;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public ItemAdapter(FragmentActivity context, String taskType, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = context;
        this.taskType = taskType;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // In task type "1" the row is first reset to the unselected look and its position is
        // dropped from the selection, so binding the row again clears an earlier choice for it.
        if (taskType.equals("1")) {
            holder.typeName.setTextColor(mContext.getResources().getColor(R.color.color_383838));
            holder.frameLayout.setBackgroundResource(R.drawable.eva_back);
            map.remove(position);
            if (map.size() == 0) {
                checkedPosition = -1;    // 重置
            }
        }
        // The new listener is set before setChecked below, so the listener that captured this
        // position, not one left from the row's previous position, handles that change.
        holder.taskTypeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle row never becomes part of the selection.
                if (position == totalItems - 1)
                    return;
                if (isChecked) {
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                } else {
                    map.remove(position);
                    if (map.size() == 0) {
                        checkedPosition = -1;    // 重置
                    }
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }

            }
        });


        onBind = true;
        // This can fire the listener; with onBind true it only rewrites map, which already agrees
        // with the checked state.
        holder.taskTypeCheck.setChecked(map.containsKey(position));
        if (position != totalItems - 1) {
            if (map != null && map.containsKey(position)) {
                holder.typeName.setTextColor(mContext.getResources().getColor(R.color.color_f00));
                holder.frameLayout.setBackgroundResource(R.drawable.eva_back0);
            } else {
                holder.typeName.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                holder.frameLayout.setBackgroundResource(R.drawable.eva_back);
            }

        }
        onBind = false;

        holder.taskTypeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == totalItems - 1) {
                    // Flipping isFold changes what getItemCount returns, so the full refresh
                    // redraws with the new number of rows.
                    isFold = !isFold;
                    notifyDataSetChanged();
                } else {
                    mClick.onClickon(view, position);
                }
            }

        });

        // Hidden first because a recycled holder may still show the arrow from the toggle row.
        holder.image.setVisibility(View.GONE);
        if (position == totalItems - 1) {
            holder.image.setVisibility(View.VISIBLE);
            if (isFold) {
                holder.image.setImageResource(R.mipmap.topim);
                holder.typeName.setText("收起");
            } else {
                holder.image.setImageResource(R.mipmap.button);
                holder.typeName.setText("展开");
            }
        } else {

            // A missing name leaves the text the recycled row had before.
            if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
                holder.typeName.setText(mDatas.get(position).get("name").toString());
            }

        }
    }


    @Override
    public int getItemCount() {
        if (mDatas == null)
            return 0;
        if (isFold) {
            // Unfolded shows every item plus the toggle row, for example 15 items give 16 rows.
            return totalItems = mDatas.size() + 1;
        } else {
            //折叠时只显示10条
            if (mDatas.size() > 9) {
                // Folded with 10 or more items shows 9 items plus the toggle row; with fewer it
                // shows all of them plus the toggle row, for example 4 items give 5 rows.
                return totalItems = 10;
            }
            return totalItems = mDatas.size() + 1;
        }
    }


    static class Myholder extends RecyclerView.ViewHolder {
        LinearLayout taskType;
        FrameLayout frameLayout;
        ImageView image;
        TextView typeName;
        CheckBox taskTypeCheck;


        public Myholder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            taskType = itemView.findViewById(R.id.taskType);
            taskTypeCheck = itemView.findViewById(R.id.check);
            typeName = itemView.findViewById(R.id.typeName);
        }
    }

    //监听的接口
    public interface Click {
        void onClick(View view, int position, TextView txt, FrameLayout frame);

        void onClickon(View v, int position);
    }
}
