package com.didi.common;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String packageName = "com.didi.common";
    public static final String buildType = "release";
}
