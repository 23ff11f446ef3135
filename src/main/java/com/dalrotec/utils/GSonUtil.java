/*
 * Wraps one shared Gson instance, with default settings, for converting objects to JSON and back.
 */
package com.dalrotec.utils;

import com.google.gson.Gson;

public class GSonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null or empty JSON gives null.
     */
    public static <T> T getObjectFromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }
}
