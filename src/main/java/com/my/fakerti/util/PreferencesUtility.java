/*
 * Keeps one process-wide SharedPreferences handle, opened in private mode by
 * setPreferencesUtility, and reads or writes int values through it. setPreferencesUtility must run
 * before either accessor, or the static field is still null.
 */
package com.my.fakerti.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置：应用启动时指定一个 SharedPreferences 文件，之后按键读写。
 */
public class PreferencesUtility {

    private static SharedPreferences preferences;

    public static void setPreferencesUtility(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** 未保存过的键为 0 */
    public static int getPreferencesAsInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setPreferencesField(String key, int value) {
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the value.
        preferences.edit().putInt(key, value).apply();
    }
}
