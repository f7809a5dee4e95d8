package com.sdk.address.util;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrorUtil {

    /**
     * True when the request never reached the server or timed out (no connection, refused, reset,
     * unknown host); other IOExceptions, such as a rejected request, are not network errors.
     */
    public static boolean isNetworkError(IOException e) {
        return e instanceof SocketException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException;
    }
}
