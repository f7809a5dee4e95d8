package com.peltelin.driver.util;

import android.content.Context;

/**
 * Looks up a system service without throwing: a null context or a failing lookup gives null.
 */
public final class SystemServiceUtil {
    private SystemServiceUtil() {
    }

    public static Object getSystemService(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
