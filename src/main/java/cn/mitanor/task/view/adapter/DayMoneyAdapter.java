/*
 * Renders a ladder of daily tasks from string-keyed maps. Each map carries a completion "type", a
 * progress pair "tasknum"/"number", a reward "money", a "name" and a "sort" label. The in-progress
 * row is identified by an "ongoingIndex" stored in each row's map, which is compared with the
 * row's own adapter position. A completed row shows a full progress bar, the in-progress row shows
 * its real progress, and the other rows show the reward instead. Only the in-progress row forwards
 * its button tap to the caller's Click; other unfinished rows show a toast through T.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.T;

import java.util.List;
import java.util.Map;

public class DayMoneyAdapter  extends RecyclerView.Adapter<DayMoneyAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas ;
    private Click mClick;

    public DayMoneyAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_day_money, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {

        // A type of "1" means completed, and any other non-empty value means not completed. A
        // missing or empty type leaves the button, progress and reward views untouched.
        if(mDatas.get(position).get("type")!=null && mDatas.get(position).get("type").toString().length() != 0){
            if(mDatas.get(position).get("type").toString().equals("1")){
                holder.bounsBut.setText("已完成");
                holder.progressLin.setVisibility(View.VISIBLE);
                holder.BounsMoney.setVisibility(View.GONE);
                holder.progressbar.setProgress(100);
                if(mDatas.get(position).get("number")!=null && mDatas.get(position).get("number").toString().length() != 0){
                    // A completed row shows number over itself, matching the progress of 100.
                    // Example: a number of 5 gives "5/5".
                    holder.speed.setText(mDatas.get(position).get("number").toString() + "/" +mDatas.get(position).get("number").toString());
                }
            }else {
                if(mDatas.get(position).get("ongoingIndex")!=null && mDatas.get(position).get("ongoingIndex").toString().length() != 0) {
                    // Example: with ongoingIndex "2", the row at position 2 is the active one, and
                    // rows 0, 1, 3 onward take the else branch. A row without ongoingIndex skips
                    // both branches.
                    if (mDatas.get(position).get("ongoingIndex").toString().equals(String.valueOf(position))) {
                        holder.bounsBut.setText("去完成");
                        holder.BounsMoney.setVisibility(View.GONE);
                        holder.progressLin.setVisibility(View.VISIBLE);
                        if (mDatas.get(position).get("tasknum") != null && mDatas.get(position).get("number") != null) {
                            holder.speed.setText(mDatas.get(position).get("tasknum").toString() + "/" + mDatas.get(position).get("number").toString());
                            // This is integer arithmetic, multiplying before dividing. tasknum 3
                            // and number 4 give 300 / 4 = 75; tasknum 1 and number 3 give 33. Both
                            // values must parse as int and number must not be 0, or parseInt or
                            // the division throws.
                            holder.progressbar.setProgress(Integer.parseInt(mDatas.get(position).get("tasknum").toString()) * 100 / Integer.parseInt(mDatas.get(position).get("number").toString()));
                        }
                    } else {
                        holder.bounsBut.setText("去完成");
                        holder.BounsMoney.setVisibility(View.VISIBLE);
                        holder.progressLin.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The tap is gated on the same ongoingIndex test as the layout, so only the active row
        // calls mClick. Other rows whose button does not read "已完成" get a toast asking the user to
        // finish the in-progress task above first. Completed rows do nothing.
        holder.bounsBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDatas.get(position).get("ongoingIndex")!=null && mDatas.get(position).get("ongoingIndex").toString().length() != 0) {
                    if(mDatas.get(position).get("ongoingIndex").toString().equals(String.valueOf(position))) {
                        mClick.onClick(view, position);
                    }else if(!holder.bounsBut.getText().toString().equals("已完成")){
                        T.show(mContext,"请先完成上面进行中的任务");
                    }
                }else if(!holder.bounsBut.getText().toString().equals("已完成")){
                    T.show(mContext,"请先完成上面进行中的任务");
                }
            }
        });
        // The sort, name and money labels are written only when present and non-empty. Placing
        // them after the listener does not affect the click logic.
        if(mDatas.get(position).get("sort")!=null && mDatas.get(position).get("sort").toString().length() != 0){
            holder.bonusText.setText(mDatas.get(position).get("sort").toString());
        }
        if(mDatas.get(position).get("name")!=null && mDatas.get(position).get("name").toString().length() != 0){
                holder.bonusName.setText(mDatas.get(position).get("name").toString());
        }
        if(mDatas.get(position).get("money")!=null && mDatas.get(position).get("money").toString().length() != 0){
                holder.BounsInfo.setText(mDatas.get(position).get("money").toString());
        }

    }

    @Override
    public int getItemCount() {
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {

        ProgressBar progressbar;
        LinearLayout bonusLin;
        TextView BounsInfo,BounsMoney,bounsBut,bonusName, bonusText,speed;
        LinearLayout l1,progressLin,bounsLin;
        RelativeLayout r1;
        ImageView bonusImage;

        public Myholder(View itemView) {
            super(itemView);
            progressbar=itemView.findViewById(R.id.progressbar);
            bonusImage=itemView.findViewById(R.id.bonusImage);
            // bonusLin here and bounsLin below both come from R.id.bounsLin, so they point at the
            // same view.
            bonusLin=itemView.findViewById(R.id.bounsLin);
            BounsInfo=itemView.findViewById(R.id.BounsInfo);
            BounsMoney=itemView.findViewById(R.id.BounsMoney);
            bounsBut=itemView.findViewById(R.id.bounsBut);
            bonusName=itemView.findViewById(R.id.bonusName);
            bonusText=itemView.findViewById(R.id.bonusText);
            speed=itemView.findViewById(R.id.speed);

            l1=itemView.findViewById(R.id.l1);
            progressLin=itemView.findViewById(R.id.progressLin);
            bounsLin=itemView.findViewById(R.id.bounsLin);
            r1=itemView.findViewById(R.id.r1);
        }
    }
}
