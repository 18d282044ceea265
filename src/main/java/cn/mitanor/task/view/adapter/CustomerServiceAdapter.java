/*
 * Lists customer-service contacts from string-keyed maps. Each row has a Glide-loaded "logo", a
 * text line built from "name" and "account", and a "time" line. A row whose name equals "官方客服公众号"
 * is laid out differently from all others. Its text is not selectable, it shows only the name, it
 * reveals the image under rr, and it hides the time line. Taps on a row's ll layout are reported
 * to the caller's Click with the row position.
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

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas ;
    private Click mClick;

    public CustomerServiceAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_service, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        if(mDatas.get(position).get("logo")!=null && mDatas.get(position).get("logo").toString().length() != 0){
                Glide.with(mContext).load(mDatas.get(position).get("logo").toString()).into(holder.imageView);
        }
        if(mDatas.get(position).get("name")!=null && mDatas.get(position).get("name").toString().length() != 0){
            // This calls the stored value's own equals against the String literal. It matches when
            // the value is a String with exactly that text; anything else takes the else branch.
            if (mDatas.get(position).get("name").equals("官方客服公众号")){
                holder.textView.setTextIsSelectable(false);
                // The name is written only when "account" is also present and non-empty, even
                // though this branch displays the name alone.
                if(mDatas.get(position).get("account")!=null && mDatas.get(position).get("account").toString().length() != 0) {
                    holder.textView.setText(mDatas.get(position).get("name").toString());
                }
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.textView1.setVisibility(View.GONE);
                holder.textView.setTextIsSelectable(false);
            }else {
                // Other contacts get selectable text, so the user can select and copy the name and
                // account.
                holder.textView.setTextIsSelectable(true);
                if(mDatas.get(position).get("account")!=null && mDatas.get(position).get("account").toString().length() != 0) {
                    // Example: name "Support" and account "abc123" give "Support  abc123", with
                    // two spaces between them.
                    holder.textView.setText(mDatas.get(position).get("name").toString()+"  "+mDatas.get(position).get("account").toString());
                }
                holder.relativeLayout.setVisibility(View.GONE);
                holder.textView1.setVisibility(View.VISIBLE);
                holder.textView.setTextIsSelectable(true);
            }
        }
        // The time is set whenever present, including on the special row, where its view is
        // hidden.
        if(mDatas.get(position).get("time")!=null && mDatas.get(position).get("time").toString().length() != 0){
                holder.textView1.setText(mDatas.get(position).get("time").toString());
        }
        // The bind-time position is captured and forwarded unchanged to the caller's Click.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {

        LinearLayout linearLayout;
        TextView textView,textView1;
        /**
         * relativeLayout is an ImageView looked up under id rr. It is the view whose visibility
         * the name check toggles.
         */
        ImageView imageView,relativeLayout ;
        public Myholder(View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.ll);
            relativeLayout = itemView.findViewById(R.id.rr);
            imageView=itemView.findViewById(R.id.image);
            textView=itemView.findViewById(R.id.weiXinNumber);
            textView1=itemView.findViewById(R.id.weixinTime);

        }
    }
}
