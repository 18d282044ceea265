/*
 * Binds each task map in a list to a row of the reward management list. The map's "status" string
 * decides which action buttons show, and other keys fill the title, price, view count, progress,
 * release time, type labels and badge icons. onCreateViewHolder inflates the row, and Myholder
 * looks up its views once. onBindViewHolder then reads the map at the given position on every bind
 * and wires each button to the matching Click callback with that position. The Click passed to the
 * constructor receives all taps, so the hosting screen decides what each action does.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.List;
import java.util.Map;

/**
 * Row views live in Myholder, and user actions leave through the nested Click interface.
 */
public class RewardManagmentAdapter extends RecyclerView.Adapter<RewardManagmentAdapter.Myholder> {
    private List<Map<String, Object>> mListDatas;
    private TaskTypeAdapter taskTypeAdapter;
    private FragmentActivity mContext;
    /**
     * Holds one map per task and is read on every bind. The caller's list is kept by reference, so
     * changes to it appear once the adapter is notified.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Receives every tap. It must be non-null, because each listener calls it without a check.
     */
    private RewardManagmentAdapter.Click mClick;

    /**
     * Stores the activity used for inflation, the row data and the callback without validating any
     * of them. A null list simply yields zero items.
     */
    public RewardManagmentAdapter(FragmentActivity context, List<Map<String, Object>> list, Click click) {
        mContext = context;
        mDatas = list;
        mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent. RecyclerView attaches it itself later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reward_managment, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    /**
     * Sets the recycled holder from the map at position in three stages: the action buttons by
     * status, then the texts and badges, then every click listener. Each map must hold non-null
     * "status" and "pending" values, because toString() is called on them directly and a missing
     * key throws NullPointerException. Holders are reused, so any view this method leaves
     * untouched keeps what an earlier row set on it.
     */
    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        //用于判断是哪个任务状态
        if (mDatas.get(position).get("status").toString().equals("0")) {
            // Status "0" shows only Cancel and hides every other action and both add buttons.
            holder.rewardResubmission.setVisibility(View.GONE);
            holder.rewardAudit.setVisibility(View.GONE);
            holder.rewardsuspend.setVisibility(View.GONE);
            holder.rewardTop.setVisibility(View.GONE);
            holder.rewardRecommend.setVisibility(View.GONE);
            holder.rewardRefresh.setVisibility(View.GONE);
            holder.rewardCancel.setVisibility(View.VISIBLE);
            holder.rewardOpen.setVisibility(View.GONE);
            holder.rewardReason.setVisibility(View.GONE);
            holder.rewardEdit.setVisibility(View.GONE);

            holder.addNum.setVisibility(View.GONE);
            holder.addMoney.setVisibility(View.GONE);
        } else if (mDatas.get(position).get("status").toString().equals("1")) {
            holder.rewardResubmission.setVisibility(View.GONE);

            holder.rewardAudit.setVisibility(View.VISIBLE);

            holder.rewardsuspend.setVisibility(View.VISIBLE);

            holder.rewardTop.setVisibility(View.VISIBLE);

            holder.rewardRecommend.setVisibility(View.VISIBLE);

            holder.rewardRefresh.setVisibility(View.VISIBLE);

            holder.rewardCancel.setVisibility(View.GONE);

            holder.rewardOpen.setVisibility(View.GONE);

            holder.rewardReason.setVisibility(View.GONE);

            holder.rewardEdit.setVisibility(View.GONE);

            holder.addNum.setVisibility(View.VISIBLE);
            holder.addMoney.setVisibility(View.VISIBLE);

        }
        // Status "2" shows audit, cancel, open and edit, and hides the rest. A status outside "0"
        // to "4" matches no branch, so every button keeps the visibility the holder last had.
        if (mDatas.get(position).get("status").toString().equals("2")) {
            holder.rewardResubmission.setVisibility(View.GONE);

            holder.rewardAudit.setVisibility(View.VISIBLE);

            holder.rewardsuspend.setVisibility(View.GONE);

            holder.rewardTop.setVisibility(View.GONE);

            holder.rewardRecommend.setVisibility(View.GONE);

            holder.rewardRefresh.setVisibility(View.GONE);

            holder.rewardCancel.setVisibility(View.VISIBLE);

            holder.rewardOpen.setVisibility(View.VISIBLE);

            holder.rewardReason.setVisibility(View.GONE);

            holder.rewardEdit.setVisibility(View.VISIBLE);

            // Only this branch writes the edit label. A holder later rebound to another status
            // keeps "修改".
            holder.rewardEditText.setText("修改");
            if (holder.rewardEditText.getText().equals("修改")) {
                holder.rewardEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClickRewardModify(view, position);
                    }
                });
            }

            holder.addNum.setVisibility(View.GONE);
            holder.addMoney.setVisibility(View.GONE);


        }
        // Status "3" shows cancel, edit and the reason text. "content" must be non-null here,
        // since it is converted without a check. Example: content "blurred image" gives
        // "原因：blurred image".
        if (mDatas.get(position).get("status").toString().equals("3")) {
            holder.rewardResubmission.setVisibility(View.GONE);

            holder.rewardAudit.setVisibility(View.GONE);

            holder.rewardsuspend.setVisibility(View.GONE);

            holder.rewardTop.setVisibility(View.GONE);

            holder.rewardRecommend.setVisibility(View.GONE);

            holder.rewardRefresh.setVisibility(View.GONE);

            holder.rewardCancel.setVisibility(View.VISIBLE);

            holder.rewardOpen.setVisibility(View.GONE);

            holder.rewardEdit.setVisibility(View.VISIBLE);

            holder.rewardReason.setVisibility(View.VISIBLE);
            holder.rewardReason.setText("原因："+mDatas.get(position).get("content").toString());

            holder.addNum.setVisibility(View.GONE);
            holder.addMoney.setVisibility(View.GONE);
        }
        // For status 4, a non-empty "content" shows addNum and hides the reason text. An empty or
        // missing "content" does the opposite. In that case the reason text is reset to the bare
        // label.
        if (mDatas.get(position).get("status").toString().equals("4")) {
            holder.rewardResubmission.setVisibility(View.GONE);

            holder.rewardAudit.setVisibility(View.GONE);

            holder.rewardsuspend.setVisibility(View.GONE);

            holder.rewardTop.setVisibility(View.GONE);

            holder.rewardRecommend.setVisibility(View.GONE);

            holder.rewardRefresh.setVisibility(View.GONE);

            holder.rewardCancel.setVisibility(View.GONE);

            holder.rewardOpen.setVisibility(View.GONE);

            holder.rewardReason.setVisibility(View.GONE);

            holder.rewardEdit.setVisibility(View.GONE);
            holder.addMoney.setVisibility(View.GONE);

            if (mDatas.get(position).get("content") != null && mDatas.get(position).get("content").toString().length() != 0) {
            holder.addNum.setVisibility(View.VISIBLE);
            holder.rewardReason.setVisibility(View.GONE);
            }else{
            holder.addNum.setVisibility(View.GONE);
            holder.rewardReason.setText("原因：");
            holder.rewardReason.setVisibility(View.VISIBLE);
            }
        }
        // The title, price, view count, progress and release time are each written only when their
        // key is present and non-empty. Otherwise the TextView keeps its previous text, which can
        // come from an earlier row bound to this holder.
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.rewardName.setText(mDatas.get(position).get("title").toString());
        }

        if (mDatas.get(position).get("price") != null && mDatas.get(position).get("price").toString().length() != 0) {
            // Example: price "2.5" shows "+2.5元".
            holder.rewardSurplus.setText("+" + mDatas.get(position).get("price").toString() + "元");
        }

        if (mDatas.get(position).get("hits") != null && mDatas.get(position).get("hits").toString().length() != 0) {
            // Example: hits 120 shows "浏览量:120".
            holder.rewardEndDate.setText("浏览量:" + mDatas.get(position).get("hits").toString());
        }

        // Only "leaveNum" is checked for being empty. An empty "finishNum" with leaveNum 7 shows
        // "人已赚|剩余数:7".
        if (mDatas.get(position).get("leaveNum") != null && mDatas.get(position).get("finishNum") != null && mDatas.get(position).get("leaveNum").toString().length() != 0) {
            // Both "leaveNum" and "finishNum" must be present.
            // Example: finishNum 3 and leaveNum 7 give "3人已赚|剩余数:7".
            holder.rewardNumber.setText(mDatas.get(position).get("finishNum").toString() + "人已赚|剩余数:" + mDatas.get(position).get("leaveNum").toString());
        }

        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            // Example: createTime "2020-01-01" gives "发布时间：2020-01-01".
            holder.rewardReleaseDate.setText("发布时间：" + mDatas.get(position).get("createTime").toString());
        }

        // sum1 is hidden only when "pending" is exactly "0". Any other value, such as "2", shows
        // it.
        if (mDatas.get(position).get("pending").toString().equals("0")) {
            holder.sum1.setVisibility(View.GONE);
        } else {
            holder.sum1.setVisibility(View.VISIBLE);

        }
        // The recommend badge shows for any non-"0" value. A missing or empty value leaves its
        // visibility unchanged.
        if (mDatas.get(position).get("recommend") != null && mDatas.get(position).get("recommend").toString().length() != 0) {
            if (mDatas.get(position).get("recommend").toString().equals("0")) {
                holder.mallTaskTui.setVisibility(View.GONE);
            } else {
                holder.mallTaskTui.setVisibility(View.VISIBLE);
            }
        }
        // The top badge follows the same rule as the recommend badge: "0" hides it, other values
        // show it, and a missing value changes nothing.
        if (mDatas.get(position).get("top") != null && mDatas.get(position).get("top").toString().length() != 0) {
            if (mDatas.get(position).get("top").toString().equals("0")) {
                holder.mallTaskTop.setVisibility(View.GONE);
            } else {
                holder.mallTaskTop.setVisibility(View.VISIBLE);
            }
        }
        // "taskType" and "taskName" fill the two type labels under the same present-and-non-empty
        // rule.
        if (mDatas.get(position).get("taskType") != null && mDatas.get(position).get("taskType").toString().length() != 0) {
            holder.mall_task_type0.setText(mDatas.get(position).get("taskType").toString());
        }
        if (mDatas.get(position).get("taskName") != null && mDatas.get(position).get("taskName").toString().length() != 0) {
            holder.mall_task_type1.setText(mDatas.get(position).get("taskName").toString());
        }
        // Listeners are reattached on every bind, replacing those from any earlier row. Each
        // listener captures this bind's position, so a callback gets the index the row had when it
        // was last bound.
        holder.addMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickAddMoney(view, position);
            }
        });
        holder.addNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickAddNum(view, position);
            }
        });
        holder.rewardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardEdit(view, position);
            }
        });
        holder.rewardResubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardResubmission(view, position);
            }
        });
        holder.rewardAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardAudit(view, position);
            }
        });
        holder.rewardsuspend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardsuspend(view, position);
            }
        });
        holder.rewardTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardTop(view, position);
            }
        });
        holder.rewardRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardRecommend(view, position);
            }
        });
        holder.rewardRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardRefresh(view, position);
            }
        });
        holder.rewardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardCancel(view, position);
            }
        });
        holder.rewardOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickRewardOpen(view, position);
            }
        });
        // A tap anywhere on the row's main layout is reported through onClick.
        holder.rewardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up every row view once when the holder is created, so each bind reuses the references.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView sum1, mall_task_type0, mall_task_type1;
        ImageView mallTaskBao, mallTaskTop, mallTaskTui;
        RecyclerView taskType;
        RelativeLayout rewardItem;
        TextView rewardReason, rewardName, rewardSurplus;
        RelativeLayout rewardOpen, rewardCancel, rewardRefresh, rewardRecommend, rewardTop, rewardsuspend, rewardAudit, rewardResubmission;
        TextView rewardEndDate, rewardReleaseDate, rewardTopDollar, rewardType, rewardNumber;
        RelativeLayout rewardEdit;
        TextView rewardEditText;
        RelativeLayout addNum, addMoney;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            // Each cast assumes item_reward_managment declares the id with a matching view type,
            // or creation throws ClassCastException. An id absent from the layout yields null,
            // which fails on first use in onBindViewHolder.
            sum1 = (TextView) itemView.findViewById(R.id.sum1);
            mall_task_type0 = (TextView) itemView.findViewById(R.id.mall_task_type0);
            mall_task_type1 = (TextView) itemView.findViewById(R.id.mall_task_type1);
            mallTaskBao = (ImageView) itemView.findViewById(R.id.mall_task_bao);
            mallTaskTop = (ImageView) itemView.findViewById(R.id.mall_task_top);
            mallTaskTui = (ImageView) itemView.findViewById(R.id.mall_task_tui);

            taskType = (RecyclerView) itemView.findViewById(R.id.taskType);
            rewardItem = (RelativeLayout) itemView.findViewById(R.id.rewardItem);
            rewardReason = (TextView) itemView.findViewById(R.id.rewardReason);
            rewardName = (TextView) itemView.findViewById(R.id.rewardName);
            rewardSurplus = (TextView) itemView.findViewById(R.id.rewardSurplus);
            rewardOpen = (RelativeLayout) itemView.findViewById(R.id.rewardOpen);
            rewardCancel = (RelativeLayout) itemView.findViewById(R.id.rewardCancel);
            rewardRefresh = (RelativeLayout) itemView.findViewById(R.id.rewardRefresh);
            rewardRecommend = (RelativeLayout) itemView.findViewById(R.id.rewardRecommend);
            rewardTop = (RelativeLayout) itemView.findViewById(R.id.rewardTop);
            rewardsuspend = (RelativeLayout) itemView.findViewById(R.id.rewardsuspend);
            rewardAudit = (RelativeLayout) itemView.findViewById(R.id.rewardAudit);
            rewardResubmission = (RelativeLayout) itemView.findViewById(R.id.rewardResubmission);
            rewardEndDate = (TextView) itemView.findViewById(R.id.rewardEndDate);
            rewardReleaseDate = (TextView) itemView.findViewById(R.id.rewardReleaseDate);
            rewardTopDollar = (TextView) itemView.findViewById(R.id.rewardTopDollar);
            rewardType = (TextView) itemView.findViewById(R.id.rewardType);
            rewardNumber = (TextView) itemView.findViewById(R.id.rewardNumber);
            rewardEdit = (RelativeLayout) itemView.findViewById(R.id.rewardEdit);
            rewardEditText = (TextView) itemView.findViewById(R.id.rewardEditText);
            addNum = (RelativeLayout) itemView.findViewById(R.id.addNum);
            addMoney = (RelativeLayout) itemView.findViewById(R.id.addMoney);
        }
    }

    /**
     * Implemented by the host to act on a row. Each method gets the tapped view and the position
     * captured at bind time. onClickRewardModify is wired only in the status "2" branch.
     */
    public interface Click {
        void onClick(View view, int position);

        void onClickRewardEdit(View view, int position);

        void onClickRewardModify(View view, int position);

        void onClickRewardResubmission(View view, int position);

        void onClickRewardAudit(View view, int position);

        void onClickRewardsuspend(View view, int position);

        void onClickRewardTop(View view, int position);

        void onClickRewardRecommend(View view, int position);

        void onClickRewardRefresh(View view, int position);

        void onClickRewardCancel(View view, int position);

        void onClickRewardOpen(View view, int position);

        void onClickAddNum(View view, int position);

        void onClickAddMoney(View view, int position);
    }
}
