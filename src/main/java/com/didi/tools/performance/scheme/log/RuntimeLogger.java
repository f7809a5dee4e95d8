package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * The performance module's runtime log: each line goes to Log.d under its tag.
 */
public class RuntimeLogger {
    private static final RuntimeLogger INSTANCE = new RuntimeLogger();

    private RuntimeLogger() {
    }

    public static RuntimeLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
