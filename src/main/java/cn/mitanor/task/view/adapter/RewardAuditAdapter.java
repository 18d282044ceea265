/*
 * Binds audit records, each a string-keyed map, to rows in a RecyclerView and reports taps through
 * the Click interface. onBindViewHolder first picks the row's mode from the "status" value. The
 * mode decides which of the pass/fail image, audit button and report button are visible, and
 * whether the whole row is tappable. It then fills the avatar, UID, nickname and date. Text and
 * image views are reset before filling, but the status-driven views change only when status is
 * present, so otherwise they keep what a recycled row last showed.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class RewardAuditAdapter extends RecyclerView.Adapter<RewardAuditAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    /**
     * The list is kept by reference, so later changes the caller makes to it appear on the next
     * bind or count.
     */
    public RewardAuditAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reward_audit, null);
        RewardAuditAdapter.Myholder myholder = new RewardAuditAdapter.Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        // Status "3" shows the audit button and hides the result image, "4" shows the pass image,
        // and any other non-empty value shows the fail image; with no status, nothing in this
        // block is touched.
        if (mDatas.get(position).get("status") != null &&
                mDatas.get(position).get("status").toString().length() != 0) {
            if (mDatas.get(position).get("status").toString().equals("3")) {
                // The report button shows only when reportNum is "0" and is hidden for any other
                // value; with reportNum missing, its visibility is left as the recycled view had
                // it.
                if (mDatas.get(position).get("reportNum") != null &&
                        mDatas.get(position).get("reportNum").toString().length() != 0) {
                    if (mDatas.get(position).get("reportNum").toString().equals("0")) {
                        holder.auditReport.setVisibility(View.VISIBLE);
                    }else {
                        holder.auditReport.setVisibility(View.GONE);
                    }
                }
                holder.audittongguo.setVisibility(View.GONE);
                holder.auditAudit.setVisibility(View.VISIBLE);
                // Removing the listener keeps a status-3 row from opening details, even if this
                // recycled view had a listener from a status-4 row.
                holder.itemAudit.setOnClickListener(null);
            }else if (mDatas.get(position).get("status").toString().equals("4")) {
                holder.audittongguo.setVisibility(View.VISIBLE);
                holder.audittongguo.setImageResource(R.mipmap.taskreview_tongguo);
                holder.auditAudit.setVisibility(View.GONE);
                // In status 4 the report button is hidden whatever reportNum holds.
                holder.auditReport.setVisibility(View.GONE);
                holder.itemAudit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClickInfo(v,position);
                    }
                });
            }else {
                holder.audittongguo.setVisibility(View.VISIBLE);
                holder.audittongguo.setImageResource(R.mipmap.taskreview_weitongguo);
                holder.auditAudit.setVisibility(View.GONE);
                if (mDatas.get(position).get("reportNum") != null &&
                        mDatas.get(position).get("reportNum").toString().length() != 0) {
                    if (mDatas.get(position).get("reportNum").toString().equals("0")) {
                        holder.auditReport.setVisibility(View.VISIBLE);
                    }else {
                        holder.auditReport.setVisibility(View.GONE);
                    }
                }
                holder.itemAudit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClickInfo(v,position);
                    }
                });
            }
        }
        // These resets are needed because the fills below have no else branches; without them a
        // recycled row would keep the previous record's avatar and text.
        Glide.clear(holder.auditImage);
        holder.auditUID.setText("");
        holder.auditName.setText("");
        holder.auditDate.setText("");
        if (mDatas.get(position).get("headImage") != null &&
                mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.auditImage);
        }
        if (mDatas.get(position).get("UID") != null &&
                mDatas.get(position).get("UID").toString().length() != 0) {
            holder.auditUID.setText("UID:"+mDatas.get(position).get("UID").toString());
        }
        if (mDatas.get(position).get("nickName") != null &&
                mDatas.get(position).get("nickName").toString().length() != 0) {
            holder.auditName.setText(mDatas.get(position).get("nickName").toString());
        }
        if (mDatas.get(position).get("audstaTime") != null &&
                mDatas.get(position).get("audstaTime").toString().length() != 0) {
            holder.auditDate.setText("提交时间:"+mDatas.get(position).get("audstaTime").toString());
        }
        // This runs after the submit time, so when both are present the sign-up time wins: a
        // record with both audstaTime and createTime shows only "报名时间:" followed by createTime.
        if (mDatas.get(position).get("createTime") != null &&
                mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.auditDate.setText("报名时间:"+mDatas.get(position).get("createTime").toString());
        }
        // Both button listeners are set on every bind, even when the button is hidden; a hidden
        // view receives no taps.
        holder.auditAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickAuditAudit(v,position);
            }
        });
        holder.auditReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickAuditReport(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Callbacks get the tapped view and the bound position: onClickAuditAudit for the audit
     * button, onClickAuditReport for the report button, and onClickInfo for a row tap in status
     * "4" or another non-"3" status.
     */
    public interface Click {
        void onClick(View view, int position);
        void onClickAuditAudit(View view,int position);
        void onClickAuditReport(View view,int position);
        void onClickInfo(View view,int position);
    }

    /**
     * The fields are filled by the constructor's own findViewById lookups, which use the same ids
     * as the BindView annotations.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.auditImage)
        CircleImageView auditImage;
        @BindView(R.id.auditName)
        TextView auditName;
        @BindView(R.id.audittongguo)
        ImageView audittongguo;
        @BindView(R.id.auditUID)
        TextView auditUID;
        @BindView(R.id.auditDate)
        TextView auditDate;
        @BindView(R.id.auditAudit)
        LinearLayout auditAudit;
        @BindView(R.id.auditReport)
        LinearLayout auditReport;
        @BindView(R.id.item_audit)
        RelativeLayout itemAudit;

        public Myholder(View itemView) {
            super(itemView);
            auditImage = (CircleImageView) itemView.findViewById(R.id.auditImage);
            itemAudit = (RelativeLayout) itemView.findViewById(R.id.item_audit);
            audittongguo = (ImageView) itemView.findViewById(R.id.audittongguo);
            auditName = (TextView) itemView.findViewById(R.id.auditName);
            auditUID = (TextView) itemView.findViewById(R.id.auditUID);
            auditDate = (TextView) itemView.findViewById(R.id.auditDate);
            auditAudit = (LinearLayout) itemView.findViewById(R.id.auditAudit);
            auditReport = (LinearLayout) itemView.findViewById(R.id.auditReport);
        }
    }
}
