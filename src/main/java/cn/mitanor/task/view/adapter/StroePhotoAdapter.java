/*
 * Shows photo thumbnails from a list of maps, reading each row through its "url" entry. getView
 * reuses item_photo views through a ViewHolder stored in the view's tag and hands the url to
 * Glide, which produces a cropped, rounded bitmap. When a PhotoListener was given, a tap reports
 * that url together with the tapped view. setPrint replaces the list the constructor received.
 */
package cn.mitanor.task.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.mitanor.task.R;
import cn.mitanor.utils.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.my.fakerti.util.loadimage.util.ImageLoader;

import java.util.List;
import java.util.Map;

/**
 * 相册适配器
 */
public class StroePhotoAdapter  extends BaseAdapter {
     /**
      * Rows read by getCount, getView and the click handler; each row's "url" value is turned into
      * text with toString().
      */
     private List<Map<String,Object>> mUrlDatas;
     private ViewHolder holder;
     private Context context;

    private PhotoListener listener;
    private ImageLoader mImageLoader;
    private LayoutInflater inflater;
    /**
     * Only swaps the reference; the screen shows the new rows once the caller invokes
     * notifyDataSetChanged().
     */
    public void setPrint(List<Map<String,Object>> mUrlDatas){
        this.mUrlDatas = mUrlDatas;
    }

    public StroePhotoAdapter(Context context, List<Map<String,Object>> mUrlDatas, final PhotoListener listener){
        this.mUrlDatas = mUrlDatas;
        this.listener = listener;
        this.context = context;
        inflater=LayoutInflater.from(context);
       mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mUrlDatas != null ? mUrlDatas.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return mUrlDatas.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With no recycled view, inflate item_photo once and keep its ImageView in the tag, so
        // later reuses skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, null);
            holder=new ViewHolder();
            holder.i_image = (ImageView) convertView.findViewById(R.id.i_image);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        if (mUrlDatas != null) {
            // Decodes as a Bitmap, skips Glide's memory cache but keeps every form on disk, then
            // applies CenterCrop before GlideRoundTransform with 4, so the rounding works on the
            // cropped image.
            Glide.with(context)
                    .load(mUrlDatas.get(position).get("url").toString())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(context),new GlideRoundTransform(context,4))
                    .into(holder.i_image);

        }
        // With no listener, no click handler is installed and taps do nothing.
        if (listener != null) {
            holder.i_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The url is read when the tap happens, from the list mUrlDatas holds then, at
                    // the position captured during this bind.
                    listener.photoOnclickListener(mUrlDatas.get(position).get("url").toString(),view);
                }
            });
        }
        return convertView;
    }

    public class ViewHolder{
        ImageView i_image;
    }
    public interface PhotoListener {
        /**
         * 相册item的点击事件
         * @param url 图片的路径
         */
        void  photoOnclickListener(String url,View view);

    }
}
