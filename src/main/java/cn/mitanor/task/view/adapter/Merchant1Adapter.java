/*
 * Binds merchant entries, each a map read through "pic", "title", "createTime", "num", "id" and
 * "content", to rows with a rounded thumbnail, a title, a time and a browse count. Tapping a row
 * asks AddReadPersenter to record a read and then opens the entry's content in a web or text
 * screen. The adapter is the presenter's view through V_AddRead, but both result callbacks are
 * empty, so recording a read never changes what the list shows.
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
import cn.mitanor.task.presenter.sign.AddReadPersenter;
import cn.mitanor.task.presenter.sign.V.V_AddRead;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.task.view.web.TextActivity;
import cn.mitanor.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Map;

/**
 * 商家
 */
public class Merchant1Adapter extends RecyclerView.Adapter<Merchant1Adapter.Myholder> implements V_AddRead {

    private Click mClick;
    private List<Map<String, Object>> mDatas;
    private FragmentActivity mContext;
    /**
     * Public and replaced on every bind; click handlers read it when tapped, so they use the
     * presenter from the latest bind.
     */
    public AddReadPersenter addReadPersenter;

    public Merchant1Adapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click onClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = onClick;

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.m_merchant1, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // The presenter is given this adapter, which implements V_AddRead.
        addReadPersenter = new AddReadPersenter(this);
        // The thumbnail is loaded only when "pic" is non-empty. It bypasses Glide's memory cache,
        // caches source and result on disk, is centre-cropped then passed through
        // GlideRoundTransform with 4, and falls back to the logo on failure.
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            Glide.with(mContext)
                    .load(mDatas.get(position).get("pic").toString())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))//设置图片圆角角度
                    .error(R.mipmap.logo)
                    .into(holder.merchantImage1);
        }
        // Title, time and count follow the same rule: the text comes from the value's toString
        // only when the value exists and is non-empty, so an Integer 12 under "num" shows as "12".
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.merchantName1.setText(mDatas.get(position).get("title").toString());
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.merchantTime1.setText(mDatas.get(position).get("createTime").toString());
        }

        if (mDatas.get(position).get("num") != null && mDatas.get(position).get("num").toString().length() != 0) {
            holder.merchantBrowse1.setText(mDatas.get(position).get("num").toString());
        }
        // The click records a read for the row's "id", then opens "content" in H5Activity when it
        // starts with "http" and in TextActivity otherwise. A row without "id" records no read; a
        // missing "content" or "title" is treated as empty.
        holder.linMerchant1.setOnClickListener(new View.OnClickListener() {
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
        TextView merchantName1;
        TextView merchantTime1;
        TextView merchantBrowse1;
        ImageView merchantImage1;
        LinearLayout linMerchant1;

        public Myholder(View itemView) {
            super(itemView);
            merchantName1 = (TextView) itemView.findViewById(R.id.merchantName1);
            merchantTime1 = (TextView) itemView.findViewById(R.id.merchantTime1);
            merchantBrowse1 = (TextView) itemView.findViewById(R.id.merchantBrowse1);
            merchantImage1 = (ImageView) itemView.findViewById(R.id.merchantImage1);
            linMerchant1 = (LinearLayout) itemView.findViewById(R.id.linMerchant1);
        }
    }

    /**
     * Callback type taken by the constructor; onClickMerchant1 carries the tapped view and row
     * index.
     */
    public interface Click {
        void onClickMerchant1(View view, int position);
    }


    /**
     * A failure to record a read is ignored; the row and the opened screen are unaffected.
     */
    @Override
    public void getAddRead_fail(int errorcode, String message) {

    }

    /**
     * Success is ignored too; the returned string is not used.
     */
    @Override
    public void getAddRead_success(String ls_bean) {
    }
}
