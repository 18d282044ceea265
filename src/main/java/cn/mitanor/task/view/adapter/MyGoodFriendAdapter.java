/*
 * Binds a list of first-level friends, where each row shows a name and an avatar and can expand
 * into a nested list of that friend's own friends. The rows come from a list of maps, and the
 * nested data comes from a parallel list read by the same adapter position. On each bind, the
 * second-level entries are copied into fresh maps and handed to a new GoodFriend2Adapter. The
 * inner friend lists are passed along for the third level. Taps go three ways: on the avatar to
 * the Click callback, on the more button to MyGoodFriendActivity, and on the row to collapse or
 * expand the nested list.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.view.activity.my.MyGoodFriendActivity;
import cn.mitanor.utils.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGoodFriendAdapter extends RecyclerView.Adapter<MyGoodFriendAdapter.Myholder> {
    private FragmentActivity mContext;
    /**
     * One map per row; bind reads its "userId", "nickName" and "headImage" keys, and the list size
     * is the item count.
     */
    private List<Map<String, Object>> mDatas;
    private List<List<RelationFriendBean.FriendBeanX>> beanX;//二级好友
    /**
     * Rebuilt on every bind as parallel lists: entry i here and entry i of bean describe the same
     * second-level friend.
     */
    private List<Map<String, Object>> mListDatas;
    private List<List<RelationFriendBean.FriendBeanX.FriendBean>> bean;//三级个好友
    private GoodFriend2Adapter listAdapter;
    private Click mClick;

    public interface Click {
        void onClick(View view, int position);
    }

    /**
     * beanX must either be empty or hold one entry for each row of strings, because bind calls
     * beanX.get(position).
     */
    public MyGoodFriendAdapter(FragmentActivity activity, List<Map<String, Object>> strings, List<List<RelationFriendBean.FriendBeanX>> beanX, Click click) {
        mContext = activity;
        mDatas = strings;
        this.beanX = beanX;
        mClick = click;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the layout params of the item's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_good_friend, parent, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        //判断一级好友显示
        if (mDatas.get(position).get("userId").toString().equals("1")) {
            holder.lin.setVisibility(View.VISIBLE);
            holder.next.setVisibility(View.GONE);

        } else {
            holder.lin.setVisibility(View.GONE);
            holder.next.setVisibility(View.GONE);

        }
        holder.morebtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyGoodFriendActivity.newIntent(mContext);
            }
        });
        // 点头像看好友主页
        holder.nickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, so it is passed to the callback
                // unchanged until the row is bound again.
                mClick.onClick(view, position);
            }
        });


        //一级名称
        if (mDatas.get(position).get("nickName") != null && mDatas.get(position).get("nickName").toString().length() != 0) {
            // When the name is missing or empty, this is skipped and a recycled holder keeps the
            // text it showed before; the same applies to the avatar below.
            holder.nickName.setText(mDatas.get(position).get("nickName").toString());
        }
        //一级头像
        if (mDatas.get(position).get("headImage") != null && mDatas.get(position).get("headImage").toString().length() != 0) {
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.nickImage);
        }

        mListDatas = new ArrayList<>();
        bean = new ArrayList<>();
        //二级好友
        if (beanX.size() != 0) {
            List<RelationFriendBean.FriendBeanX> contentBeen = beanX.get(position);
            if (contentBeen.size() != 0) {
                //有足够的好友就显示
                holder.next.setVisibility(View.VISIBLE);
                for (int i = 0; i < contentBeen.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickName", contentBeen.get(i).getNickName());
                    map.put("headImage", contentBeen.get(i).getHeadImage());
                    map.put("userId",contentBeen.get(i).getUserId());
                    List<RelationFriendBean.FriendBeanX.FriendBean> beanXes = contentBeen.get(i).getFriend();
                    bean.add(beanXes);
                    mListDatas.add(map);
                }
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
                holder.next.setVisibility(View.INVISIBLE);

            }
        }



        //二级适配
        listAdapter = new GoodFriend2Adapter(mContext, mListDatas, bean, new GoodFriend2Adapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        // A new layout manager and adapter are attached on every bind, replacing whatever a
        // recycled holder had.
        holder.good_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.good_recycler.setAdapter(listAdapter);
        holder.next.setImageResource(R.mipmap.arrow_right);
        // Every bind starts the row collapsed with a right arrow, so a recycled holder does not
        // stay expanded from an earlier row.
        holder.good_recycler.setVisibility(View.GONE);
        holder.itemGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用来设置控件是否显示
                if (holder.good_recycler.getVisibility() == View.VISIBLE) {
                    holder.next.setImageResource(R.mipmap.arrow_right);
                    holder.good_recycler.setVisibility(View.GONE);
                } else {
                    holder.next.setImageResource(R.mipmap.arrow_bottom);
                    holder.good_recycler.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * Caches the row's views once per inflation so that binding does not repeat the findViewById
     * lookups.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        public Myholder(View itemView) {
            super(itemView);
            morebtu = itemView.findViewById(R.id.morebtu);
            lin = itemView.findViewById(R.id.lin);

            good_recycler = itemView.findViewById(R.id.good_recycler);
            itemGood = itemView.findViewById(R.id.itemGood);
            next = itemView.findViewById(R.id.next);
            nickImage = itemView.findViewById(R.id.nickImage);
            nickName = itemView.findViewById(R.id.nickName);

        }

        //好友名称
        TextView nickName;

        //好友头像
        CircleImageView nickImage;
        //更多好友
        Button morebtu;
        LinearLayout lin;

        //整个朋友view
        LinearLayout itemGood;
        //右箭头显示
        ImageView next;
        //二级列表
        RecyclerView good_recycler;
    }
}
