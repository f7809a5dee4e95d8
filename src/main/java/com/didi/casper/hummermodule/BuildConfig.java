package com.didi.casper.hummermodule;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String packageName = "com.didi.casper.hummermodule";
    public static final String buildType = "release";
}
