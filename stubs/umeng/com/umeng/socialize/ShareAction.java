// Stand-in for Umeng share's ShareAction (com.umeng.socialize): no share service, so share() reports onError,
// or onResult once a test or a try has called setShared(true).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static boolean shared;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    /** 之后的分享答"成功"（true）或"失败"（false，默认） */
    public static void setShared(boolean value) {
        shared = value;
    }

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Answers at once from the flag; text and media are ignored.
     */
    public void share() {
        if (shared) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new IllegalStateException("no share service"));
        }
    }
}
