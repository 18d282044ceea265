/*
 * Displays a read-only list of entries taken from the string-keyed maps in mDatas. Each entry
 * shows a name, a time and an amount written as a plus sign, the value and 元. onBindViewHolder
 * only reads the map at the given position and attaches no listener to the rows.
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

public class DetailedAdapter  extends RecyclerView.Adapter<DetailedAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    public DetailedAdapter(FragmentActivity mContext,List<Map<String, Object>> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;

    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detailed,null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {

        // Each field is written only when its value is non-null and non-empty. Otherwise the
        // TextView keeps the text it already has, which for a recycled holder is the text of the
        // row it showed before.
        if(mDatas.get(position).get("name")!=null&&mDatas.get(position).get("name").toString().length()!=0)
        {
            holder.detailedType.setText(mDatas.get(position).get("name").toString());
        }
        if(mDatas.get(position).get("money")!=null&&mDatas.get(position).get("money").toString().length()!=0)
        {
            // Example: a money value of 12.5 is shown as +12.5元.
            holder.detailedMoney.setText("+"+mDatas.get(position).get("money").toString()+"元");
        }
        if(mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0)
        {
            holder.detailedTime.setText(mDatas.get(position).get("time").toString());
        }



    }

    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }//判断集合是否为空，为空则返回0，有值则返回实际长度

    /**
     * Caches the three TextViews, found once per inflated row, so that binding does not repeat
     * findViewById.
     */
    static class Myholder extends RecyclerView.ViewHolder{
        TextView detailedTime;
        TextView detailedType;
        TextView detailedMoney;
        public Myholder(View itemView) {
            super(itemView);
            detailedType=itemView.findViewById(R.id.detailedType);
            detailedTime=itemView.findViewById(R.id.detailedTime);
            detailedMoney=itemView.findViewById(R.id.detailedMoney);

        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onc(View view, int i);
        public void onClick(View view, int i,String name);
    }
}
