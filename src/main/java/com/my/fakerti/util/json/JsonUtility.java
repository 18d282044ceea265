/*
 * Parses JSON text with one shared Gson instance into either a single object of a class or a List
 * of that class. Text Gson rejects gives null instead of an exception.
 */
package com.my.fakerti.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 解析（Gson）。解析不了的文本返回 null。
 */
public class JsonUtility {

    private static final Gson gson = new Gson();

    public static <T> T fromBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromList(String json, Class<T> clazz) {
        try {
            // TypeToken.getParameterized builds the type List<clazz> at run time, so Gson creates
            // elements of clazz instead of generic maps; the cast only satisfies the compiler.
            return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
