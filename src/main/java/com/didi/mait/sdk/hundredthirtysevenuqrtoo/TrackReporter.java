/*
 * Reports Mait lifecycle metrics over two paths. The reportUpdateConfig, reportDownloadBundle,
 * reportUnzipBundle and reportItem methods hand timings to a new EngineTracker built from
 * buildModel. The other report methods fill an attrs map, serialize it with Gson, wrap it with
 * buildParams and pass it to send. send queues an HTTP POST on the shared SENDER executor, so
 * those reports leave the caller thread at once and go out one at a time.
 */
package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import android.text.TextUtils;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.loginStateListenersDelegate.TaskRunner;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Mait 监控数据上报
 *
 * Builds the common params and a JSON attrs string for each SDK lifecycle event. Every event name
 * is SDK_TAG plus a suffix, so the init event is "tech_mait_sdk_init".
 */
public class TrackReporter {

    /**
     * Creates a fresh model for each report, fixing the engine name and copying appId and
     * appVersion unchanged, nulls included.
     */
    private static com.didi.crossplatform.track.model.EngineTrackModel buildModel(String appId, String appVersion) {
        com.didi.crossplatform.track.model.EngineTrackModel model = new com.didi.crossplatform.track.model.EngineTrackModel();
        model.engineName = "Hummer";
        model.appId = appId;
        model.appVersion = appVersion;
        return model;
    }

    /**
     * 上报 UpdateConfig 耗时
     */
    public static void reportUpdateConfig(String appId, String appVersion, boolean success, int errorCode, long costMs) {
        // No tracker instance is reused across calls; each report builds its own from buildModel.
        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
        // The int error code is passed as text, so -1 becomes "-1" and 0 becomes "0".
        tracker.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, success, String.valueOf(errorCode), costMs);
    }

    /**
     * 上报 DownloadBundle 耗时
     */
    public static void reportDownloadBundle(String appId, String appVersion, boolean success, int errorCode, long costMs) {
        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
        // Same shape as reportUpdateConfig, differing only in the DOWNLOAD_BUNDLE indicator.
        tracker.trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, String.valueOf(errorCode), costMs);
    }

    /**
     * 上报 UnzipBundle 耗时
     */
    public static void reportUnzipBundle(String appId, String appVersion, boolean success, int errorCode, long costMs) {
        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
        tracker.trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, String.valueOf(errorCode), costMs);
    }

    /**
     * 上报自定义 Item 耗时
     * @param appId 应用ID
     * @param appVersion 应用版本
     * @param itemName 事件名称
     * @param reqId 请求ID
     * @param success 是否成功
     * @param errorCode 错误码
     * @param costMs 耗时
     */
    public static void reportItem(String appId, String appVersion, String itemName, String reqId, 
                                   boolean success, int errorCode, long costMs) {
        // Unlike the indicator methods, this fills an EngineItem, so a caller-chosen name and
        // request id travel with the timing; the error code again becomes its decimal text.
        EngineItem engineItem = new EngineItem();
        engineItem.name = itemName;
        engineItem.reqId = reqId;
        engineItem.success = success;
        engineItem.cost = costMs;
        engineItem.errorCode = String.valueOf(errorCode);

        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
        tracker.trackItem(engineItem);
    }

    private static final String SDK_TAG = "tech_mait_sdk";

    public static final String SDK_BASE_URL = "https://stats-collector.example";
    private static final String STAT_URL = SDK_BASE_URL + "/golden/stat";
    /**
     * STAT_URL_ALT equals STAT_URL, so statUrl resolves to the same endpoint whatever the tracker
     * id.
     */
    private static final String STAT_URL_ALT = STAT_URL;

    public static final String TRACKER_ID = "mait_tracker";
    /**
     * TRACKER_NAME becomes the pn value of every report through trackerName.
     */
    public static final String TRACKER_NAME = "mait_tracker";
    public static final String BASE_URL = SDK_BASE_URL;

    /**
     * ua, pn, ot and e, plus url and attrs, are top-level body keys; the keys from app_id on are
     * written inside the attrs JSON string.
     */
    private static final String UA_KEY = "ua";
    private static final String PN_KEY = "pn";
    private static final String OT_KEY = "ot";
    private static final String EVENT_KEY = "e";
    private static final String URL_KEY = "url";
    private static final String ATTRS_KEY = "attrs";
    private static final String APP_ID_KEY = "app_id";
    private static final String NATIVE_VERSION_KEY = "native_version";
    private static final String STATIC_VERSION_KEY = "static_version";
    private static final String MODULES_KEY = "modules";
    private static final String MODULE_ID_KEY = "module_id";
    private static final String MODULE_VERSION_KEY = "module_version";
    private static final String STATUS_KEY = "status";

    /**
     * A single worker thread means sends never overlap, and a slow endpoint delays every later
     * report.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    /**
     * Status values for reports that derive success from a null check or a flag: 0 on success, -1
     * on failure. The install reports pass the caller's status instead.
     */
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_FAILED = -1;

    private static final String EVENT_SDK_INIT = SDK_TAG + "_init";
    private static final String EVENT_LOCAL_INSTALL = SDK_TAG + "_local_install";
    private static final String EVENT_REMOTE_DOWNLOAD = SDK_TAG + "_remote_download";
    private static final String EVENT_REMOTE_INSTALL = SDK_TAG + "_remote_install";
    private static final String EVENT_CUR_CONFIG = SDK_TAG + "_cur_config";
    private static final String EVENT_LOAD = SDK_TAG + "_load";
    private static final String EVENT_MODULE_INSTALL = SDK_TAG + "_module_install";
    private static final String EVENT_MODULE_DOWNLOAD = SDK_TAG + "_module_download";
    private static final String EVENT_MODULE_CANCEL_INSTALL = SDK_TAG + "_module_cancel_install";

    /**
     * Any serialization exception yields an empty string, so a report still goes out with an empty
     * attrs value instead of throwing on the caller thread.
     */
    private static String toJson(Object target) {
        try {
            return new Gson().toJson(target);
        } catch (Exception ignored) {}
        return "";
    }

    /**
     * Every trackerId resolves to STAT_URL_ALT; trackerName and baseUrl below likewise return one
     * constant for any id.
     */
    private static String statUrl(int trackerId) {
        return STAT_URL_ALT;
    }

    private static String trackerName(int trackerId) {
        return TRACKER_NAME;
    }

    private static String baseUrl(int trackerId) {
        return BASE_URL;
    }

    /**
     * Builds a new map per request: a JSON content type, and a referer equal to the base URL.
     */
    private static Map<String, String> buildHeaders(int trackerId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", baseUrl(trackerId));
        return headers;
    }

    /**
     * Builds the top-level body: pn from trackerName, ua from Mait.userAgent read at call time on
     * the caller thread, ot fixed to android, and e set to the event name. Callers add attrs, and
     * for loads url, afterwards.
     */
    private static Map<String, Object> buildParams(String event, int trackerId) {
        Map<String, Object> params = new HashMap<>();
        params.put(PN_KEY, trackerName(trackerId));
        params.put(UA_KEY, Mait.userAgent);
        params.put(OT_KEY, "android");
        params.put(EVENT_KEY, event);
        return params;
    }

    /**
     * POSTs the params as JSON to the stat URL on the one sender thread, in the order reported.
     * A failed send is dropped.
     */
    private static void send(int trackerId, Map<String, Object> params) {
        // The task captures the params map, so it must not change after send returns; every report
        // method builds a new map per call.
        TaskRunner.runAsync(SENDER, () -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(statUrl(trackerId)).openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                // Connect and read each time out after 10000 ms, so an unreachable endpoint stalls
                // later reports only up to these limits rather than indefinitely.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                for (Map.Entry<String, String> header : buildHeaders(trackerId).entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                OutputStream out = conn.getOutputStream();
                // attrs already holds a JSON string, so this second pass writes it as an escaped
                // string value inside the body, e.g. "attrs":"{\"app_id\":\"a1\"}".
                out.write(toJson(params).getBytes("UTF-8"));
                out.close();
                // Reading the response code makes HttpURLConnection complete the exchange; the
                // code itself is not checked.
                conn.getResponseCode();
            } catch (Exception ignored) {
            } finally {
                if (conn != null) {
                    // disconnect runs on every path, including after an exception, releasing the
                    // connection.
                    conn.disconnect();
                }
            }
        });
    }

    /**
     * Joins modules as id:version pairs separated by commas and trims the last comma. For example,
     * modules (12, "1.0") and (15, "2.1") give "12:1.0,15:2.1". A null config, a null list or an
     * empty list gives an empty string.
     */
    public static String modulesToString(BundleConfig config) {
        StringBuilder modules = new StringBuilder();
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                modules.append(module.id).append(":").append(module.version).append(",");
            }
        }
        // The trailing comma exists only if at least one module was appended, so the substring
        // never runs on an empty builder.
        if (!TextUtils.isEmpty(modules.toString())) {
            return modules.substring(0, modules.length() - 1);
        }
        return modules.toString();
    }

    /**
     * attrs holds only app_id and native_version for the init event.
     */
    public static void reportInit(String appId, String nativeVersion, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_SDK_INIT, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig localConfig, BundleConfig remoteConfig, int status, int platform, int trackerId) {
       // Statuses -100 and -101 produce no report at all.
       if (status == -100 || status == -101){
           return;
       }
        // A non-null remoteConfig wins, so static_version reports the remote version; with both
        // configs null it is an empty string.
        if (remoteConfig != null){
            localConfig = remoteConfig;
        }
        String staticVersion = (localConfig != null ? localConfig.version : "");
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, staticVersion);
        attrs.put(STATUS_KEY, status);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_LOCAL_INSTALL, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, (config != null ? config.version : ""));
        attrs.put(MODULES_KEY, modulesToString(config));
        // status is derived here: 0 when a config arrived, -1 when config is null. In the null
        // case static_version and modules are empty strings.
        attrs.put(STATUS_KEY, (config != null) ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_REMOTE_DOWNLOAD, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig localConfig, BundleConfig actualConfig, int status, int platform, int trackerId) {
        // Status -121 is never reported.
        if(status == -121){
            return;
        }
        // The chosen config supplies both static_version and modules, keeping the two in step.
        if (actualConfig != null){  //如果actual配置为空  使用local
            localConfig = actualConfig;
        }
        String staticVersion = (localConfig != null ? localConfig.version : "");
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, staticVersion);
        attrs.put(MODULES_KEY, modulesToString(localConfig));
        attrs.put(STATUS_KEY, status);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_REMOTE_INSTALL, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        // Only the version of the active config is reported; a null config sends an empty
        // static_version.
        attrs.put(STATIC_VERSION_KEY, (config != null ? config.version : ""));
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_CUR_CONFIG, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportLoad(String appId, String nativeVersion, BundleConfig config, String curPageUrl, BundleConfig.Module module, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, (config != null ? config.version : ""));
        // A missing module is reported as id 0L, an empty version and status -1; a found one gives
        // status 0.
        attrs.put(MODULE_ID_KEY, (module != null ? module.id : 0L));
        attrs.put(MODULE_VERSION_KEY, (module != null ? module.version : ""));
        attrs.put(STATUS_KEY, (module != null) ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_LOAD, trackerId);
        // The page URL goes at the top level of the body, not inside attrs.
        params.put(URL_KEY, curPageUrl);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int status, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, (config != null ? config.version : ""));
        attrs.put(MODULE_ID_KEY, module != null ? module.id : 0L);
        attrs.put(MODULE_VERSION_KEY, module != null ? module.version : "");
        // status is passed through from the caller unchanged, unlike reportLoad, which derives it.
        attrs.put(STATUS_KEY, status);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_MODULE_INSTALL, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    public static void reportModuleDownload(String appId, String nativeVersion, String staticVersion, BundleConfig.Module module, boolean isSuccess, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        // staticVersion arrives as a string from the caller rather than being read from a config;
        // isSuccess maps to 0 or -1.
        attrs.put(STATIC_VERSION_KEY, staticVersion);
        attrs.put(MODULE_ID_KEY, module != null ? module.id : 0L);
        attrs.put(MODULE_VERSION_KEY, module != null ? module.version : "");
        attrs.put(STATUS_KEY, isSuccess ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_MODULE_DOWNLOAD, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }

    /**
     * This event carries no status key at all.
     */
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int platform, int trackerId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID_KEY, appId);
        attrs.put(NATIVE_VERSION_KEY, nativeVersion);
        attrs.put(STATIC_VERSION_KEY, (config != null ? config.version : ""));
        attrs.put(MODULE_ID_KEY, module != null ? module.id : 0L);
        attrs.put(MODULE_VERSION_KEY, module != null ? module.version : "");
        String attrsJson = toJson(attrs);

        Map<String, Object> params = buildParams(EVENT_MODULE_CANCEL_INSTALL, trackerId);
        params.put(ATTRS_KEY, attrsJson);
        send(trackerId, params);
    }
}
