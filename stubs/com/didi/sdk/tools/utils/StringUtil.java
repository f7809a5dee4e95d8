// Stand-in for the base-utilities string helper.
package com.didi.sdk.tools.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
