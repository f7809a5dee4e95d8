package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * The assistant's log: each line goes to Log.d under its tag.
 */
public class AssistantLogger {
    private static final AssistantLogger INSTANCE = new AssistantLogger();

    private AssistantLogger() {
    }

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
