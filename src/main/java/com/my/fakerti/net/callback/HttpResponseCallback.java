package com.my.fakerti.net.callback;

/**
 * 网络请求回调，由 HttpHelper 在主线程调用。
 */
public interface HttpResponseCallback {

    /** 2xx 应答的正文 */
    void onSuccess(String result);

    /** 非 2xx 应答（code 为 HTTP 状态码）或网络错误 */
    void onFailed(int code, String msg);

    /** 令牌事件 */
    void onSacveToken(int code, String msg);
}
