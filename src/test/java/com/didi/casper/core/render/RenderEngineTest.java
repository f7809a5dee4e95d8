/*
 * Tests RenderEngineKt.newRenderEngineInstance under Robolectric, reading the log through
 * ShadowLog under the tag CasperProtocol.
 */
package com.didi.casper.core.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RenderEngineTest {

    /**
     * Has the implicit public no-argument constructor, so creating it succeeds.
     */
    public static class Engine implements CARenderEngineProtocol {
    }

    /**
     * Implements the protocol, but its constructor throws, so creating an instance fails.
     */
    public static class Broken implements CARenderEngineProtocol {
        public Broken() {
            throw new IllegalStateException("no engine");
        }
    }

    @Test
    public void onlyAProtocolClassGivesAnEngine() {
        assertTrue(RenderEngineKt.newRenderEngineInstance(Engine.class) instanceof Engine);
        assertNull(RenderEngineKt.newRenderEngineInstance(null));
        assertNull(RenderEngineKt.newRenderEngineInstance(String.class));
        assertTrue(ShadowLog.getLogsForTag("CasperProtocol").isEmpty());
    }

    @Test
    public void failureIsLoggedAndGivesNull() {
        assertNull(RenderEngineKt.newRenderEngineInstance(Broken.class));
        // The failed construction writes exactly one log entry.
        assertEquals(1, ShadowLog.getLogsForTag("CasperProtocol").size());
    }
}
