/*
 * Holds the string identifiers for reported events and requests in one interface, so every caller
 * uses the same spelling. The fields are implicitly public static final.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

/**
 * 事件名称定义
 */
public interface EventNames {

    /**
     * These strings are compile-time constants inlined into each class that uses them, so a
     * changed value takes effect there only after that class is recompiled.
     */
    String reportCollisionEvent = "pf.dss.reportCollision";
    String heartbeatWithImuEvent = "pf.dss.heartbeatWithIMU";
    String endJourneyEvent = "pf.dss.endJourney";
    String rideSafePointsEvent = "lj.dss.d.rideSafePoints";
    String startJourneyEvent = "pf.dss.startJourney";
    String startDistractionEvent = "pf.dss.startDistraction";
    String timeEvent = "kop.time";
    String heartbeatEvent = "pf.dss.heatbeat";
    String getRuleInfoEvent = "pf.dss.getRuleInfo";
    String reportDrivingRiskEvent = "pf.dss.reportDrivingRisk";
    String drivingWarnDataEvent = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String reportRiskBehaviorEvent = "pf.dss.reportRiskBehavior";
    String rideSafeCallEvent = "lj.dss.d.rideSafeCall";
    String endDistractionEvent = "pf.dss.endDistraction";
    String reportSuddenInfoEvent = "pf.dss.reportSuddenInfo";
    String distractionExemptEvent = "pf.dss.distractionExempt";
    String uploadRiskInfoEvent = "pf.dss.uploadRiskInfo";
    String reportDriverInfoEvent = "pf.dss.reportDriverInfo";
    String reportBumpAlertEvent = "dss.xuanwu.b.reportBumpAlert";

}
