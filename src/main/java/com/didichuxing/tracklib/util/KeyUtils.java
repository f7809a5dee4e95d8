package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.hundredthirtysevenvkjznug.Constants;

import java.nio.charset.Charset;
import java.util.UUID;

public class KeyUtils {

    /**
     * One-way, stable storage key: the same input always gives the same key.
     */
    public static String encodeKey(String key) {
        return UUID.nameUUIDFromBytes(key.getBytes(Charset.forName(Constants.charsetName))).toString();
    }
}
