// Stand-in for the ad SDK's SpUtil (com.drabevia.sdk.mduisdk.support): the SDK's SharedPreferences.
package com.drabevia.sdk.mduisdk.support;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("mduisdk", Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        return new SpUtil(context);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }
}
