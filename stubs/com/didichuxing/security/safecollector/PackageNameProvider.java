// Stand-in for the device-info collector's package-name provider.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class PackageNameProvider {

    public static String getCurrentPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return getCurrentPackageName(context);
    }

    public static String packageName(Context context) {
        return getCurrentPackageName(context);
    }
}
