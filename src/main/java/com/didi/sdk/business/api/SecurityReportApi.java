/*
 * Declares the security reporting service: init with the Application, one report method per order
 * or charging event that takes a payload string, a token lookup for a payload, and a Callback with
 * start, user id and touch event reporting.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.view.MotionEvent;

/**
 * Security reporting; the implementation is listed in META-INF/services.
 */
public interface SecurityReportApi {

    void init(Application application);

    void reportGrabOrderJoin(String payload);

    void reportGrabOrder(String payload);

    void reportRefuseOrder(String payload);

    void reportSpeedOrder(String payload);

    void reportStartCharge(String payload);

    void reportStopCharge(String payload);

    String getSecurityToken(String payload);

    Callback getCallback();

    interface Callback {
        void start();

        void setUserId(String userId);

        void reportTouchEvent(MotionEvent event);
    }
}
