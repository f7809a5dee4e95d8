/*
 * Exposes security reporting through the SecurityReportApi interface, registered with the
 * ServiceProvider annotation under that interface. Every method delegates to SecurityReportHelper.
 * Start, user id and touch reporting are reached through a separate callback object rather than
 * directly on the service.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityReportApi;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(
        value = SecurityReportApi.class
)
public class SecurityReportService implements SecurityReportApi {

    /**
     * One callback instance is created per service object, and getCallback returns that same
     * instance on every call.
     */
    private final SecurityReportApi.Callback callback = new SecurityCallback();
    
    @Override
    public void init(Application ctx) {
        SecurityReportHelper.init(ctx);
    }

    @Override
    public void reportGrabOrderJoin(String payload) {
        SecurityReportHelper.reportGrabOrderJoin(payload);
    }

    @Override
    public void reportGrabOrder(String payload) {
        SecurityReportHelper.reportGrabOrder(payload);
    }

    @Override
    public void reportRefuseOrder(String payload) {
        SecurityReportHelper.reportRefuseOrder(payload);
    }

    @Override
    public void reportSpeedOrder(String payload) {
        SecurityReportHelper.reportSpeedOrder(payload);
    }

    @Override
    public void reportStartCharge(String payload) {
        SecurityReportHelper.reportStartCharge(payload);
    }

    @Override
    public void reportStopCharge(String payload) {
        SecurityReportHelper.reportStopCharge(payload);
    }

    @Override
    public String getSecurityToken(String payload) {
        return SecurityReportHelper.getSecurityToken(payload);
    }

    @Override
    public SecurityReportApi.Callback getCallback() {
        return callback;
    }

    /**
     * Static nested class with no fields, so the shared instance keeps nothing between calls; each
     * method forwards directly to the matching helper method.
     */
    static class SecurityCallback implements SecurityReportApi.Callback {
        @Override
        public void start() {
            SecurityReportHelper.start();
        }

        @Override
        public void setUserId(String userId) {
            SecurityReportHelper.setUserId(userId);
        }

        @Override
        public void reportTouchEvent(MotionEvent event) {
            SecurityReportHelper.reportTouchEvent(event);
        }
    }
}
