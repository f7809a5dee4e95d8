/*
 * Checks how the tracker sends SDK events to the listener registered for an app id and to Omega's
 * static event list. `listen` registers a listener under a new random app id that appends each
 * event name and attribute map to parallel lists. Because the registry and `Omega.tracked` are
 * static, each test uses its own app id and compares Omega counts or reads only the newest entry.
 */
package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OmegaTrackerTest {

    /**
     * Instance fields, so JUnit's new instance per test starts both lists empty.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, Object>> attrs = new ArrayList<>();

    /** ListenerRegistry is static: a fresh appId per test. */
    private String listen() {
        String appId = "app-" + UUID.randomUUID();
        ListenerRegistry.register(appId, (event, attr) -> {
            events.add(event);
            attrs.add(attr);
        });
        return appId;
    }

    /**
     * The newest Omega entry; older entries come from other tests.
     */
    private static Event lastOmegaEvent() {
        return Omega.tracked.get(Omega.tracked.size() - 1);
    }

    private static BundleConfig config(String version, int isMandatory) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        config.isMandatory = isMandatory;
        return config;
    }

    @Test
    public void initGoesToTheAppListenerAndOmega() {
        String appId = listen();
        OmegaTracker.trackInit(appId, "7.1", true);
        assertEquals(List.of("tech_mait_sdk_init"), events);
        assertEquals(true, attrs.get(0).get("is_last_app_crash"));
        assertEquals("7.1", attrs.get(0).get("app_version"));
        assertEquals("tech_mait_sdk_init", lastOmegaEvent().name);
        // The listener and Omega receive equal attribute maps.
        assertEquals(attrs.get(0), lastOmegaEvent().attrs);
    }

    @Test
    public void firstListenerWins() {
        String appId = listen();
        List<String> late = new ArrayList<>();
        // A second listener for the same app id is ignored, and the first keeps receiving events.
        ListenerRegistry.register(appId, (event, attr) -> late.add(event));
        OmegaTracker.trackRelaunch(appId);
        assertEquals(List.of("tech_mait_sdk_relaunch"), events);
        assertTrue(late.isEmpty());
    }

    @Test
    public void loadWithEmptyUrlSendsNothing() {
        String appId = listen();
        // Counted first because `Omega.tracked` also holds other tests' events, so only growth
        // shows whether this call sent anything.
        int omegaEvents = Omega.tracked.size();
        OmegaTracker.trackLoad(appId, "", false, true, 5);
        assertTrue(events.isEmpty());
        assertEquals(omegaEvents, Omega.tracked.size());
    }

    @Test
    public void remoteInstallMandatoryIsIntegerOrFalseAndCurConfigFallsBackToOld() {
        String appId = listen();
        BundleConfig old = config("1.0", 0);
        BundleConfig cur = config("2.0", 1);
        // The first call has a current config with `isMandatory` 1, which is sent as the integer 1
        // together with that config's string form.
        OmegaTracker.trackRemoteInstall(appId, "7.1", old, cur, 1, 0, 9);
        // The second call has no current config, so `cur_config` falls back to the old config's
        // string, and `is_mandatory` comes out as `false`.
        OmegaTracker.trackRemoteInstall(appId, "7.1", old, null, 1, -1, 9);
        assertEquals(1, attrs.get(0).get("is_mandatory"));
        assertEquals(cur.toString(), attrs.get(0).get("cur_config"));
        assertEquals(false, attrs.get(1).get("is_mandatory"));
        assertEquals(old.toString(), attrs.get(1).get("cur_config"));
    }
}
