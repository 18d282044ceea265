/*
 * Binds a list of report records, each a string-keyed map, to report rows in a RecyclerView and
 * passes row taps back to the caller through the Click interface. onCreateViewHolder inflates a
 * row, and Myholder looks up its views once. onBindViewHolder then reads each field of the record
 * at that position and writes text, visibility, an avatar loaded with Glide, and a nested
 * three-column grid of task types. Each value is converted with toString. A missing or empty value
 * blanks its view so that a recycled row shows nothing from its previous record.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportRightsAdapter extends RecyclerView.Adapter<ReportRightsAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * Replaced on every bind whose record has a task type, so this field only refers to the nested
     * adapter of the row bound most recently; each row's grid keeps its own instance.
     */
    private TaskTypeAdapter taskTypeAdapter;
    /**
     * Rebuilt at the start of every bind, so like taskTypeAdapter it only reflects the row bound
     * most recently.
     */
    private List<Map<String, Object>> mListDatas;

    /**
     * The list is kept by reference, so changes the caller makes to it show up on the next bind or
     * count; click receives the row and see taps.
     */
    public ReportRightsAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent passed in, and the holder is built straight from the inflated
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rights, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        // Status codes map to fixed labels: "0" unprocessed, "1" appealed, "2" processed; any
        // other non-empty value, such as "3" or "x", falls through to the rejected label.
        if (mDatas.get(position).get("status") != null &&
                mDatas.get(position).get("status").toString().length() != 0) {
            if (mDatas.get(position).get("status").toString().equals("0")) {
                holder.reportState.setText("未处理");
            }else if (mDatas.get(position).get("status").toString().equals("1")){
                holder.reportState.setText("已申诉");
            }else if (mDatas.get(position).get("status").toString().equals("2")) {
                holder.reportState.setText("已处理");
            }else {
                holder.reportState.setText("已拒绝");
            }
        }else {
            holder.reportState.setText("");
        }
        if (mDatas.get(position).get("title") != null &&
                mDatas.get(position).get("title").toString().length() != 0) {
            holder.reportName.setText(mDatas.get(position).get("title").toString());
        }else {
            holder.reportName.setText("");
        }
        if (mDatas.get(position).get("price") != null &&
                mDatas.get(position).get("price").toString().length() != 0) {
            // The price is shown as given, with a plus sign and the yuan unit, so a price of 5.5
            // reads "+5.5元".
            holder.reportSurplus.setText("+"+mDatas.get(position).get("price").toString()+"元");
        }else {
            holder.reportSurplus.setText("");
        }
        if (mDatas.get(position).get("createTime") != null &&
                mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.reportDate.setText(mDatas.get(position).get("createTime").toString());
        }else {
            holder.reportDate.setText("");
        }
        if (mDatas.get(position).get("taskId") != null &&
                mDatas.get(position).get("taskId").toString().length() != 0) {
            // The task id, not a type name, is what goes into the reportType view.
            holder.reportType.setText(mDatas.get(position).get("taskId").toString());
        }else {
            holder.reportType.setText("");
        }
        // A "read" value of "0" shows the mag marker; any other value hides it. A missing value
        // also hides it.
        if (String.valueOf(mDatas.get(position).get("read")).equals("0")) {
            holder.mag.setVisibility(View.VISIBLE);
        }else {
            holder.mag.setVisibility(View.GONE);
        }
        if (mDatas.get(position).get("UID") != null &&
                mDatas.get(position).get("UID").toString().length() != 0) {
            holder.reportUID.setText("UID:"+mDatas.get(position).get("UID").toString());
        }else {
            holder.reportUID.setText("");
        }
        if (mDatas.get(position).get("headImage") != null &&
                mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.reportImage);
        }else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // avatar cannot arrive after the drawable has been emptied.
            Glide.clear(holder.reportImage);
            holder.reportImage.setImageDrawable(null);
        }
        mListDatas = new ArrayList<>();
        if (mDatas.get(position).get("taskType") != null &&
                mDatas.get(position).get("taskType").toString().length() != 0) {
            // The split takes a regular expression, so the pipe is escaped; "A|B" gives two
            // entries, "A||B" gives three with an empty middle one, and trailing empty pieces are
            // dropped, so "A|" gives one.
            String[] split = mDatas.get(position).get("taskType").toString().split("\\|");
            for (int i = 0;i < split.length;i++){
                Map<String,Object> map = new HashMap<>();
                map.put("type",split[i]);
                mListDatas.add(map);
            }
            // A new nested adapter and a three-column grid are installed on each bind, so five
            // types lay out as a row of three and a row of two.
            taskTypeAdapter = new TaskTypeAdapter(mContext,mListDatas);
            holder.taskType.setLayoutManager(new GridLayoutManager(mContext,3));
            holder.taskType.setAdapter(taskTypeAdapter);
        }else {
            // Removing the adapter keeps a recycled row from still showing the previous record's
            // types.
            holder.taskType.setAdapter(null);
        }
        // The listener captures the position this row was bound at and hands it to the callback
        // along with the tapped view.
        holder.mallTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v, position);
            }
        });
        // Taps on the see text go to onSeeClick with the same bound position, separately from the
        // whole-row tap above.
        holder.reportSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onSeeClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Holds the row's views, looked up once by id when the row is created so that binding does not
     * search the view tree again.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        CircleImageView reportImage;
        TextView reportName;
        TextView reportSee;
        TextView reportState;
        TextView topDollar;
        TextView reportType;
        TextView reportSurplus;
        TextView reportUID;
        TextView taskID;
        TextView reportDate;
        RelativeLayout mallTask;
        RecyclerView taskType;
        ImageView mag;

        public Myholder(View itemView) {
            super(itemView);
            reportImage = (CircleImageView) itemView.findViewById(R.id.report_image);
            reportName = (TextView) itemView.findViewById(R.id.report_name);
            reportSee = (TextView) itemView.findViewById(R.id.report_see);
            reportState = (TextView) itemView.findViewById(R.id.report_state);
            topDollar = (TextView) itemView.findViewById(R.id.top_dollar);
            reportType = (TextView) itemView.findViewById(R.id.report_type);
            reportSurplus = (TextView) itemView.findViewById(R.id.report_surplus);
            reportUID = (TextView) itemView.findViewById(R.id.report_UID);
            taskID = (TextView) itemView.findViewById(R.id.task_ID);
            reportDate = (TextView) itemView.findViewById(R.id.report_date);
            mallTask = (RelativeLayout) itemView.findViewById(R.id.mall_task);
            taskType = (RecyclerView) itemView.findViewById(R.id.taskType);
            mag = (ImageView) itemView.findViewById(R.id.mag);
        }
    }

    /**
     * Callbacks carry the tapped view and the row's bound position: onClick for the whole row
     * layout and onSeeClick for the see text.
     */
    public interface Click {
        void onClick(View view, int position);
        void onSeeClick(View view,int position);
    }
}
