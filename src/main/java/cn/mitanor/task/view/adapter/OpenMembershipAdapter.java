/*
 * Fills a comparison row from each record: a name, the value for an ordinary user under "user",
 * and the value for a member under "vipUser". onCreateViewHolder inflates the row, Myholder caches
 * the three text views, and onBindViewHolder copies each non-empty value into its view. No
 * listener is attached to the row in this class.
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

public class OpenMembershipAdapter extends RecyclerView.Adapter<OpenMembershipAdapter.Myholder> {
    private Click mClick ;
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;


    public OpenMembershipAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_membership, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Each key is checked for null and for empty text. Either case skips the assignment, so
        // the view keeps whatever text it currently holds.
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("name").toString());
        }

        // "user" goes to noMember and "vipUser" to yesMember, so the non-member and member values
        // sit side by side under the name.
        if (mDatas.get(position).get("user") != null && mDatas.get(position).get("user").toString().length() != 0) {
            holder.noMember.setText(mDatas.get(position).get("user").toString());
        }


        if (mDatas.get(position).get("vipUser") != null && mDatas.get(position).get("vipUser").toString().length() != 0) {
            holder.yesMember.setText(mDatas.get(position).get("vipUser").toString());
        }

    }



    public interface Click {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView yesMember,name,noMember;
        public Myholder(View itemView) {
            super(itemView);
            yesMember = (TextView) itemView.findViewById(R.id.yesMember);
            name = (TextView) itemView.findViewById(R.id.name);
            noMember = (TextView) itemView.findViewById(R.id.noMember);
        }
    }
}
