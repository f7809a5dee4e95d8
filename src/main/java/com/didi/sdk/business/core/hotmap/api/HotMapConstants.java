/*
 * Fixed build metadata for the hot-map API package, plus the string keys kf, armAll, kfArmAll and
 * hh that callers share.
 */
package com.didi.sdk.business.core.hotmap.api;

public final class HotMapConstants {

	public static final String PACKAGE_NAME = "com.didi.sdk.business.core.hotmap.api";
	public static final int MODE = 1;
	public static final boolean ENABLED = false;
	public static final String VERSION_NAME = "1.0";
	public static final String BUILD_TYPE = "release";

    public static final String KF_TAG = "kf";
	public static final String KF = "kf";
	public static final String ARM_ALL = "armAll";
	public static final String KF_ARM_ALL = "kfArmAll";
    public static final String HH = "hh";
}
