// Stand-in for the device-info collector's device-model lookup.
package com.didichuxing.security.safecollector;

import android.os.Build;

public class hundredthirtysevenllkfxn {

    public static String hundredthirtysevenbnsdk() {
        return Build.MODEL;
    }
}
