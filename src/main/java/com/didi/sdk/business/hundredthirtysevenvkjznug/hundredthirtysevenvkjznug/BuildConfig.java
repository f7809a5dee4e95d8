package com.didi.sdk.business.hundredthirtysevenvkjznug.hundredthirtysevenvkjznug;

public final class BuildConfig {

    public static final String prefix = "hh";
    public static final boolean debug = false;

    public static final String buildType = "release";

    public static final String flavor = "armAll";

    public static final String brand = "kf";

    public static final String fullFlavor = "kfArmAll";

    public static final String packageName = "com.didi.sdk.business.passport.api";

    public static final int versionCode = 1;

    public static final String versionName = "1.0";

    public static final String productFlavor = "kf";

}
