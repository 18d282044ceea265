// Stand-in for the ad SDK's LogUtil (com.drabevia.sdk.mduisdk.support): writes to Logcat.
package com.drabevia.sdk.mduisdk.support;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
