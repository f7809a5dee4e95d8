/*
 * log writes at info level and error at error level, each under the caller's tag or, without one,
 * under LogService.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The one business logger, writing to android.util.Log. getInstance, getLogger and get all return
 * the same instance.
 */
public final class LogService {
    private static final String TAG = "LogService";
    /**
     * Built when the class loads, so no accessor ever returns null.
     */
    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    public static LogService getLogger() {
        return INSTANCE;
    }

    public static LogService get() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The throwable's stack trace follows the message in the log.
     */
    public void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
