/*
 * Stores search history as a JSON array string under one key. getSearchHistory parses it into a
 * list. saveSearchHistory reads the list, moves or inserts the new text at the front and writes it
 * all back. clear deletes the key, so the next read falls back to an empty array.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史，存在 SharedPreferences "search_history" 里，最新的在最前，不重复
 */
public class SeachListUtils {

    private static final String PREFERENCES_NAME = "search_history";
    private static final String KEY = "history";

    public static List<String> getSearchHistory(Context context) {
        List<String> list = new ArrayList<>();
        // When nothing is stored, the "[]" default yields an empty list.
        String json = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(KEY, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveSearchHistory(Context context, String text) {
        List<String> list = getSearchHistory(context);
        // Removes the earlier copy of the same text, if any, so a repeat moves to the front; for
        // example [b, a] becomes [a, b] after saving a.
        list.remove(text);
        list.add(0, text);
        // commit writes synchronously, so an immediate getSearchHistory sees the new order.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY, new JSONArray(list).toString()).commit();
    }

    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(KEY).commit();
    }
}
