/*
 * Binds merchant entries to rows whose "pic" value is a comma-separated list of image URLs, shown
 * in a nested three-column AlbumAdapter grid alongside title, time and browse count. Each bind
 * rebuilds the URL list and album adapter for that row. Tapping a photo or the row records a read
 * for the entry's "id" through AddReadPersenter and opens its content; a photo tap always uses
 * TextActivity. The adapter acts as the presenter's V_AddRead view, whose two callbacks do
 * nothing.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.mitanor.task.R;
import cn.mitanor.task.presenter.sign.AddReadPersenter;
import cn.mitanor.task.presenter.sign.V.V_AddRead;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.task.view.web.TextActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家
 */
public class Merchant2Adapter extends RecyclerView.Adapter<Merchant2Adapter.Myholder> implements V_AddRead {

    private Click mClick;
    private List<Map<String, Object>> mDatas;
    private FragmentActivity mContext;
    /**
     * Scratch list of maps keyed by "url". A new list is created on every bind and handed to that
     * row's album adapter, so no two binds share a list object.
     */
    private List<Map<String, Object>> mUrlDatas;
    /**
     * Public and replaced on every bind; the tap handlers read this field when they fire, so they
     * use the latest bind's presenter.
     */
    public AddReadPersenter addReadPersenter;

    public Merchant2Adapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click onClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = onClick;

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.m_merchant2, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        addReadPersenter = new AddReadPersenter(this);

        mUrlDatas = new ArrayList<>();
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            // Spaces are stripped before splitting on commas, so "a.jpg, b.jpg," becomes ["a.jpg",
            // "b.jpg"]. String.split drops the trailing empty piece, but "a.jpg,,b.jpg" keeps an
            // empty URL in the middle.
            List<String> urlList = Arrays.asList(mDatas.get(position).get("pic").toString().replace(" ", "").split(","));
            // Each URL is wrapped in its own map under "url", the shape AlbumAdapter is given.
            for (int i = 0; i < urlList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", urlList.get(i));
                mUrlDatas.add(map);
            }
            AlbumAdapter adapter=new AlbumAdapter(mContext, mUrlDatas, new AlbumAdapter.Click() {
                @Override
                public void photoOnclickListener(String photoPath, View v) {
                    // A photo tap ignores photoPath and the view; it records the read and opens
                    // content in TextActivity even when the content starts with "http".
                    Object id = mDatas.get(position).get("id");
                    if (id != null) {
                        addReadPersenter.getAddRead(id.toString());
                    }
                    Object contentObj = mDatas.get(position).get("content");
                    Object titleObj = mDatas.get(position).get("title");
                    TextActivity.newIntent(mContext, contentObj != null ? contentObj.toString() : "", titleObj != null ? titleObj.toString() : "");
                }
            });
            // Three columns.
            holder.albumRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            holder.albumRecycler.setAdapter(adapter);
        } else {
            // When "pic" is empty, the album adapter is cleared so a recycled holder shows no photos.
            holder.albumRecycler.setAdapter(null);
        }

        // Title, time and count are set only when their value is present and non-empty.
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.merchantName2.setText(mDatas.get(position).get("title").toString());
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.merchantTime2.setText(mDatas.get(position).get("createTime").toString());
        }
        if (mDatas.get(position).get("num") != null && mDatas.get(position).get("num").toString().length() != 0) {
            holder.merchantBrowse2.setText(mDatas.get(position).get("num").toString());
        }
        // Same routing as a photo tap, except that here an "http" content opens H5Activity. A row
        // without "id" records no read; a missing "content" or "title" is treated as empty.
        holder.linMerchant2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object id = mDatas.get(position).get("id");
                if (id != null) {
                    addReadPersenter.getAddRead(id.toString());
                }
                Object contentObj = mDatas.get(position).get("content");
                Object titleObj = mDatas.get(position).get("title");
                String content = contentObj != null ? contentObj.toString() : "";
                String title = titleObj != null ? titleObj.toString() : "";
                if (content.startsWith("http")) {
                    H5Activity.newIntent(mContext, content, title);
                } else {
                    TextActivity.newIntent(mContext, content, title);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        LinearLayout linMerchant2;
        TextView merchantName2;
        TextView merchantTime2;
        TextView merchantBrowse2;
        RecyclerView albumRecycler;

        public Myholder(View itemView) {
            super(itemView);
            linMerchant2 = (LinearLayout) itemView.findViewById(R.id.linMerchant2);
            merchantName2 = (TextView) itemView.findViewById(R.id.merchantName2);
            merchantTime2 = (TextView) itemView.findViewById(R.id.merchantTime2);
            merchantBrowse2 = (TextView) itemView.findViewById(R.id.merchantBrowse2);
            albumRecycler = (RecyclerView) itemView.findViewById(R.id.albumRecycler);
        }
    }

    /**
     * Callback type taken by the constructor, carrying the view and row index.
     */
    public interface Click {
        void onClickMerchant2(View view, int position);
    }


    /**
     * Failures to record a read are ignored.
     */
    @Override
    public void getAddRead_fail(int errorcode, String message) {

    }

    /**
     * The success payload is not used.
     */
    @Override
    public void getAddRead_success(String ls_bean) {
    }
}
