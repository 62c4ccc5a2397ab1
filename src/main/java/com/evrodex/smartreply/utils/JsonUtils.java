/*
 * Wraps Gson to turn objects into JSON and parse JSON back, creating a new Gson on each call.
 */
package com.evrodex.smartreply.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {


    private static Gson getGson() {
        return new Gson();
    }

    public static <T> String getJsonString(T entity) {
        return getGson().toJson(entity);
    }

    public static <T> T parseJson(String jsonString, Class<T> t) {
        return getGson().fromJson(jsonString, t);
    }

    /**
     * Takes a Type, such as a TypeToken for List<SmartReply>, so the element type survives, which
     * a plain Class cannot carry.
     */
    public static <T> T parseJsonToList(String jsonString, Type listType) {
        return getGson().fromJson(jsonString, listType);
    }


}
