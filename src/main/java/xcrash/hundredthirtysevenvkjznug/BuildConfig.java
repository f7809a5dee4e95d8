package xcrash.hundredthirtysevenvkjznug;

public final  class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "xcrash.lib";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
}
