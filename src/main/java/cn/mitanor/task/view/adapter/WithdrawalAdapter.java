/*
 * Binds account flow records, each a map, into text rows. Each row shows the time, the channel,
 * the amount in 元, and a balance whose label and source key depend on "type". Every text view is
 * blanked before the record's values are applied, so a recycled holder never carries over an
 * earlier record's text.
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

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    /**
     * The list is held by reference. getItemCount reads its current size, and a null list shows
     * nothing.
     */
    public WithdrawalAdapter(FragmentActivity context, List<Map<String, Object>> mDatas, Click click) {
        this.mContext=context;
        this.mDatas=mDatas;
        this.mClick = click;
    }

    /**
     * Callback type for row taps, receiving the view and its position.
     */
    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_withdrawal,null);
        Myholder myholder=new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder myholder, final int position) {

        // Date, channel and amount are shown only when they are present and non-empty. Otherwise
        // the view is left empty.
        myholder.payDate.setText("");
        myholder.payType.setText("");
        myholder.payMoney.setText("");
        myholder.moneyType.setText("");
        myholder.payBalance.setText("");
        // The blanking above is what lets each check below skip a missing value, so a recycled row
        // shows nothing instead of the previous record's data.
        if ((mDatas.get(position) .get("createTime") != null)&&(mDatas.get(position) .get("createTime").toString().length()!=0))
        {
            myholder.payDate.setText(mDatas.get(position) .get("createTime").toString());
        }

        if ((mDatas.get(position) .get("channelType") != null)&&(mDatas.get(position) .get("channelType").toString().length()!=0))
        {
            myholder.payType.setText(mDatas.get(position) .get("channelType").toString());
        }

        if ((mDatas.get(position) .get("money") != null)&&(mDatas.get(position) .get("money").toString().length()!=0))
        {
            // A money value of 50 is shown as "50元".
            myholder.payMoney.setText(mDatas.get(position) .get("money").toString()+"元");
        }

        // If "type" is null, moneyType and payBalance stay empty for this row.
        if ((mDatas.get(position) .get("type") != null))
        {
            // The type code picks the label and the balance key: "10" uses cashDeposit, "7" uses
            // incomeAmount, and any other value falls through to taskAmount. For example, type 7
            // with incomeAmount 35.00 shows "收入余额" and "¥ 35.00".
            if (mDatas.get(position) .get("type").toString().equals("10"))
            {
                myholder.moneyType.setText("保证金余额");

                // The label is set even when the balance key is missing, which leaves payBalance
                // blank.
                if ((mDatas.get(position) .get("cashDeposit") != null)&&(mDatas.get(position) .get("cashDeposit").toString().length()!=0))
                {
                    myholder.payBalance.setText("¥ " + mDatas.get(position) .get("cashDeposit").toString());
                }
            }else if (mDatas.get(position) .get("type").toString().equals("7"))
            {
                myholder.moneyType.setText("收入余额");

                if ((mDatas.get(position) .get("incomeAmount") != null)&&(mDatas.get(position) .get("incomeAmount").toString().length()!=0))
                {
                    myholder.payBalance.setText("¥ " + mDatas.get(position) .get("incomeAmount").toString());
                }
            }
            else {
                myholder.moneyType.setText("任务余额");

                if ((mDatas.get(position) .get("taskAmount") != null)&&(mDatas.get(position) .get("taskAmount").toString().length()!=0))
                {
                    myholder.payBalance.setText("¥ " + mDatas.get(position) .get("taskAmount").toString());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }
    /**
     * Looks up the row's text views once, when the holder is created.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView moneyType,payDate,payMoney,payType,payState,payBalance;
        public Myholder(View view) {
            super(view);
            moneyType = view.findViewById(R.id.moneyType);
            payDate = view.findViewById(R.id.payDate);
            payMoney = view.findViewById(R.id.payMoney);
            payType = view.findViewById(R.id.payType);
            payState = view.findViewById(R.id.payState);
            payBalance = view.findViewById(R.id.payBalance);

        }
    }
}
