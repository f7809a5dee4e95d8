/*
 * Records SDK lifecycle events (init, local install, remote install, page load, relaunch) by
 * filling a HashMap under fixed keys and handing that one map instance to
 * ListenerRegistry.dispatch under the app id, then to OmegaSDK.trackEvent. Each track method is
 * static and keeps no state, so callers may invoke them in any order. Event names share the
 * SDK_NAME prefix and differ only in their suffix.
 */
package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Every event sends the same parameter map to the ListenerRegistry listener first and then to OmegaSDK. Both receive
 * identical keys and values.
 */
public class OmegaTracker {
    public static final String SDK_NAME = "tech_mait_sdk";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_ENV = "env";
    /**
     * Evaluates to "tech_mait_sdk_init"; the other event constants below are built the same way
     * from SDK_NAME.
     */
    public static final String EVENT_INIT = SDK_NAME + "_init";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_URL = "url";

    public static final String EVENT_LOCAL_INSTALL = SDK_NAME + "_local_install";
    public static final String EVENT_REMOTE_INSTALL = SDK_NAME + "_remote_install";
    public static final String EVENT_LOAD = SDK_NAME + "_load";
    public static final String EVENT_RELAUNCH = SDK_NAME + "_relaunch";

    public static void trackInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        ListenerRegistry.dispatch(appId, EVENT_INIT, params);
        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    /**
     * error_code and time_cost are stored as boxed Integer and Long exactly as passed; no unit
     * conversion happens here.
     */
    public static void trackLocalInstall(String appId, String assetsDir, boolean isLastAppCrash, BundleConfig oldConfig, BundleConfig curConfig, int errorCode, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_ASSETS_DIR, assetsDir);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_ERROR_CODE, errorCode);
        // String concatenation turns a null config into the text "null" rather than a null value,
        // so the key always holds a String; otherwise the config's toString() is used.
        params.put(KEY_OLD_CONFIG, "" + oldConfig);
        // When no new config was produced, cur_config repeats the old one; with both configs null
        // it is "null".
        params.put(KEY_CUR_CONFIG, "" + (curConfig != null ? curConfig : oldConfig));
        params.put(KEY_TIME_COST, timeCost);
        ListenerRegistry.dispatch(appId, EVENT_LOCAL_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    public static void trackRemoteInstall(String appId, String appVersion, BundleConfig oldConfig, BundleConfig curConfig, int env, int errorCode, long timeCost) {
        Map params = new HashMap();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_ENV, env);
        params.put(KEY_ERROR_CODE, errorCode);
        params.put(KEY_OLD_CONFIG, "" + oldConfig);
        params.put(KEY_CUR_CONFIG, "" + (curConfig != null ? curConfig : oldConfig));
        // The value type depends on the branch: with a curConfig it is curConfig.isMandatory boxed
        // as Integer, without one it is Boolean false, so consumers must accept either type.
        params.put(KEY_IS_MANDATORY, curConfig != null ? Integer.valueOf(curConfig.isMandatory) : Boolean.valueOf(false));
        params.put(KEY_TIME_COST, timeCost);
        ListenerRegistry.dispatch(appId, EVENT_REMOTE_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    public static void trackLoad(String appId, String url, boolean isLastAppCrash, boolean isSucceed, long timeCost) {
        // A null or empty URL ends the call before anything is built, so no load event is sent for
        // it.
        if (TextUtils.isEmpty(url)) return;
        Map params = new HashMap();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_URL, url);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_IS_SUCCEED, isSucceed);
        params.put(KEY_TIME_COST, timeCost);
        ListenerRegistry.dispatch(appId, EVENT_LOAD, params);
        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    /**
     * A relaunch carries only app_id.
     */
    public static void trackRelaunch(String appId) {
        Map params = new HashMap();
        params.put(KEY_APP_ID, appId);
        ListenerRegistry.dispatch(appId, EVENT_RELAUNCH, params);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }

}
