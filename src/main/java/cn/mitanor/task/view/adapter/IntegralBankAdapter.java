/*
 * Binds exchange-offer rows to item views: an icon loaded by Glide, a name, a title, a rate line,
 * a minimum line and a rotated label driven by "isPass". Every field is written or cleared on each
 * bind, so a recycled holder does not keep the previous row's values. Taps on the item container
 * go to the host's Click callback with the position captured at bind time.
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
import cn.mitanor.utils.AutoFitTextView;
import cn.mitanor.utils.ShangshabanRotateTextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class IntegralBankAdapter extends RecyclerView.Adapter<IntegralBankAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public IntegralBankAdapter(FragmentActivity context,
                               List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ size attributes are not applied. RecyclerView
        // supplies default parameters when it adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_bank, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        if (mDatas.get(position).get("image") != null && mDatas.get(position).get("image").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("image").toString()).into(holder.bankIcon);
        } else {
            // Clearing cancels any pending Glide load for this view and drops its image, so a
            // recycled view does not finish showing another row's picture.
            Glide.clear(holder.bankIcon);
        }
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.bankName.setText(mDatas.get(position).get("name").toString());
        } else {
            holder.bankName.setText("");
        }
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            // The "title" value is written into bankPhone.
            holder.bankPhone.setText(mDatas.get(position).get("title").toString());
        } else {
            holder.bankPhone.setText("");
        }
        if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
            // The rate gets a unit suffix: money 80 becomes "80元/万积分". Below, minnum 5000 becomes
            // "起兑分:5000".
            holder.integralMoney.setText(mDatas.get(position).get("money").toString() + "元/万积分");
        } else {
            holder.integralMoney.setText("");
        }
        if (mDatas.get(position).get("minnum") != null && mDatas.get(position).get("minnum").toString().length() != 0) {
            holder.integralNum.setText("起兑分:" + mDatas.get(position).get("minnum").toString());
        } else {
            holder.integralNum.setText("");
        }
        // Every row needs "isPass", because it is read without a null check. Only the string "1"
        // shows the rotated label; otherwise GONE also removes its space.
        if (mDatas.get(position).get("isPass").toString().equals("1")) {
            holder.rotateTextView.setVisibility(View.VISIBLE);
        } else {
            holder.rotateTextView.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and carries the position from that bind.
        holder.integralLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });
    }

    /**
     * Holds the item's child views, looked up once when the layout is inflated.
     */
    static class Myholder extends RecyclerView.ViewHolder {

        ShangshabanRotateTextView rotateTextView;
        LinearLayout integralLin;
        ImageView bankIcon;

        TextView bankName;
        AutoFitTextView bankPhone;

        TextView integralNum;
        TextView integralMoney;

        public Myholder(View itemView) {
            super(itemView);
            rotateTextView = (ShangshabanRotateTextView) itemView.findViewById(R.id.rotateTextView);
            integralLin = (LinearLayout) itemView
                    .findViewById(R.id.integralLin);
            bankIcon = (ImageView) itemView.findViewById(R.id.bankIcon);
            bankName = (TextView) itemView.findViewById(R.id.bankName);
            bankPhone = (AutoFitTextView) itemView.findViewById(R.id.bankPhone);
            integralNum = (TextView) itemView.findViewById(R.id.integralNum);
            integralMoney = (TextView) itemView.findViewById(R.id.integralMoney);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {

        void onClick(View view, int position);

    }


}
