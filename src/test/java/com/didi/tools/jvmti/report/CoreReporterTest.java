/*
 * Tests that the core reporter passes its data to the tracking SDK unchanged. With no event name
 * given, the event is named "tech_jvmti_apm", and a custom event name is used as it is. The setup
 * clears the shared tracked list so event indices start at 0.
 */
package com.didi.tools.jvmti.report;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

public class CoreReporterTest {

    @Before
    public void setUp() {
        Omega.tracked.clear();
    }

    @Test
    public void reportsGoToOmegaUnfiltered() {
        CoreReporter.INSTANCE.report(Collections.singletonMap(CoreReporter.JVMTI_STATE, CoreReporter.ENABLE));
        // Even an empty attribute key is kept, which shows that no key filtering takes place.
        CoreReporter.INSTANCE.report("custom_key", Collections.singletonMap("", 3));

        assertEquals("tech_jvmti_apm", Omega.tracked.get(0).name);
        assertEquals("enable", Omega.tracked.get(0).attrs.get("jvmti_state"));
        assertEquals("custom_key", Omega.tracked.get(1).name);
        assertEquals(3, Omega.tracked.get(1).attrs.get(""));
    }
}
