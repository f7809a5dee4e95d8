/*
 * Tracker debug log: every message goes to Log.d under one fixed tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

public class TrackLogger {
    private static final String TAG = "SecurityTracker";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
