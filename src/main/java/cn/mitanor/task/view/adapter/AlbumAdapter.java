/*
 * Shows an image grid from a list of maps. Each map's "url" is loaded by Glide as a bitmap,
 * center-cropped, then given rounded corners of radius 4, with the logo shown on error. Tapping an
 * image passes its url and image view to the Click callback. A null list gives zero rows.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.Map;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.Myholder> {


    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private AlbumAdapter.Click mClick;

    public AlbumAdapter(FragmentActivity context, List<Map<String, Object>> datas, AlbumAdapter.Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }



    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
        //实例化viewholder
        AlbumAdapter.Myholder viewHolder = new AlbumAdapter.Myholder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int i) {

        if (mDatas.get(i).get("url") != null && mDatas.get(i).get("url").toString().length() != 0) {
            // skipMemoryCache(true) means each bind reloads from the disk or network, never from
            // memory. DiskCacheStrategy.ALL keeps both the source and the transformed image on
            // disk. The transforms run in array order, so the image is cropped before the corners
            // are rounded.
            Glide.with(mContext).load(mDatas.get(i).get("url").toString()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideRoundTransform(mContext, 4)}).error(R.mipmap.logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(myholder.image);
        }
        // A new listener is set on every bind. It captures the bound position i and reads the url
        // from the list at tap time.
        myholder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.photoOnclickListener(mDatas.get(i).get("url").toString(),myholder.image);
            }
        });

    }

    /**
     * Receives the tapped image's url and its view.
     */
    public interface Click {
        void photoOnclickListener(String url, View v);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    static class Myholder extends RecyclerView.ViewHolder {

        private ImageView image;


        public Myholder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);

        }
    }
}
