/*
 * Shows one agency-level row per map in the list. Four price entries from each map go into the
 * row's text views, each followed by a per-ten-thousand-points unit. The keys map as follows:
 * money20 to integralNum, money1 to integralGoods, money22 to agentPrice and money21 to
 * memberPrice. A null list gives zero rows.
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

/***
 *代理等级说明
 */

public class AgencyLevelAdapter extends RecyclerView.Adapter<AgencyLevelAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private AgencyLevelAdapter.Click mClick;
    private CommonListAdapter  listAdapter;


    public AgencyLevelAdapter(FragmentActivity context, List<Map<String, Object>> datas, AgencyLevelAdapter.Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }



    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_agency_level, null);
        //实例化viewholder
        AgencyLevelAdapter.Myholder viewHolder = new AgencyLevelAdapter.Myholder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int i) {

        // A value is written only when it is present and its text is non-empty. Otherwise setText
        // is skipped and the view keeps whatever text it already had. For example, money20 = 50
        // shows "50元/万积分".
        if (mDatas.get(i).get("money20")!=null&&mDatas.get(i).get("money20").toString().length()!=0){
            myholder.integralNum.setText(mDatas.get(i).get("money20").toString()+"元/万积分");
        }

        if (mDatas.get(i).get("money1")!=null&&mDatas.get(i).get("money1").toString().length()!=0){
            myholder.integralGoods.setText(mDatas.get(i).get("money1").toString()+"元/万积分");
        }

        if (mDatas.get(i).get("money22")!=null&&mDatas.get(i).get("money22").toString().length()!=0){
            myholder.agentPrice.setText(mDatas.get(i).get("money22").toString()+"元/万积分");
        }

        if (mDatas.get(i).get("money21")!=null&&mDatas.get(i).get("money21").toString().length()!=0){
            myholder.memberPrice.setText(mDatas.get(i).get("money21").toString()+"元/万积分");
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return mDatas != null ? mDatas.size() : 0;
    }


    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * Looks up the row's text views once when the holder is created, so binding does not search
     * the view tree again.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView integralNumber;
        TextView integralGoods;
        TextView integralNum;
        TextView memberPrice;
        TextView agentPrice;

        public Myholder(View itemView) {
            super(itemView);
            integralNumber = (TextView)itemView.findViewById(R.id.integralNumber);
            integralGoods = (TextView)itemView.findViewById(R.id.integralGoods);
            integralNum = (TextView)itemView.findViewById(R.id.integralNum);
            memberPrice = (TextView)itemView.findViewById(R.id.memberPrice);
            agentPrice = (TextView)itemView.findViewById(R.id.agentPrice);
        }
    }
}
