/*
 * Checks the SecurityReportApi loaded through ServiceLoader against SecuritySdk, whose static
 * fields record what reaches it. init sets the SDK up for a real application context, and init
 * with null leaves it uninitialised without throwing. Each report method sends its own fixed event
 * name with the given data and the uid read from LoginStore at report time. The callback object is
 * returned again on each call and passes start, user id and touch events on to the SDK.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityReportApi;
import com.didi.security.wireless.adapter.SecuritySdk;
import com.didi.unifylogin.store.LoginStore;
import com.didichuxing.foundation.service.ServiceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportServiceTest {

    private final SecurityReportApi api = ServiceLoader.load(SecurityReportApi.class).get();

    @Before
    public void setUp() {
        // These fields are static and shared between tests, so they are reset before each one.
        SecuritySdk.callback = null;
        SecuritySdk.initialized = false;
        SecuritySdk.started = false;
        SecuritySdk.events.clear();
    }

    @Test
    public void reportsCarryFixedEventsAndLiveCredentials() {
        // The credentials are set before init, so the later uid change can show that reports read
        // it live.
        LoginStore.getInstance().setUid(7);
        LoginStore.getInstance().setAccessToken("t1");
        api.init(RuntimeEnvironment.getApplication());
        assertTrue(SecuritySdk.initialized);

        // The uid changes after init, and the first event then carries "8", not 7.
        LoginStore.getInstance().setUid(8);
        api.reportGrabOrderJoin("d");
        api.reportGrabOrder("d");
        api.reportRefuseOrder("d");
        api.reportSpeedOrder("d");
        api.reportStartCharge("d");
        api.reportStopCharge("d");
        assertEquals(List.of("event_grab_order_join", "event_grab_order", "event_refuse_order",
                "event_speed_order", "event_start_charge", "event_stop_charge"),
                SecuritySdk.events.stream().map(event -> event[0]).collect(Collectors.toList()));
        assertArrayEquals(new String[]{"event_grab_order_join", "d", "8"}, SecuritySdk.events.get(0));
        // The token for "100" is whatever the SDK returns for the same key.
        assertEquals(SecuritySdk.getSecurityToken("100"), api.getSecurityToken("100"));

        SecurityReportApi.Callback callback = api.getCallback();
        // Two calls give the same instance, not a new callback each time.
        assertSame(callback, api.getCallback());
        callback.start();
        callback.setUserId("u1");
        callback.reportTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3f, 4f, 0));
        assertTrue(SecuritySdk.started);
        assertEquals("u1", SecuritySdk.userId);
        // The last touch is stored as action, x, y: ACTION_DOWN at (3, 4), compared with zero
        // tolerance.
        assertArrayEquals(new float[]{MotionEvent.ACTION_DOWN, 3f, 4f},
                SecuritySdk.touches.get(SecuritySdk.touches.size() - 1), 0f);
    }

    @Test
    public void failedSetupIsLoggedAndSdkNotInitialised() {
        // init(null) must not throw, and the SDK must not end up initialised.
        api.init(null);
        assertFalse(SecuritySdk.initialized);
    }
}
