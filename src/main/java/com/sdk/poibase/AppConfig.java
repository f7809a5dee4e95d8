/*
 * Build constants for the package: debug and log switches, base URLs, package name, build type,
 * flavor and version. MapLog reads logEnabled as its starting console switch.
 */
package com.sdk.poibase;

public final class AppConfig {
    public static final boolean debugEnabled = false;
    public static final boolean logEnabled = false;
    public static final String baseUrl = "https://poi.map.example";
    public static final String testBaseUrl = "http://203.0.113.40:8095";
    public static final String packageName = "com.sdk.poibase";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final String versionName = "5.0.0";
    public static final int versionCode = 1;
}
