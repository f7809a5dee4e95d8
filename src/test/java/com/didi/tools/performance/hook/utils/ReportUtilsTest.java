/*
 * Tests how the hook reports reach the tracker. The two error reports go out at most once each,
 * and the init error also sets a flag in a preference store. The message reports go out on every
 * call. The setup drops the PreferenceStore singleton so each test gets a store for its own
 * application, clears the tracked list and sets the device model.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.*;

import com.didi.tools.performance.hundredthirtysevenakcpper.PreferenceStore;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReportUtilsTest {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(PreferenceStore.class, "instance", null);
        Omega.tracked.clear();
        ShadowBuild.setModel("PX7");
    }

    @Test
    public void errorsAreSentOnceEachAndFlaggedInTheStore() {
        ReportUtils.reportHookError(true);
        // The second hook error is dropped even with a different allow value, so only the first
        // call's value is sent.
        ReportUtils.reportHookError(false);
        ReportUtils.reportInitError();
        // The repeated init error is dropped as well, which leaves 2 events in total.
        ReportUtils.reportInitError();

        assertEquals(2, Omega.tracked.size());
        Event hook = Omega.tracked.get(0);
        assertEquals("tech_hook_io_thread_error", hook.name);
        assertEquals(true, hook.attrs.get("allow"));
        assertEquals("0.1.9", hook.attrs.get("sdk_ver"));
        assertEquals("PX7", hook.attrs.get("model"));
        assertEquals("tech_hook_io_thread_init_error", Omega.tracked.get(1).name);
        // The once-only flag for the init error is stored under is_init_reported.
        assertTrue(SpHelper.getInstance().getBoolean("is_init_reported", false));
    }

    @Test
    public void messagesAreSentOnEveryCall() {
        ReportUtils.reportTIHookMsg("3", "slow");
        ReportUtils.reportTIHookMsg("3", "slow");
        ReportUtils.reportThreadSuspendAbortHook("1", "timeout");

        assertEquals(3, Omega.tracked.size());
        // Identical messages are not deduplicated; index 1 is the second of them.
        assertEquals("tech_hook_io_thread_msg", Omega.tracked.get(1).name);
        Event abort = Omega.tracked.get(2);
        assertEquals("tech_thread_suspend_abort_hook", abort.name);
        assertEquals("1", abort.attrs.get("type"));
        assertEquals("timeout", abort.attrs.get("msg"));
    }
}
