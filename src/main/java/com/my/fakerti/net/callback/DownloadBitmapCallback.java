/*
 * Reports the outcome of an image download, as a bitmap or an error code.
 */
package com.my.fakerti.net.callback;

import android.graphics.Bitmap;

/**
 * 图片下载回调，由 HttpHelper 在主线程调用。
 */
public interface DownloadBitmapCallback {

    void onComplete(Bitmap bitmap);

    void onDownloadFail(int code);
}
