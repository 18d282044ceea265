/*
 * Binds merchant entries to rows with a single rounded thumbnail from "pic", a title, a time and a
 * browse count. On a row tap it records a read through AddReadPersenter and opens the entry's
 * "content" as a web page or plain text. Unlike a missing title or count, a missing image is
 * actively cleared on bind. The adapter serves as the presenter's V_AddRead view, and both of its
 * callbacks are empty.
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
public class Merchant3Adapter extends RecyclerView.Adapter<Merchant3Adapter.Myholder> implements V_AddRead {

    private Click mClick;
    private List<Map<String, Object>> mDatas;
    private FragmentActivity mContext;
    /**
     * Public and replaced on every bind; the row's tap handler reads it at click time.
     */
    public AddReadPersenter addReadPersenter;

    public Merchant3Adapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click onClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = onClick;

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.m_merchant3, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // The new presenter is given this adapter, which implements V_AddRead.
        addReadPersenter = new AddReadPersenter(this);
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            // The image bypasses Glide's memory cache and keeps source and result on disk. It is
            // centre-cropped, then passed to GlideRoundTransform with 4, and shows the logo if
            // loading fails.
            Glide.with(mContext)
                    .load(mDatas.get(position).get("pic").toString())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))//设置图片圆角角度
                    .error(R.mipmap.logo)
                    .into(holder.merchantImage3);
        } else {
            // With no "pic", any request still pending for this recycled ImageView is cancelled
            // and its drawable removed, so an image loaded for an earlier row cannot appear here.
            Glide.clear(holder.merchantImage3);
            holder.merchantImage3.setImageDrawable(null);
        }
        // These three texts change only when the value is present and non-empty; an Integer 7
        // under "num" shows as "7".
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.merchantName3.setText(mDatas.get(position).get("title").toString());
        }
        if (mDatas.get(position).get("createTime") != null && mDatas.get(position).get("createTime").toString().length() != 0) {
            holder.merchantTime3.setText(mDatas.get(position).get("createTime").toString());
        }

        if (mDatas.get(position).get("num") != null && mDatas.get(position).get("num").toString().length() != 0) {
            holder.merchantBrowse3.setText(mDatas.get(position).get("num").toString());
        }
        // The click records a read for the row's "id", then opens "content" in H5Activity when it
        // starts with "http" and in TextActivity otherwise. A row without "id" records no read; a
        // missing "content" or "title" is treated as empty.
        holder.linMerchant3.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout linMerchant3;
        TextView merchantName3;
        TextView merchantTime3;
        TextView merchantBrowse3;
        ImageView merchantImage3;

        public Myholder(View itemView) {
            super(itemView);
            linMerchant3 = (LinearLayout) itemView.findViewById(R.id.linMerchant3);
            merchantName3 = (TextView) itemView.findViewById(R.id.merchantName3);
            merchantTime3 = (TextView) itemView.findViewById(R.id.merchantTime3);
            merchantBrowse3 = (TextView) itemView.findViewById(R.id.merchantBrowse3);
            merchantImage3 = (ImageView) itemView.findViewById(R.id.merchantImage3);
        }
    }

    /**
     * Callback type for the constructor, carrying the tapped view and row index.
     */
    public interface Click {
        void onClickMerchant3(View view, int position);
    }


    /**
     * Failures to record a read are ignored.
     */
    @Override
    public void getAddRead_fail(int errorcode, String message) {

    }

    /**
     * The success string is unused.
     */
    @Override
    public void getAddRead_success(String ls_bean) {
    }
}
