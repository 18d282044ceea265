/*
 * Shows merchant entries, each a map with optional "pic", "title", "id" and "content" keys, as
 * rows with a rounded picture and a title. Tapping a row first asks an AddReadPersenter to record
 * a read for the row's "id". It then opens the "content" as a web page in H5Activity or as text in
 * TextActivity. The adapter is also the presenter's V_AddRead view, so the presenter reports back
 * through the two getAddRead callbacks at the end.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Map;

public class Merchant4Adapter extends RecyclerView.Adapter<Merchant4Adapter.Myholder> implements V_AddRead {
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * Each bind replaces this with a new presenter. The click handlers read the field when tapped,
     * so they use the presenter from the most recent bind.
     */
    public AddReadPersenter addReadPersenter;

    public Merchant4Adapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }



    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.m_merchant4, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }
    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        addReadPersenter = new AddReadPersenter(this);
        // Rows with a null or empty "pic" have any pending load cleared and show no image.
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            // Loads the picture as a bitmap without the memory cache but with full disk caching.
            // It center-crops the image before applying GlideRoundTransform and shows
            // R.mipmap.logo if the load fails.
            Glide.with(mContext).load(mDatas.get(position).get("pic").toString()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideRoundTransform(mContext, 4)}).error(R.mipmap.logo).into(holder.merchantImage4);
        } else {
            Glide.clear(holder.merchantImage4);
            holder.merchantImage4.setImageDrawable(null);
        }
        // An empty or missing title sets empty text, so a recycled row does not keep the title of
        // the row it showed before.
        if (mDatas.get(position).get("title") != null && mDatas.get(position).get("title").toString().length() != 0) {
            holder.merchantName4.setText(mDatas.get(position).get("title").toString());

        } else {
            holder.merchantName4.setText("");
        }
        // The listener keeps the position given at bind time and is replaced each time the row is
        // bound again.
        holder.linMerchant4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without "id" records no read; a missing "content" or "title" is treated
                // as empty.
                Object id = mDatas.get(position).get("id");
                if (id != null) {
                    addReadPersenter.getAddRead(id.toString());
                }
                Object contentObj = mDatas.get(position).get("content");
                Object titleObj = mDatas.get(position).get("title");
                String content = contentObj != null ? contentObj.toString() : "";
                String title = titleObj != null ? titleObj.toString() : "";
                // Content that begins with "http", including "https" addresses, opens as a web
                // page. Anything else, including the empty string used for missing content, goes
                // to TextActivity.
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
        // A null list counts as empty and gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClickMerchant4(View v, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView merchantName4;
        ImageView merchantImage4;
        LinearLayout linMerchant4;

        public Myholder(View itemView) {
            super(itemView);
            linMerchant4 = itemView.findViewById(R.id.linMerchant4);
            merchantName4 = itemView.findViewById(R.id.merchantName4);
            merchantImage4 = itemView.findViewById(R.id.merchantImage4);

        }
    }

    /**
     * The adapter does nothing with either outcome of the read record.
     */
    @Override
    public void getAddRead_success(String ls_bean) {
    }

    @Override
    public void getAddRead_fail(int errorcode, String message) {

    }
}
