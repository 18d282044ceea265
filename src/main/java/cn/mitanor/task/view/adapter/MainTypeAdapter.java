/*
 * Binds service-type entries, each a map read through the keys "name" and "pic", to tiles of text
 * and a rounded image. Taps are handed back through the Click callback with the row position. The
 * adapter only reads the list it is given and keeps nothing beyond its three constructor values.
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
import cn.mitanor.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Map;

/**
 * 首页 服务类型
 */
public class MainTypeAdapter extends RecyclerView.Adapter<MainTypeAdapter.Myholder> {

    private Click mClick;
    private List<Map<String, Object>> mDatas;
    private FragmentActivity mContext;

    public MainTypeAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click onClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick = onClick;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_type, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // The name is set only when present and non-empty; otherwise the text view keeps whatever
        // it already holds.
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.typeName.setText(mDatas.get(position).get("name").toString());
        }
        if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
            // The image skips Glide's memory cache but keeps source and result on disk. It is
            // centre-cropped before GlideRoundTransform is applied with an argument of 4, and
            // falls back to the logo if loading fails.
            Glide.with(mContext)
                    .load(mDatas.get(position).get("pic").toString())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))//设置图片圆角角度
                    .error(R.mipmap.logo)
                    .into(holder.pic);
        }

        // The listener is reattached on each bind and reports the position this row was bound
        // with.
        holder.LinType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView typeName;
        LinearLayout LinType;

        public Myholder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.pic);
            typeName = (TextView) itemView.findViewById(R.id.typeName);
            LinType = (LinearLayout) itemView.findViewById(R.id.LinType);
        }


    }

    /**
     * Implemented by the caller to receive the tapped view and its row index.
     */
    public interface Click {
        void onClick(View view, int position);
    }
}
