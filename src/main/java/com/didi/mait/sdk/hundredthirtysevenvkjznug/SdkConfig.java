/*
 * Describes the settings an SDK instance reads: bundle configs, Android context, app id, versions,
 * stat URL, platform, and debug and preload flags.
 */
package com.didi.mait.sdk.hundredthirtysevenvkjznug;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;

public interface SdkConfig {
    BundleConfig getLocalConfig();

    BundleConfig getRemoteConfig();

    Context getContext();

    String getAppId();

    String getNativeVersion();

    String getStaticVersion();

    String getStatUrl();

    int getPlatform();

    int getVersionCode();

    boolean isDebug();

    boolean isPreload();
}
