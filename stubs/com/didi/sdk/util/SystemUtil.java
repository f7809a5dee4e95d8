// Stand-in for the base-utilities system helper.
package com.didi.sdk.util;

import android.content.res.Resources;

public class SystemUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
