/*
 * Parses JSON text into the given class with a new Gson.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
