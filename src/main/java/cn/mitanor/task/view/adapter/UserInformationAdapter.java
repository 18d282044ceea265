/*
 * Binds task summary maps into clickable rows. Each row has an avatar loaded with Glide from
 * "headImage", the task name, completed and remaining counts, the type, the price, and three badge
 * icons driven by "recommend", "cashStatus" and "top". Each field is written only when its key is
 * present and non-empty; otherwise the view keeps whatever a recycled row last showed. A tap on
 * the row's container passes the view and position to Click.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class UserInformationAdapter extends RecyclerView.Adapter<UserInformationAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private List<Map<String, Object>> mListDatas;
    private Click mClick;

    private TaskTypeAdapter typeAdapter;


    /**
     * Every map is read by key with no type checks, and values are shown through toString, so
     * numbers and strings both display.
     */
    public UserInformationAdapter(FragmentActivity context, List<Map<String, Object>> mDatas, Click click) {
        this.mContext=context;
        this.mDatas=mDatas;
        this.mClick = click;
    }

    /**
     * Receives the tapped container and the position captured when its row was bound.
     */
    public interface Click {
        void onClick(View view, int position);
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_user_information,null);
        Myholder myholder=new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {

        if ((mDatas.get(position).get("headImage") != null)&&(mDatas.get(position).get("headImage").toString().length()!=0))
        {
            // Glide takes the value's string form as the source and loads it into the circular
            // image view.
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(myholder.mallTaskImage);
        }

        // The null check comes before toString so that a missing key skips the field instead of
        // throwing.
        if ((mDatas.get(position) .get("taskName") != null)&&(mDatas.get(position) .get("taskName").toString().length()!=0))
        {
            myholder.mallTaskName.setText(mDatas.get(position) .get("taskName").toString());
        }

        // Both "leaveNum" and "finishNum" must be present. With finishNum 3 and leaveNum 7 the
        // text is "3人已赚|剩余数:7".
        if ((mDatas.get(position) .get("leaveNum") != null)&&(mDatas.get(position) .get("finishNum") != null)&&(mDatas.get(position) .get("leaveNum").toString().length()!=0))
        {
            // finishNum is checked only for null, so an empty finishNum gives text that begins
            // with "人已赚".
            myholder.mallTaskSurplus.setText(mDatas.get(position) .get("finishNum").toString() + "人已赚|剩余数:" +mDatas.get(position) .get("leaveNum").toString());
        }

        if ((mDatas.get(position) .get("taskType") != null)&&(mDatas.get(position) .get("taskType").toString().length()!=0))
        {
            // taskType is shown as given, with no mapping from codes to labels.
            myholder.mall_task_type0.setText(mDatas.get(position) .get("taskType").toString());
        }

        // taskName fills both mallTaskName above and mall_task_type1.
        if ((mDatas.get(position) .get("taskName") != null)&&(mDatas.get(position) .get("taskName").toString().length()!=0))
        {
            myholder.mall_task_type1.setText(mDatas.get(position) .get("taskName").toString());
        }

        if ((mDatas.get(position) .get("price") != null)&&(mDatas.get(position) .get("price").toString().length()!=0))
        {
            // With a price of 12.5 the reward text is "+12.5元".
            myholder.mallTaskReward.setText("+"+mDatas.get(position) .get("price").toString()+"元");
        }

        if ((mDatas.get(position) .get("recommend") != null)&&(mDatas.get(position) .get("recommend").toString().length()!=0))
        {
            // A badge is hidden for "0" and shown for any other non-empty value, such as "1". A
            // missing or empty key leaves the badge's visibility as the recycled row had it. The
            // same rule applies to the two flags below.
            if (mDatas.get(position) .get("recommend").toString().equals("0"))
            {
                myholder.mallTaskTui.setVisibility(View.GONE);
            }else {
                myholder.mallTaskTui.setVisibility(View.VISIBLE);
            }
        }

        if ((mDatas.get(position) .get("cashStatus") != null)&&(mDatas.get(position) .get("cashStatus").toString().length()!=0))
        {
            if (mDatas.get(position) .get("cashStatus").toString().equals("0"))
            {
                myholder.mallTaskBao.setVisibility(View.GONE);
            }else {
                myholder.mallTaskBao.setVisibility(View.VISIBLE);
            }
        }

        if ((mDatas.get(position) .get("top") != null)&&(mDatas.get(position) .get("top").toString().length()!=0))
        {
            if (mDatas.get(position) .get("top").toString().equals("0"))
            {
                myholder.mallTaskTop.setVisibility(View.GONE);
            }else {
                myholder.mallTaskTop.setVisibility(View.VISIBLE);
            }
        }


        // The listener is replaced on every bind, so it reports the position this holder currently
        // shows.
        myholder.mallTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the row's views once per holder, so binding avoids repeated findViewById lookups.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView mall_task_type0,mall_task_type1,mallTaskName,mallTaskReward,
                topDollar,mallTaskType,mallTaskSurplus;
        CircleImageView mallTaskImage;
        RecyclerView taskType;
        LinearLayout mallTask;
        ImageView mallTaskBao,mallTaskTop,mallTaskTui;

        public Myholder(View view) {
            super(view);

            mall_task_type0 = view.findViewById(R.id.mall_task_type0);
            mall_task_type1 = view.findViewById(R.id.mall_task_type1);
            taskType = view.findViewById(R.id.taskType);
            mallTaskImage = view.findViewById(R.id.mall_task_image);
            mallTaskName = view.findViewById(R.id.mall_task_name);
            mallTaskReward = view.findViewById(R.id.mall_task_reward);
            topDollar = view.findViewById(R.id.top_dollar);
            mallTaskType = view.findViewById(R.id.mall_task_type);
            mallTaskSurplus = view.findViewById(R.id.mall_task_surplus);
            mallTask = view.findViewById(R.id.mall_task);
            mallTaskBao = view.findViewById(R.id.mall_task_bao);
            mallTaskTop = view.findViewById(R.id.mall_task_top);
            mallTaskTui = view.findViewById(R.id.mall_task_tui);

        }
    }
}
