package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {

    /** Logs an info line of the pay flow. */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
