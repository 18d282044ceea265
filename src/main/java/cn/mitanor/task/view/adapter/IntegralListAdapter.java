/*
 * Binds points-listing rows to item views with six text fields, two of which get a unit suffix or
 * a prefix, and offers two tap targets per item. Every field is written or cleared on each bind,
 * so recycled holders carry no text from a previous row. A tap on the main container calls
 * Click.onClick, and a tap on the agencyLevel area calls Click.onClick0. Both pass the position
 * captured at bind time, so the host can tell the two targets apart.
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

import java.util.List;
import java.util.Map;

public class IntegralListAdapter extends RecyclerView.Adapter<IntegralListAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public IntegralListAdapter(FragmentActivity context,
                               List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ size attributes are not applied. RecyclerView
        // supplies default parameters when it adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // "title" fills integralName, and "advantage" below fills integralAdvantage.
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.integralName.setText(mDatas.get(position).get("title").toString());
        } else {
            holder.integralName.setText("");
        }
        if (mDatas.get(position).get("advantage") != null && mDatas.get(position).get("advantage").toString().length() != 0) {
            holder.integralAdvantage.setText(mDatas.get(position).get("advantage").toString());
        } else {
            holder.integralAdvantage.setText("");
        }
        // "minnum" fills integralUnitNumber and "daynum" fills integralFrequency, each as raw
        // text.
        if (mDatas.get(position).get("minnum") != null && mDatas.get(position).get("minnum").toString().length() != 0) {
            holder.integralUnitNumber.setText(mDatas.get(position).get("minnum").toString());
        } else {
            holder.integralUnitNumber.setText("");
        }
        if (mDatas.get(position).get("daynum") != null && mDatas.get(position).get("daynum").toString().length() != 0) {
            holder.integralFrequency.setText(mDatas.get(position).get("daynum").toString());
        } else {
            holder.integralFrequency.setText("");
        }
        if (mDatas.get(position).get("money1") != null && mDatas.get(position).get("money1").toString().length() != 0) {
            // money1 30 becomes "30元/万". Below, rise 100 becomes "可兑:100".
            holder.integralMoney.setText(mDatas.get(position).get("money1").toString() + "元/万");
        } else {
            holder.integralMoney.setText("");
        }
        if (mDatas.get(position).get("rise") != null && mDatas.get(position).get("rise").toString().length() != 0) {
            holder.integralRise.setText("可兑:" + mDatas.get(position).get("rise").toString());
        } else {
            holder.integralRise.setText("");
        }

        // New listeners replace the previous ones on each bind, so each tap reports the row this
        // holder last showed.
        holder.integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });

        // Routed to onClick0, so the host can react to this area differently from the item itself.
        holder.agencyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick0(view, position);
            }
        });
    }

    /**
     * Caches the item's child views, looked up once per inflated layout.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        LinearLayout integral;
        LinearLayout agencyLevel;
        ImageView integralImage;

        TextView integralName;
        TextView integralAdvantage;

        TextView integralUnitNumber;
        TextView integralFrequency;

        TextView integralMoney;
        TextView integralRise;

        public Myholder(View itemView) {
            super(itemView);
            integral = (LinearLayout) itemView.findViewById(R.id.integral);
            agencyLevel = (LinearLayout) itemView.findViewById(R.id.agencyLevel);
            integralImage = (ImageView) itemView.findViewById(R.id.integralImage);
            integralName = (TextView) itemView.findViewById(R.id.integralName);
            integralAdvantage = (TextView) itemView.findViewById(R.id.integralAdvantage);
            integralUnitNumber = (TextView) itemView.findViewById(R.id.integralUnitNumber);
            integralFrequency = (TextView) itemView.findViewById(R.id.integralFrequency);
            integralMoney = (TextView) itemView.findViewById(R.id.integralMoney);
            integralRise = (TextView) itemView.findViewById(R.id.integralRise);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Two callbacks: onClick for the whole item and onClick0 for the agencyLevel area. Each
     * receives the tapped view and the row index.
     */
    public interface Click {

        void onClick0(View view, int position);

        void onClick(View view, int position);

    }


}
