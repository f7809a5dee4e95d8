/*
 * Static bridge to the security SDK. init registers a credential callback and then initialises the
 * SDK. Each report method forwards the caller's detail string under one fixed event name. Only
 * init catches exceptions; every other method passes its call, and any exception, straight through
 * to the SDK.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.PassportServiceProvider;
import com.didi.security.wireless.adapter.CredentialCallback;
import com.didi.security.wireless.adapter.SecuritySdk;

public class SecurityReportHelper {
    /**
     * Fixed event names passed to reportEvent; each report method pairs exactly one of them with
     * the caller's detail string.
     */
    private static final String speedOrderEvent = "event_speed_order";
    private static final String grabOrderJoinEvent = "event_grab_order_join";
    private static final String grabOrderEvent = "event_grab_order";
    private static final String refuseOrderEvent = "event_refuse_order";
    private static final String startChargeEvent = "event_start_charge";
    private static final String stopChargeEvent = "event_stop_charge";

    private static final String TAG = "SecurityReportHelper -> ";

    public static void init(Application application) {
        try {
            // The callback asks the passport service for uid, ticket and phone on every call, so
            // the values come from that service when the SDK requests them rather than being
            // captured at registration.
            SecuritySdk.register(application, new CredentialCallback() {
                @Override
                public String getUid() {
                    return PassportServiceProvider.get().getUid();
                }

                @Override
                public String getTicket() {
                    return PassportServiceProvider.get().getTicket();
                }

                @Override
                public String getPhone() {
                    return PassportServiceProvider.get().getPhone();
                }

                @Override
                public void onInit(int code) {
                    //初始化结果回调
                }
            });
            // Registration and init share one try block, so a failure in register skips init.
            // Either failure is logged and not rethrown.
            SecuritySdk.init();
        } catch (Exception e) {
            LogService.get().error(TAG, "Initialize security SDK error", e);
        }
    }

    public static void reportGrabOrderJoin(String eventDetail) {
        SecuritySdk.reportEvent(grabOrderJoinEvent, eventDetail);
    }

    public static void reportGrabOrder(String eventDetail) {
        SecuritySdk.reportEvent(grabOrderEvent, eventDetail);
    }

    public static void reportRefuseOrder(String eventDetail) {
        SecuritySdk.reportEvent(refuseOrderEvent, eventDetail);
    }

    public static void reportSpeedOrder(String eventDetail) {
        SecuritySdk.reportEvent(speedOrderEvent, eventDetail);
    }

    public static void reportStartCharge(String eventDetail) {
        SecuritySdk.reportEvent(startChargeEvent, eventDetail);
    }

    public static void reportStopCharge(String eventDetail) {
        SecuritySdk.reportEvent(stopChargeEvent, eventDetail);
    }

    public static void start() {
        SecuritySdk.start();
    }

    public static void setUserId(String userId) {
        SecuritySdk.setUserId(userId);
    }

    public static void reportTouchEvent(MotionEvent ev) {
        SecuritySdk.reportTouchEvent(ev);
    }

    /**
     * The argument is handed to the SDK unchanged, and the token is returned exactly as the SDK
     * gives it.
     */
    public static String getSecurityToken(String milliSeconds) {
        return SecuritySdk.getSecurityToken(milliSeconds);
    }
}
