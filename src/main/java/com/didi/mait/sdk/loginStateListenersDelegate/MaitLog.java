/*
 * Sends SDK messages to the Android debug log under the caller's tag.
 */
package com.didi.mait.sdk.loginStateListenersDelegate;

import android.util.Log;

/**
 * The Mait SDK's logger.
 */
public class MaitLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
