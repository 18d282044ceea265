/*
 * Shows a list of task-type labels. Each map's "type" value goes into the mall_task_type TextView
 * of an item_task_type row, and RecyclerView reuses holders that are built once.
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

public class TaskTypeAdapter extends RecyclerView.Adapter<TaskTypeAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;

    public TaskTypeAdapter(FragmentActivity context, List<Map<String, Object>> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_task_type, null);
        Myholder holder = new Myholder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Myholder holder,  int position) {
        // A missing or empty "type" leaves the label as the recycled holder had it.
        if (mDatas.get(position).get("type")!=null){
            if (mDatas.get(position).get("type").toString().length()!=0){
                holder.mallTaskType.setText(mDatas.get(position).get("type").toString());
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Caches the row's single TextView so binds skip findViewById.
     */
    static class Myholder extends RecyclerView.ViewHolder {
       TextView mallTaskType;

        public Myholder(View itemView) {
            super(itemView);
            mallTaskType = (TextView) itemView.findViewById(R.id.mall_task_type);
        }
    }

    public interface Click {
        void onClick(View v, int position);
    }

}
