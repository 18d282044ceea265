/*
 * Shows friends with a nickname and avatar, and each row can expand a nested RecyclerView listing
 * that friend's own friends. For each row, onBindViewHolder turns the FriendBean list at the same
 * index of bean into maps with nickName, headImage and userId. It gives those maps to a new
 * GoodFriend3Adapter and collapses the nested list. Tapping the row toggles that list, with the
 * right arrow marking collapsed and the bottom arrow marking expanded. mDatas and bean are
 * parallel lists, so bean.get(position) must exist whenever bean is not empty.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodFriend2Adapter  extends RecyclerView.Adapter<GoodFriend2Adapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    /**
     * Holds one inner list per row of mDatas, each listing that friend's own friends.
     */
    List<List<RelationFriendBean.FriendBeanX.FriendBean>> bean;
    private GoodFriend3Adapter goodFriend3Adapter;
    private Click mClick;
    /**
     * Reassigned with a new list on every bind, so it only holds the rows built for the most
     * recently bound position.
     */
    private  List<Map<String, Object>> mListDatas;
    public GoodFriend2Adapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, List<List<RelationFriendBean.FriendBeanX.FriendBean>> bean, Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.bean = bean;
        this.mClick = mClick;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row keep the layout parameters
        // from item_my_good_friend, while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_good_friend, parent, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Nickname and avatar are written only when present; otherwise a recycled holder keeps the
        // values of the row it showed before.
        if(mDatas.get(position).get("nickName")!=null&&mDatas.get(position).get("nickName").toString().length()!=0)
        {
            holder.nickName.setText(mDatas.get(position).get("nickName").toString());
        }
        if(mDatas.get(position).get("headImage")!=null&&mDatas.get(position).get("headImage").toString().length()!=0)
        {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.nickImage);
        }
        mListDatas = new ArrayList<>();
        // When bean is empty, no nested rows are built and next keeps the visibility it already
        // had. Example: if bean.get(1) holds two friends, two maps are added and the arrow is
        // shown. An empty inner list hides the arrow with INVISIBLE, which still keeps its space
        // in the layout.
        if(bean.size()!=0){
            List<RelationFriendBean.FriendBeanX.FriendBean> contentBeen = bean.get(position);
            if(contentBeen.size()!=0)
            {
                holder.next.setVisibility(View.VISIBLE);
                for (int i = 0; i < contentBeen.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickName",contentBeen.get(i).getNickName());
                    map.put("headImage",contentBeen.get(i).getHeadImage());
                    map.put("userId",contentBeen.get(i).getUserId());
                    mListDatas.add(map);
                }
            }else{
                holder.next.setVisibility(View.INVISIBLE);
            }
        }
        // A new nested adapter and layout manager are created on every bind; the nested click
        // callback has an empty body, so taps on nested rows do nothing here.
        goodFriend3Adapter = new GoodFriend3Adapter(mContext,mListDatas, new GoodFriend3Adapter.Click() {
            @Override
            public void onClick(View view, int i) {

            }
        });
        holder.good_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.good_recycler.setAdapter(goodFriend3Adapter);
        // Every bind starts collapsed with the right arrow, so a recycled holder never shows
        // another row's expanded list.
        holder.next.setImageResource(R.mipmap.arrow_right);
        holder.good_recycler.setVisibility(View.GONE);


        holder.itemGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Tapping the row toggles the nested list between VISIBLE and GONE and swaps the
             // arrow icon. This state lives in the view, so each bind resets it to collapsed.
             if(holder.good_recycler.getVisibility()==View.VISIBLE)
             {
                 holder.next.setImageResource(R.mipmap.arrow_right);
                 holder.good_recycler.setVisibility(View.GONE);
             }else{
                 holder.next.setImageResource(R.mipmap.arrow_bottom);
                 holder.good_recycler.setVisibility(View.VISIBLE);
             }
            }
        });
    }



    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }//判断集合是否为空，为空则返回0，有值则返回实际长度

    /**
     * Holds the row views found once; good_recycler is the nested list that a click on itemGood
     * shows or hides.
     */
    static class Myholder extends RecyclerView.ViewHolder{
        LinearLayout itemGood;
        RecyclerView good_recycler;
        ImageView next;
        CircleImageView nickImage;
        TextView nickName;
        public Myholder(View itemView) {
            super(itemView);
            good_recycler=itemView.findViewById(R.id.good_recycler);
            itemGood=itemView.findViewById(R.id.itemGood);
            next=itemView.findViewById(R.id.next);
            nickImage=itemView.findViewById(R.id.nickImage);
            nickName=itemView.findViewById(R.id.nickName);

        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onClick(View view, int i);
    }
}
