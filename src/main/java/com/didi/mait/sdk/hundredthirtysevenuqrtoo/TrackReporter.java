package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import com.didi.crossplatform.track.model.EngineItem;

/**
 * Mait 监控数据上报
 */
public class TrackReporter {

    /**
     * Every report builds a new model, and the engine name is always "Hummer".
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
        // A new tracker is made for each call, so no state is kept between reports.
        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
        // The error code is sent as a decimal string; for example, 0 is sent as "0".
        tracker.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, success, String.valueOf(errorCode), costMs);
    }

    /**
     * 上报 DownloadBundle 耗时
     */
    public static void reportDownloadBundle(String appId, String appVersion, boolean success, int errorCode, long costMs) {
        com.didi.crossplatform.track.EngineTracker tracker =
                new com.didi.crossplatform.track.EngineTracker(buildModel(appId, appVersion));
        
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
        // Unlike the fixed indicators, a custom item carries its own name and request ID. The
        // error code is again sent as a string.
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
}
