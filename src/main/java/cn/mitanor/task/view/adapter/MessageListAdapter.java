/*
 * Binds message maps to rows that show the "createTime", "title" and "content" values and sends
 * row taps to the caller's Click callback with the tapped position. Each text view is set only
 * when its key holds a non-empty value.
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

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public MessageListAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.massageDate.setText(mDatas.get(position).get("createTime").toString());
        }
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.massageName.setText(mDatas.get(position).get("title").toString() );
        }
        if (mDatas.get(position).get("content") != null && mDatas.get(position).get("content").toString().length() != 0) {
            holder.massageContext.setText(mDatas.get(position).get("content").toString());
        }

        // The whole row area takes taps, and the position passed is the one captured when the row
        // was bound.
        holder.itemMassage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Click passed to the constructor is called here without a null check, so it
                // must be non-null for taps to work.
                mClick.onClick(v, position);
            }
        });
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        /**
         * Receives the tapped row view and its adapter position.
         */
        void onClick(View v, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView massageName, massageDate, massageContext;
        LinearLayout itemMassage;
        ImageView mag;

        /**
         * The holder looks up its views once, when the row view is created, so each bind reuses
         * them instead of searching the layout again.
         */
        public Myholder(View itemView) {
            super(itemView);
            massageName = itemView.findViewById(R.id.massageName);
            massageDate = itemView.findViewById(R.id.massageDate);
            massageContext = itemView.findViewById(R.id.massageContext);
            itemMassage = itemView.findViewById(R.id.item_massage);

            mag = itemView.findViewById(R.id.mag);
        }
    }
}
