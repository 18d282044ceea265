/*
 * Shows a dialog whose image comes from a URL. The constructor starts an OkHttp download at once,
 * decodes the body into a Bitmap on the background callback and posts it to the main thread.
 * Failures are only logged and leave the image empty. Closing is left to the back key or to the
 * listener passed to setXiaochachaListen.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import cn.mitanor.task.R;

/**
 * 显示一张网络图片（如客服二维码）的对话框，右上角的小叉叉由调用者设置点击事件
 */
public class UpdateDialog extends Dialog {

    private ImageView updateImage;
    private View xiaochacha;

    public UpdateDialog(Context context, String url) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_update);
        setCancelable(true);
        updateImage = findViewById(R.id.update_image);
        xiaochacha = findViewById(R.id.xiaochacha);

        // 图片在后台下载，解码后回到主线程显示；下载失败时保持空白
        try {
            // enqueue runs the callbacks on an OkHttp worker thread; each dialog builds its own
            // client.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // decodeStream returns null when the body is not a decodable image, and
                    // nothing is shown in that case.
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    // Closing the response releases its connection once the bytes have been read.
                    response.close();
                    if (bitmap != null) {
                        // Views may be changed only on the main thread, so the bitmap is posted
                        // there.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                updateImage.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            // 不是合法的网址
            e.printStackTrace();
        }
    }

    /**
     * Nothing here dismisses the dialog on that tap; the listener passed in has to do it.
     */
    public void setXiaochachaListen(View.OnClickListener listener) {
        xiaochacha.setOnClickListener(listener);
    }
}
