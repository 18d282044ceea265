/*
 * Renders each task record, a map from string keys to values, as a row with a reward area, a name,
 * a description and a status button. The reward area is either a loaded image with an amount or a
 * text fallback. onCreateViewHolder inflates the row, Myholder caches its views, and
 * onBindViewHolder reads the record at the given position to set visibility, text and click
 * handling. The list and the click callback are kept by reference from the constructor, so whoever
 * changes the list must notify the adapter. Taps reach the callback with the bound position only
 * for rows whose status allows it.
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
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.RecepitInfoPersenter;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.Myholder> {
    /**
     * Receives row taps with the row position; it is wired only for status "0" and for any status
     * other than "1" and "2".
     */
    private NewTaskAdapter.Click mClick ;
    private FragmentActivity mContext;
    /**
     * Each map is read by the keys icon, money, serial, status, name and content; a null or empty
     * value leaves that view as it was.
     */
    private List<Map<String, Object>> mDatas;
    private RecepitInfoPersenter recepitInfoPersenter;

    public NewTaskAdapter(FragmentActivity context, List<Map<String, Object>> datas, NewTaskAdapter.Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public NewTaskAdapter.Myholder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_newtask, null);
        NewTaskAdapter.Myholder myholder = new NewTaskAdapter.Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final NewTaskAdapter.Myholder holder, final int position) {

        // A non-empty icon selects the image layout. The icon string is appended to
        // RequestUrl.myurl to form the load address, so icon "a.png" loads myurl + "a.png". The
        // serial text is hidden and the amount is shown.
        if (mDatas.get(position).get("icon") != null && mDatas.get(position).get("icon").toString().length() != 0) {
            holder.bonusText.setVisibility(View.GONE);
            holder.bonusImage.setVisibility(View.VISIBLE);
            holder.BounsMoney.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(RequestUrl.myurl + mDatas.get(position).get("icon").toString()).into(holder.bonusImage);
            if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
                // Example: money "5" displays "+5元", with a yuan suffix.
                holder.BounsMoney.setText("+" + mDatas.get(position).get("money").toString() + "元");
            }
        }else {
            // Without an icon the row falls back to a fixed "random cash red packet" caption and
            // shows the serial as text. The caption is overwritten further down when the record
            // has content.
            holder.BounsInfo.setText("随机现金红包");
            holder.BounsMoney.setVisibility(View.GONE);
            holder.bonusText.setVisibility(View.VISIBLE);
            holder.bonusImage.setVisibility(View.GONE);
            // The amount text is still filled in while its view is hidden, so the status "2"
            // branch can reveal it already set.
            if (mDatas.get(position).get("money") != null && mDatas.get(position).get("money").toString().length() != 0) {
                holder.BounsMoney.setText("+" + mDatas.get(position).get("money").toString() + "元");
            }
            if (mDatas.get(position).get("serial") != null && mDatas.get(position).get("serial").toString().length() != 0) {
                holder.bonusText.setText(mDatas.get(position).get("serial").toString());
            }
        }

        // Status picks the button label and whether the row is tappable. Each branch sets the row
        // listener explicitly, to null or to a new one, so a row bound through any branch drops
        // the listener from its previous record.
        if (mDatas.get(position).get("status") != null && mDatas.get(position).get("status").toString().length() != 0) {
            // Status "1" shows the in-progress label ("进行任务") and makes the row untappable.
            if (mDatas.get(position).get("status").toString().equals("1")){
                // For icon-less rows the description replaces the amount in every status except
                // "2", which shows the amount instead.
                if (mDatas.get(position).get("icon") == null){
                    holder.BounsMoney.setVisibility(View.GONE);
                    holder.BounsInfo.setVisibility(View.VISIBLE);
                }
                holder.bounsBut.setText("进行任务");
                holder.bounsBut.setBackgroundResource(R.mipmap.x2);
                holder.bonusLin.setOnClickListener(null);
            }else if (mDatas.get(position).get("status").toString().equals("0")){
                if (mDatas.get(position).get("icon") == null){
                    holder.BounsMoney.setVisibility(View.GONE);
                    holder.BounsInfo.setVisibility(View.VISIBLE);
                }
                holder.bounsBut.setText("去做任务");
                holder.bounsBut.setBackgroundResource(R.mipmap.x1);
                holder.bonusLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view,position);
                    }
                });
            }else if (mDatas.get(position).get("status").toString().equals("2")){
                holder.bounsBut.setText("已完成");
                holder.bounsBut.setBackgroundResource(R.mipmap.x2);
                holder.bonusLin.setOnClickListener(null);
                if (mDatas.get(position).get("icon") == null){
                    holder.BounsMoney.setVisibility(View.VISIBLE);
                    holder.BounsInfo.setVisibility(View.GONE);
                }
            }else {
                if (mDatas.get(position).get("icon") == null){
                    holder.BounsMoney.setVisibility(View.GONE);
                    holder.BounsInfo.setVisibility(View.VISIBLE);
                }
                holder.bounsBut.setText("未通过");
                holder.bounsBut.setBackgroundResource(R.mipmap.x2);
                holder.bonusLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClick.onClick(view,position);
                    }
                });
            }
        }
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.bonusName.setText(mDatas.get(position).get("name").toString());
        }

        // Content is written last, so it replaces the fixed caption set in the no-icon branch.
        if (mDatas.get(position).get("content") != null && mDatas.get(position).get("content").toString().length() != 0) {
            holder.BounsInfo.setText(mDatas.get(position).get("content").toString());
        }
    }



    /**
     * Implemented by the hosting screen; position is the adapter position captured when the row
     * was bound.
     */
    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the hierarchy.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView bonusText,BounsMoney,BounsInfo,bounsBut,bonusName;
        ImageView bonusImage;
        LinearLayout bonusLin;
        public Myholder(View itemView) {
            super(itemView);
            bonusText = (TextView) itemView.findViewById(R.id.bonusText);
            bonusImage = (ImageView) itemView.findViewById(R.id.bonusImage);
            bonusLin = (LinearLayout) itemView.findViewById(R.id.bounsLin);
            BounsInfo = (TextView) itemView.findViewById(R.id.BounsInfo);
            BounsMoney = (TextView) itemView.findViewById(R.id.BounsMoney);
            bounsBut = (TextView) itemView.findViewById(R.id.bounsBut);
            bonusName = (TextView) itemView.findViewById(R.id.bonusName);
        }
    }
}
