/*
 * Wraps one private SharedPreferences file named "performance" behind a lazily created,
 * process-wide singleton. A single Editor is created in the constructor and reused for every
 * change. Each put or clear writes through that Editor and commits synchronously at once, so the
 * change is on disk when the call returns. Reads go straight to the SharedPreferences object.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地存储方案
 */
public class PreferenceStore {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile PreferenceStore instance = null;

    public static final String PREFERENCES_NAME = "performance";

    public static final String KEY_LAUNCH_SPEED_ENABLE = "launch_speed_enable";

    public static final String KEY_NET_CONFIG = "net_config";

    public static final String KEY_PAGE_SPEED_ENABLE = "page_speed_enable";

    private Context context;

    private SharedPreferences preferences;

    private SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        this.context = context;

        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * Only the context from the first call builds the instance. Contexts passed to later calls are
     * ignored.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }

        return instance;
    }

    public void putString(String key, String value) {
        // A null or empty value removes the key instead of storing "", so a later getString
        // returns the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        this.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        this.commit();
    }

    public void clear() {
        editor.clear();
        this.commit();
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return this.preferences.getBoolean(key, defValue);
    }

    /**
     * value here is the value written, not a fallback.
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        this.commit();
    }
    public int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        this.commit();
    }
    public long getLong(String key, long defValue) {
        return this.preferences.getLong(key, defValue);
    }

    private void commit() {
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        editor.commit();
    }
}
