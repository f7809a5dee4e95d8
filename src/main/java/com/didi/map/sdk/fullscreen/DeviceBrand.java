package com.didi.map.sdk.fullscreen;

import android.os.Build;

import java.util.Locale;

/**
 * The device brand in lower case, "" when unknown.
 */
public class DeviceBrand {
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }
}
