/*
 * Binds task rows to item views. "taskId" chooses which of two layouts is visible, and the rest of
 * the row fills the title, two type labels, the price, a count line, a Glide-loaded avatar and
 * three flag icons. Each optional value changes its view only when present and non-empty;
 * otherwise the view keeps its previous state. Taps on the first layout go to the host's Click
 * callback with the position captured at bind time.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public HomeTypeAdapter(FragmentActivity context,
                           List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ size attributes are not applied. RecyclerView
        // gives the view its layout manager's default parameters when it adds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_type, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Every row needs a "taskId", since toString is called on it without a null check. The
        // value "1" shows lin1 and hides lin0; any other value does the reverse.
        if (mDatas.get(position).get("taskId").toString().equals("1")) {
            holder.lin0.setVisibility(View.GONE);
            holder.lin1.setVisibility(View.VISIBLE);
        } else {
            holder.lin0.setVisibility(View.VISIBLE);
            holder.lin1.setVisibility(View.GONE);
        }
        // The count is shown only when "leaveNum" is non-empty and "finishNum" is present.
        // Example: finishNum 3 and leaveNum 7 give "3人已赚|剩余数:7".
        if (mDatas.get(position).get("leaveNum") != null && mDatas.get(position).get("leaveNum").toString().length() != 0
                && mDatas.get(position).get("finishNum") != null) {
            holder.homeMallTaskSurplus.setText(mDatas.get(position).get("finishNum").toString() + "人已赚|剩余数:" + mDatas.get(position).get("leaveNum").toString());
        }
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            // Glide loads the "headImage" URL asynchronously into the round avatar.
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.homeImage);
        }
        if (mDatas.get(position).get("price") != null && mDatas.get(position).get("price").toString().length() != 0) {
            // The price is shown after "¥"; for example, 12.5 becomes "¥12.5".
            holder.homeMoney.setText("¥" + mDatas.get(position).get("price").toString());
        }
        if (mDatas.get(position).get("taskType") != null && mDatas.get(position).get("taskType").toString().length() != 0) {
            holder.mallTaskType0.setText(mDatas.get(position).get("taskType").toString());
        }
        if (mDatas.get(position).get("taskName") != null && mDatas.get(position).get("taskName").toString().length() != 0) {
            holder.mallTaskType1.setText(mDatas.get(position).get("taskName").toString());
        }
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            // "title" goes to homeName, while "taskType" and "taskName" above fill the two type
            // labels.
            holder.homeName.setText(mDatas.get(position).get("title").toString());
        }
        // Each of the three flags hides its icon only for the exact string "0" and shows it for
        // any other non-empty value. INVISIBLE keeps the icon's space, so the row does not shift.
        // A missing or empty flag leaves the icon as it was.
        if (mDatas.get(position).get("recommend") != null && mDatas.get(position).get("recommend").toString().length() != 0) {
            if (mDatas.get(position).get("recommend").toString().equals("0")) {
                holder.homeTui.setVisibility(View.INVISIBLE);
            } else {
                holder.homeTui.setVisibility(View.VISIBLE);
            }
        }
        if (mDatas.get(position).get("cashStatus") != null && mDatas.get(position).get("cashStatus").toString().length() != 0) {
            if (mDatas.get(position).get("cashStatus").toString().equals("0")) {
                holder.homeBao.setVisibility(View.INVISIBLE);
            } else {
                holder.homeBao.setVisibility(View.VISIBLE);
            }
        }
        if (mDatas.get(position).get("top") != null && mDatas.get(position).get("top").toString().length() != 0) {
            if (mDatas.get(position).get("top").toString().equals("0")) {
                holder.homeTop.setVisibility(View.INVISIBLE);
            } else {
                holder.homeTop.setVisibility(View.VISIBLE);
            }
        }
        // Only lin0 gets a listener, so rows with taskId "1", whose lin0 is GONE, have no tap
        // handled here.
        holder.lin0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });
    }

    /**
     * Caches the item's child views once per inflated layout, so binding avoids repeated
     * findViewById lookups.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        ImageView memberImage;
        CircleImageView homeImage;
        ImageView homeBao;//签
        ImageView homeTop;//顶
        ImageView homeTui;//荐
        TextView homeName;
        TextView mallTaskType0;
        TextView mallTaskType1;
        TextView homeMallTaskSurplus;
        TextView homeMoney;

        FrameLayout lin0;
        LinearLayout lin1;

        public Myholder(View itemView) {
            super(itemView);
            memberImage = (ImageView) itemView
                    .findViewById(R.id.memberImage);
            homeImage = (CircleImageView) itemView
                    .findViewById(R.id.homeImage);
            homeBao = (ImageView) itemView.findViewById(R.id.homeBao);
            homeTop = (ImageView) itemView.findViewById(R.id.homeTop);
            homeTui = (ImageView) itemView.findViewById(R.id.homeTui);
            homeName = (TextView) itemView.findViewById(R.id.homeName);
            mallTaskType0 = (TextView) itemView.findViewById(R.id.mallTaskType0);
            mallTaskType1 = (TextView) itemView.findViewById(R.id.mallTaskType1);
            homeMallTaskSurplus = (TextView) itemView.findViewById(R.id.homeMallTaskSurplus);
            homeMoney = (TextView) itemView.findViewById(R.id.homeMoney);

            lin0 = (FrameLayout) itemView.findViewById(R.id.lin0);
            lin1 = (LinearLayout) itemView.findViewById(R.id.lin1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Supplied by the host. It receives the tapped view and the row index.
     */
    public interface Click {

        void onClick(View view, int position);

    }
}
