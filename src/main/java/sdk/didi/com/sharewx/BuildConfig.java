package sdk.didi.com.sharewx;

public final  class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "sdk.didi.com.sharewx";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
