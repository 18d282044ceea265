/*
 * Downloads an image with OkHttp and saves it to the system gallery through MediaStore, reporting
 * the outcome in a toast. The request runs asynchronously and its callbacks arrive off the main
 * thread, so each result goes through showResult. showResult posts the toast to a Handler on the
 * main looper.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把网络图片下载后存进系统相册，结果用吐司告诉用户
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, String url) {
        // Created here on the main looper, so posts from OkHttp's worker thread show the toast on
        // the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        try {
            // enqueue returns at once; one of the two callbacks later reports the result.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showResult(handler, context, "保存失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-image or error body decodes to null and is reported as a failure; the
                    // response is closed only after decoding has read the stream.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    String saved = null;
                    if (bitmap != null) {
                        // insertImage returns null when it cannot store the image, which also
                        // counts as a failure.
                        saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                                "task_" + System.currentTimeMillis(), null);
                    }
                    showResult(handler, context, saved != null ? "保存成功" : "保存失败");
                }
            });
        } catch (IllegalArgumentException | NullPointerException e) {
            // 没有网址或不是合法的网址
            T.show(context, "保存失败");
        }
    }

    private static void showResult(Handler handler, final Context context, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                T.show(context, message);
            }
        });
    }
}
