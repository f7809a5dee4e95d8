/*
 * Tests HummerOmegaReporter through PTracker.recorded, a list of Object arrays. In each array,
 * index 0 is read as the TrackModel and index 1 as the indicator. setUp clears the list so each
 * test reads its own entries from index 0.
 */
package com.didi.casper.hummermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.crossplatform.track.PTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.PerformanceItem;
import com.didi.crossplatform.track.model.TrackModel;

import org.junit.Before;
import org.junit.Test;

public class HummerOmegaReporterTest {

    @Before
    public void setUp() {
        PTracker.recorded.clear();
    }

    @Test
    public void endReportsSendNullErrorAsEmpty() {
        // A failed config update with a null error is recorded with "" at index 3 and an empty
        // namespace.
        HummerOmegaReporter.Companion.reportConfigUpdateEnd(false, null);
        HummerOmegaReporter.Companion.reportBundleDownloadEnd(true, "x");
        Object[] config = PTracker.recorded.get(0);
        assertEquals(EngineItem.CommonIndicator.UPDATE_CONFIG, config[1]);
        assertEquals("", config[3]);
        assertEquals("", ((TrackModel) config[0]).namespace);
        // The bundle download entry comes second, with namespace "Casper" and its success flag
        // true at index 2.
        Object[] bundle = PTracker.recorded.get(1);
        assertEquals("Casper", ((TrackModel) bundle[0]).namespace);
        assertEquals(true, bundle[2]);
    }

    @Test
    public void interactionTimeNeedsUrl() {
        // A null url records nothing, whatever the start time.
        HummerOmegaReporter.Companion.reportBizInteractionTime(0, null);
        assertTrue(PTracker.recorded.isEmpty());

        HummerOmegaReporter.Companion.reportBizInteractionTime(System.currentTimeMillis() - 450, "page://a");
        Object[] entry = PTracker.recorded.get(0);
        assertEquals(PerformanceItem.CommonIndicator.INTERACTION_TIME, entry[1]);
        assertEquals("page://a", ((TrackModel) entry[0]).extra);
        // The start time lies 450 ms in the past, so the elapsed value at index 2 is at least 450.
        assertTrue((Long) entry[2] >= 450);
    }
}
