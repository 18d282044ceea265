// Stand-in for the ad SDK's HttpUtil (com.drabevia.sdk.mduisdk.support): there is no ad server, so every request
// answers onFailure without going to the network.
package com.drabevia.sdk.mduisdk.support;

import android.content.Context;

import com.drabevia.sdk.mduisdk.CommonCallBack;

import java.util.Map;

public class HttpUtil {

    private static final String NO_SERVER = "no ad server";

    public static void request(String url, String body, CommonCallBack callBack) {
        callBack.onFailure(NO_SERVER);
    }

    public static void reportError(Map<String, Object> params, Context context, CommonCallBack callBack) {
        callBack.onFailure(NO_SERVER);
    }
}
