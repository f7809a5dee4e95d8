package com.didi.casper.core;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String packageName = "com.didi.casper.core";
    public static final String buildType = "release";
}
