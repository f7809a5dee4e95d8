package com.didi.tools.performance.hook.utils;

import android.app.Application;

import com.didi.tools.performance.hundredthirtysevenakcpper.PreferenceStore;

import java.lang.reflect.Method;

/**
 * The hook reports' local flags live in the performance PreferenceStore, opened on the current
 * application, which is found through ActivityThread as ProcessNameResolver does.
 */
public class SpHelper {

    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance(currentApplication());
    }

    private static Application currentApplication() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentApplication");
            method.setAccessible(true);
            return (Application) method.invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
