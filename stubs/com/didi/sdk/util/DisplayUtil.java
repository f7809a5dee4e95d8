// Stand-in for the base-utilities display helper.
package com.didi.sdk.util;

import android.content.Context;

public class DisplayUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
