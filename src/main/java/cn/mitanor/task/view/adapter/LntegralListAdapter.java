/*
 * Lists records, each showing a name, a time, a money value, a num value and, for status "2", a
 * reason text. onBindViewHolder copies each field from the map at that position only when it is
 * present and non-empty, so missing fields leave the recycled row's old text. A click on the wexin
 * layout is passed to the Click given at construction, with the position the row was bound at.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.util.List;
import java.util.Map;

public class LntegralListAdapter extends RecyclerView.Adapter<LntegralListAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public LntegralListAdapter(FragmentActivity context, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lntegral_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        //name
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("name").toString());
        }

        // A missing or empty status leaves tips as the recycled row had it.
        if(mDatas.get(position).get("status")!=null&&mDatas.get(position).get("status").toString().length()!=0){
            // equals compares the stored object with the String "2", so this branch is taken only
            // when status is held as that String; a number 2 goes to the else branch and hides
            // tips.
            if(mDatas.get(position).get("status").equals("2")){
                // With status "2" and no reason, tips keeps its earlier visibility and text.
                if(mDatas.get(position).get("reason")!=null&&mDatas.get(position).get("reason").toString().length()!=0){
                    // 显示拒绝原因
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setText(mDatas.get(position).get("reason").toString());
                }
            }else {
                holder.tips.setVisibility(View.GONE);
            }
        }

        //time
        if (mDatas.get(position).get("time") != null && mDatas.get(position).get("time").toString().length() != 0) {
            // time, money and num all follow the same rule: a missing value skips the write.
            holder.date.setText(mDatas.get(position).get("time").toString());
        }
        //money
        if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
            holder.exchangeMoney.setText(mDatas.get(position).get("money").toString());
        }
        //num
        if (mDatas.get(position).get("num") != null && mDatas.get(position).get("num").toString().length() != 0) {
            holder.integralNum.setText(mDatas.get(position).get("num").toString());
        }

        holder.wexin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound.
                mClick.onClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }


    static class Myholder extends RecyclerView.ViewHolder {
        TextView tips;
        TextView name;
        TextView date;
        TextView integralNum;
        TextView exchangeMoney;
        RelativeLayout wexin;

        public Myholder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            integralNum = itemView.findViewById(R.id.integralNum);
            exchangeMoney = itemView.findViewById(R.id.exchangeMoney);
            wexin = itemView.findViewById(R.id.wexin);
        }
    }

    //监听的接口
    public interface Click{
        void onClick(View view, int position);
    }
}
