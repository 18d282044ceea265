// Stand-in for Umeng share's UMImage (com.umeng.socialize.media): an image resource to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
