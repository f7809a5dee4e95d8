/*
 * Reads the remote feature toggle "app_speed_monitor" through Apollo and derives the page speed
 * config and the on/off flags from its experiment parameters. Each call queries the toggle afresh,
 * so no result is cached here, and each call logs its result through RuntimeLogger. When the
 * toggle is not allowed, callers get an empty string or false.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import com.didi.tools.performance.scheme.log.RuntimeLogger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.FeatureToggle;

/**
 * 利用阿波罗开关获取测速配置
 */
public class ApolloSpeedConfig {

    // 获取页面测速配置
    public static String getPageConfig() {
        String netConfig = "";
        FeatureToggle caseConfig = Apollo.getToggle("app_speed_monitor", false);
        boolean toggleOpen = caseConfig.allow();
        if (toggleOpen) {
            // A missing "page_config" param yields the empty default, which is the same result as
            // a closed toggle.
            netConfig = caseConfig.getExperiment().getParam("page_config", "");
        }

        RuntimeLogger.getInstance().log("runtime-page ", "apollo netConfig  " + netConfig);
        return netConfig;
    }


    public static boolean isPageSpeedEnabled() {
        boolean isEnabled = false;
        FeatureToggle caseConfig = Apollo.getToggle("app_speed_monitor", false);
        boolean toggleOpen = caseConfig.allow();
        if (toggleOpen) {
            String enable = caseConfig.getExperiment().getParam("is_page_speed_enable", "0");
            // Only the exact string "1" enables the check. "0", "true" or a missing param, which
            // defaults to "0", all give false.
            isEnabled = enable.equals("1");
        }
        RuntimeLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  " + isEnabled);
        return isEnabled;
    }


    public static boolean isLaunchSpeedEnabled() {
        boolean isEnabled = false;
        FeatureToggle caseConfig = Apollo.getToggle("app_speed_monitor", false);
        boolean toggleOpen = caseConfig.allow();
        if (toggleOpen) {
            // Follows the same rule as the page flag: only "1" counts as enabled.
            String enable = caseConfig.getExperiment().getParam("is_launch_speed_enable", "0");
            isEnabled = enable.equals("1");
        }
        RuntimeLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  " + isEnabled);
        return isEnabled;
    }
}
