// Stand-in for Banner's ImageLoader (com.youth.banner.loader): the app's way of putting one image into a view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
