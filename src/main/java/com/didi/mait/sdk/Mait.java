package com.didi.mait.sdk;

/**
 * Mait SDK entry: what the SDK reports about the host.
 */
public class Mait {
    /** The user agent sent with every stat report. */
    public static String userAgent = System.getProperty("http.agent");
}
