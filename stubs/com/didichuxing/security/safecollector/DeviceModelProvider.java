// Stand-in for the device-info collector's device-model lookup.
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceModelProvider {

    public static String getModel() {
        return Build.MODEL;
    }
}
