/*
 * Image view whose two constructors both end in FIT_CENTER scaling, whether it is built in code or
 * from XML, so the whole picture fits inside the view with its aspect ratio kept.
 */
package com.my.fakerti.widget.view.dialog.mrkj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 大图查看用的图片控件，整图居中显示。
 */
public class LargePhotoView extends ImageView {

    public LargePhotoView(Context context) {
        this(context, null);
    }

    public LargePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
