package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceKeys;
import com.didi.tools.performance.hundredthirtysevenakcpper.ApolloSpeedConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends launch and page speed data to Omega. Launch events go out only while launch speed is
 * enabled, page events only while page speed is enabled.
 */
public class LaunchReporter {

    public static void report(Map<String, Object> data) {
        if (ApolloSpeedConfig.isLaunchSpeedEnabled()) {
            OmegaSDK.trackEvent(PerformanceKeys.TECH_DAGGER_LAUNCH, data);
        }
    }

    public static void report(String tag, long time) {
        Map<String, Object> data = new HashMap<>();
        data.put(PerformanceKeys.NAME, tag);
        data.put(PerformanceKeys.TOTAL_COST, time);
        report(data);
    }

    public static void reportPage(Map<String, Object> data) {
        if (ApolloSpeedConfig.isPageSpeedEnabled()) {
            OmegaSDK.trackEvent(PerformanceKeys.TECH_DAGGER_PAGE, data);
        }
    }
}
