/*
 * Stores the application Context rather than the one passed in, so the static field does not keep
 * an Activity alive.
 */
package com.my.fakerti.util;

import android.content.Context;

/**
 * 提示：应用启动时设置提示所用的 Context。
 */
public class ToastUtility {

    private static Context context;

    public static void setToast(Context context) {
        ToastUtility.context = context.getApplicationContext();
    }
}
