/*
 * Tracker helpers: trimming a time-ordered sample queue to a recent window, and opening the
 * tracker's private SharedPreferences file named by Constants.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.hundredthirtysevenvkjznug.Constants;
import com.didichuxing.tracklib.model.TimestampedData;

import java.util.Queue;

public class TrackerUtils {

    /**
     * Drops the head while it is older than windowMillis, measured against the wall clock.
     */
    public static <T extends TimestampedData> void trimQueue(Queue<T> queue, long windowMillis) {
        // Example: a window of 60000 at clock 1000000 gives 940000, and heads stamped below it go.
        long oldest = System.currentTimeMillis() - windowMillis;
        T head;
        // Only heads are checked, so the first recent sample stops the trimming.
        while ((head = queue.peek()) != null && head.getTimeStamp() < oldest) {
            queue.poll();
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.MmkvStore.storeName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
