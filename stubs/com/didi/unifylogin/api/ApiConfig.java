// Stand-in for the sign-in SDK's API configuration: the host's encryption flag (default on).
package com.didi.unifylogin.api;

public class ApiConfig {

    private static volatile boolean encryptEnabled = true;

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    /** Set by the host app. */
    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }
}
