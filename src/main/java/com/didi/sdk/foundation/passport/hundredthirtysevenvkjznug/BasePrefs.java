/*
 * Wraps one private SharedPreferences file for subclasses. The constructor takes the file name
 * from getPrefsName(), opens the file and keeps a single editor. The typed getters then read keys,
 * returning the caller's default when a key is absent.
 */
package com.didi.sdk.foundation.passport.hundredthirtysevenvkjznug;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePrefs {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * getPrefsName() runs inside this constructor before subclass fields are initialised, so an
     * override must return its name without relying on instance state.
     */
    public BasePrefs(Context context) {
        String prefsName = getPrefsName();
        // A name that StringUtil.isEmpty rejects falls back to the runtime class's simple name;
        // for example, a subclass named DriverInfoPrefs would use "DriverInfoPrefs".
        if (StringUtil.isEmpty(prefsName)) {
            prefsName = getClass().getSimpleName();
        }
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    protected abstract String getPrefsName();

    public String getStringValue(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    public int getIntValue(String key, int defaultVal) {
        return preferences.getInt(key, defaultVal);
    }

    public float getFloatValue(String key, float defaultVal) {
        return preferences.getFloat(key, defaultVal);
    }

    public boolean getBooleanValue(String key, boolean defaultVal) {
        return preferences.getBoolean(key, defaultVal);
    }

    public long getLongValue(String key, long defaultVal) {
        return preferences.getLong(key, defaultVal);
    }

    /**
     * apply() writes to disk in the background, but the in-memory map is cleared at once, so later
     * getters here already return their defaults.
     */
    public void clear() {
        editor.clear().apply();
    }
}
