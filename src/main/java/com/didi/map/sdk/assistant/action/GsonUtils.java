package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * Creates a new Gson per call; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        T item = gson.fromJson(json, classOfT);
        return item;
    }
}
