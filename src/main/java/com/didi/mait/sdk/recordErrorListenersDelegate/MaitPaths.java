/*
 * Holds directory names, file-name templates and endpoint constants for Mait, and builds the
 * config file URL for an app. The get methods return one fixed value for any runtimeType.
 */
package com.didi.mait.sdk.recordErrorListenersDelegate;

import android.text.TextUtils;

public class MaitPaths {
    public static final String APP_DIR = "mait";
    public static final String MAIT_DIR = "mait";
    public static final String NORMAL = "normal";
    public static final String LAZY = "lazy";
    public static final String PREVIEW = "preview";
    public static final String PACKAGES = "packages";
    public static final String SUCCESS_SUFFIX = ".SUCCESS";
    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String PACKAGES_DIR = "packages";
    public static final String UPLOAD_URL = "https://assets.example/upload/getPublicUrls.node";
    public static final String DEFAULT_UPLOAD_URL = "https://assets.example/upload/getPublicUrls.node";
    public static final String STAR_BASE_URL = "https://assets.example";
    public static final String DEFAULT_STAR_BASE_URL = "https://assets.example";

    public static final String S3_CONFIG_BASE_URL = "https://s3-config.example/mait/config/";
    public static final String S3_CONFIG_URL = "https://s3-config.example/mait/config/";

    // S3 配置文件名模板
    public static final String NORMAL_CONFIG_FORMAT = "mait_%s_android%s.json";
    public static final String STABLE_CONFIG_FORMAT = "mait_%s_android%s_stable.json";
    public static final String PREVIEW_CONFIG_FORMAT = "mait_%s_preview.json";

    /**
     * 根据环境类型构建 S3 配置文件 URL
     */
    public static String buildConfigUrl(String appId, String appVersion, int runtimeType, int stableTag) {
        // A non-empty appVersion gains a leading underscore. So appId demo with version 1.2 under
        // runtimeType 2 gives the base plus mait_demo_android_1.2_stable.json, and an empty
        // version gives mait_demo_android_stable.json.
        String versionTag = TextUtils.isEmpty(appVersion) ? "" : "_" + appVersion;
        switch (runtimeType) {
            case 2:
                return String.format(S3_CONFIG_BASE_URL + STABLE_CONFIG_FORMAT, appId, versionTag);
            case 3:
                // runtimeType 3 uses only appId, so the version plays no part in preview names.
                return String.format(S3_CONFIG_BASE_URL + PREVIEW_CONFIG_FORMAT, appId);
            default:
                // Every other runtimeType uses the normal template, e.g.
                // mait_demo_android_1.2.json.
                return String.format(S3_CONFIG_BASE_URL + NORMAL_CONFIG_FORMAT, appId, versionTag);
        }
    }

    /**
     * The runtimeType argument does not change the result.
     */
    public static String getUploadUrl(int runtimeType) {
        return UPLOAD_URL;
    }

    public static String getPackagesDir(int runtimeType) {
        return PACKAGES_DIR;
    }

    public static String getStarBaseUrl(int runtimeType) {
        return STAR_BASE_URL;
    }

}
