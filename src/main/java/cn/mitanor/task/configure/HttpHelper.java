/*
 * Sends every request through one shared OkHttpClient that init() creates, so init() must run
 * before any other method or the null client throws. GET, POST and PUT turn the model into
 * name/value pairs through params() and hand the request to enqueue(), which reads the reply on
 * OkHttp's thread and posts the result through the main-thread handler. downloadCodeBitmap posts
 * the same way, while post_file returns its raw OkHttp callback unwrapped.
 */
package cn.mitanor.task.configure;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.my.fakerti.net.callback.DownloadBitmapCallback;
import com.my.fakerti.net.callback.HttpResponseCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求助手（OkHttp）。
 * 请求参数是 model 里不为 null 的字段（字段名即参数名）：GET 放在查询串里，POST/PUT 是表单。
 * HttpResponseCallback 和 DownloadBitmapCallback 在主线程调用：2xx 的正文给 onSuccess；其他状态给 onFailed(HTTP 状态码, 正文)，
 * 网络错误给 onFailed(IO_ERROR, 错误信息)。
 * 整个应用只用一个 OkHttpClient，它保存服务器的 cookie，所以图形码和之后的短信验证码属于同一会话。
 */
public class HttpHelper {

    /** 没有得到 HTTP 应答（连接失败、超时、读写出错）时的错误码 */
    public static final int IO_ERROR = -1;

    /**
     * Null until init(); each request method dereferences it, and calling init() again swaps in a
     * new client with an empty cookie store.
     */
    private static OkHttpClient client;
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    public static void init() {
        // Cookies are kept in memory per host name only: path, domain and expiry are not checked,
        // and the store is lost with the process.
        final Map<String, List<Cookie>> cookieStore = new HashMap<>();
        client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Starts from a copy of the host's stored list, so the list already handed out by
                // loadForRequest is not changed in place; the new list replaces it below.
                List<Cookie> kept = new ArrayList<>(loadForRequest(url));
                for (Cookie cookie : cookies) {
                    // Same-name cookies are dropped before the new one is added, so stored [a=1,
                    // b=2] plus incoming [b=3] becomes [a=1, b=3]; the loop runs backward so
                    // removals do not skip entries.
                    for (int i = kept.size() - 1; i >= 0; i--) {
                        if (kept.get(i).name().equals(cookie.name())) kept.remove(i);
                    }
                    kept.add(cookie);
                }
                cookieStore.put(url.host(), kept);
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // An unseen host gets a fresh empty list, so a request never receives null.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        }).build();
    }

    /** GET，model 的字段作查询参数；model 可为 null */
    public static void requestGetBySyn(String url, Object model, HttpResponseCallback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread
        // and without any callback.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params(model).entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callback);
    }

    /** POST 表单 */
    public static void post(String url, Object model, HttpResponseCallback callback) {
        enqueue(new Request.Builder().url(url).post(form(model)).build(), callback);
    }

    /** PUT 表单 */
    public static void put(String url, Object model, HttpResponseCallback callback) {
        enqueue(new Request.Builder().url(url).put(form(model)).build(), callback);
    }

    /** 下载图片（图形码） */
    public static void downloadCodeBitmap(String url, final DownloadBitmapCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(IO_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response in try-with-resources releases the connection on every
                // path, including the early return.
                try (Response r = response) {
                    // A non-2xx reply is not decoded; a 2xx reply that BitmapFactory cannot decode
                    // also yields null, so it is reported as onDownloadFail(200) rather than as
                    // success.
                    final Bitmap bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                    if (bitmap == null) {
                        fail(r.code());
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(bitmap);
                        }
                    });
                }
            }

            private void fail(final int code) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadFail(code);
                    }
                });
            }
        });
    }

    /**
     * multipart 上传：params 是文字字段（可为 null），files 是 字段名 → 本地文件路径。
     * callback 是 OkHttp 的回调，在后台线程调用。
     */
    public static void post_file(String url, Map<String, String> params, Map<String, String> files, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        // files has no null check, so it must be non-null; each entry becomes a part named by its
        // key with the file's name as filename.
        for (Map.Entry<String, String> entry : files.entrySet()) {
            File file = new File(entry.getValue());
            // The file is only read when the body is written, so a bad path surfaces through
            // callback.onFailure rather than here.
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.get("application/octet-stream"), file));
        }
        // Unlike the other methods, callback runs on OkHttp's worker thread and must switch to the
        // UI thread itself.
        client.newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(callback);
    }

    /** model 里不为 null 的字段，按字段名 */
    private static Map<String, String> params(Object model) {
        Map<String, String> params = new LinkedHashMap<>();
        if (model != null) {
            // Gson omits null fields by default, so they are not sent; a model with name="a",
            // page=2, tag=null gives name=a and page=2.
            for (Map.Entry<String, JsonElement> field : gson.toJsonTree(model).getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                // Primitives become plain text (2 gives "2", true gives "true"); nested objects
                // and arrays are sent as their JSON text, e.g. ["x","y"].
                params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }

    private static FormBody form(Object model) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params(model).entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private static void enqueue(Request request, final HttpResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null", so onFailed never gets
                // a null body here.
                deliver(IO_ERROR, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // A 2xx status maps to the marker 0; any other, e.g. 404, becomes
                    // onFailed(404, body). The body is read fully here on the worker thread before
                    // posting.
                    deliver(r.isSuccessful() ? 0 : r.code(), r.body().string());
                } catch (IOException e) {
                    // A failure while reading the body is reported like a network error, as
                    // IO_ERROR.
                    onFailure(call, e);
                }
            }

            /** code 为 0 表示成功 */
            private void deliver(final int code, final String body) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 0 can mark success because real HTTP statuses are at least 100 and
                        // IO_ERROR is -1.
                        if (code == 0) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailed(code, body);
                        }
                    }
                });
            }
        });
    }
}
