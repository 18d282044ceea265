/*
 * Shows task types, each a map with "id" and "typeName", as rows with two check boxes and a name,
 * and checks the row whose id equals taskTypeId. When type is "0", that row is checked and
 * unclickable and the rest are unchecked. For any other type, one row stays selected. Checking a
 * row's box records its position in map, copies its id into taskTypeId and refreshes the list so
 * the other rows rebind unchecked. onBind stops checks set during binding from causing a refresh.
 * Taps on the box go to Click.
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
import cn.mitanor.task.bean.ShoppingCartBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTypeXiaoAdapter extends RecyclerView.Adapter<TaskTypeXiaoAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    String taskTypeId;
    String type;

    /**
     * type, taskTypeId and each row's "id" must be non-null, because binding calls equals and
     * toString on them without checks.
     */
    public TaskTypeXiaoAdapter(FragmentActivity context, List<Map<String, Object>> mDatas, String taskTypeId, String type, Click click) {
        this.mContext=context;
        this.mDatas=mDatas;
        this.taskTypeId = taskTypeId;
        this.type = type;
        this.mClick = click;
    }

    /**
     * Receives the tapped view, the position captured when the row was bound, and that row's check
     * box.
     */
    public interface Click {
        void onClick(View view, int position, CheckBox mCheck);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    private List<ShoppingCartBean> shoppingCartBeanList;

    public void setShoppingCartBeanList(List<ShoppingCartBean> shoppingCartBeanList) {
        this.shoppingCartBeanList = shoppingCartBeanList;
        notifyDataSetChanged();
    }


    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 从0开始
     */
    private int checkedPosition = -1;
    /**
     * 记录已经选择好按钮的条目位置
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_task_type_xiao,null);
        Myholder myholder=new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {
        if (type.equals("0")) {
            if (taskTypeId.equals(mDatas.get(position).get("id").toString())) {
                myholder.taskTypeCheck.setChecked(true);
                // Locking the matched row stops a tap from clearing the current type.
                myholder.check.setClickable(false);
                myholder.taskTypeCheck.setClickable(false);
            } else {
                    myholder.taskTypeCheck.setChecked(false);
                    myholder.check.setClickable(true);
                    myholder.taskTypeCheck.setClickable(true);
            }
        } else {
            if (checkedPosition == -1) {
                checkedPosition = 0;
            }
            // Putting the matching row in map lets the block below show it as checked before any
            // tap happens.
            if (taskTypeId.equals(mDatas.get(position).get("id").toString())) {
                myholder.taskTypeCheck.setChecked(true);
                myholder.check.setClickable(false);
                myholder.taskTypeCheck.setClickable(false);
                map.put(position, true);
            } else {
                    myholder.check.setClickable(true);
                    myholder.taskTypeCheck.setClickable(true);
            }

            // The listener is attached before the setChecked calls below. When those calls flip a
            // recycled box, the callback then updates map for this position and not for the
            // holder's earlier one.
            myholder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Clearing map first keeps at most one entry. For example, tapping row 2 while
                    // row 0 is selected leaves map {2=true} and sets taskTypeId to row 2's id.
                    if (isChecked) {
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                        taskTypeId = mDatas.get(position).get("id").toString();
                    } else {
                        map.remove(position);
                        // Removing the last entry resets checkedPosition to -1.
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // onBind is true only while the code below sets checks. RecyclerView does not
                    // accept data-change notifications during binding, so only user taps refresh
                    // the list.
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });

            onBind = true;
            // Both boxes mirror whether this position is in map, and the same click listener is
            // set in either case.
            if ((map != null) && (map.containsKey(position))) {
                myholder.taskTypeCheck.setChecked(true);
                myholder.check.setChecked(true);
                myholder.check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view, position, myholder.check);
                    }
                });
            } else {
                myholder.taskTypeCheck.setChecked(false);
                myholder.check.setChecked(false);
                myholder.check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view, position, myholder.check);
                    }
                });
            }
            onBind = false;
        }

        // A null or empty typeName leaves the text view as it was, so a recycled row keeps its
        // earlier name.
        if ((mDatas.get(position) .get("typeName") != null)&&(mDatas.get(position) .get("typeName").toString().length()!=0))
        {
            myholder.typeName.setText(mDatas.get(position) .get("typeName").toString());
        }
    }


    private boolean onBind;
    /**
     * 单选按钮接口
     */
    public interface CheckInterface {
        /**
         * 按钮选择事件
         *
         * @param position 元素位置
         */
        void checkGroup(int position, boolean isChecked);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView typeName;
        CheckBox taskTypeCheck;
        CheckBox check;
        LinearLayout taskType;
        public Myholder(View view) {
            super(view);
            taskType = view.findViewById(R.id.taskType);

            taskTypeCheck = view.findViewById(R.id.taskTypeCheck);
            check = view.findViewById(R.id.check);
            typeName = view.findViewById(R.id.typeName);
        }
    }
}
