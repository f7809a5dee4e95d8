// Stand-in for the base-utilities activity helper.
package com.didi.sdk.tools.utils;

import android.app.Activity;

public class ActivityUtils {

    /** True for a null, finishing or destroyed activity. */
    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
