// Stand-in for the base-utilities text helper.
package com.didi.sdk.util;

public class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
