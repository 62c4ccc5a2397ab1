/*
 * Thin static Gson wrappers that serialize objects and parse JSON into a class or a generic Type.
 * Each call builds a fresh default Gson, so no configuration or state is shared.
 */
package com.evrodex.chat.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson newGson() {
        return new Gson();
    }

    public static <T> String toJson(T value) {
        return newGson().toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> klass) {
        return newGson().fromJson(json, klass);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return newGson().fromJson(json, type);
    }
}
