package com.peltelin.driver.order_serving.serving.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The serving flags kept across launches, in the SharedPreferences file "serving_preferences".
 * The app gives it its context once at start (init).
 */
public class ServingPreferences {
    private static final String NAME = "serving_preferences";
    private static final ServingPreferences INSTANCE = new ServingPreferences();

    private static volatile Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ServingPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        if (appContext == null) {
            throw new IllegalStateException("ServingPreferences.init has not been called");
        }
        return appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The name the flags are kept under. */
    public String getTag() {
        return NAME;
    }
}
