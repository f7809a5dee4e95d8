/*
 * Static facade that passes launch timings, launch data maps and page data maps unchanged to
 * LaunchReporter, so callers depend on this one entry point.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchReporter;

import java.util.Map;

public class PerformanceReporter {

    public static void report(String tag, long time) {
        LaunchReporter.report(tag, time);
    }

    /**
     * 启动性能打点上报方法
     *
     * @param data 启动性能数据
     */
    public static void report(Map<String, Object> data) {
        LaunchReporter.report(data);
    }

    /**
     * 页面性能数据上报
     *
     * @param data 页面性能数据
     */
    public static void reportPage(Map<String, Object> data) {
        LaunchReporter.reportPage(data);
    }

}
