/*
 * Checks that the MapElementTracker singleton sends a single map_element_show_time event to the
 * Omega recorder per reset cycle, requesting net type and filling unrecorded timings with -1.
 * setUp resets the tracker and clears Omega.tracked, because the singleton keeps recorded values
 * between tests.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Before;
import org.junit.Test;

public class MapElementTrackerTest {
    private final MapElementTracker tracker = MapElementTracker.getInstance();

    @Before
    public void setUp() {
        tracker.reset();
        Omega.tracked.clear();
    }

    @Test
    public void annotationUpdateSendsOneEventUntilReset() {
        // The first pin result is kept: latitude 39.1 is reported, not the later 39.2.
        tracker.recordPinResult1(116.1, 39.1);
        tracker.recordPinResult1(116.2, 39.2);
        tracker.recordAnnotationUpdate(116.4, 39.9, 1000L);
        // A second annotation update sends nothing more, because this cycle's event has already
        // been sent.
        tracker.recordAnnotationUpdate(116.5, 39.5, 2000L);
        assertEquals(1, Omega.tracked.size());
        Event event = Omega.tracked.get(0);
        assertEquals("map_element_show_time", event.name);
        assertTrue(event.netTypeRequested);
        assertEquals(39.1, event.attrs.get(MapElementTracker.pinResultLat1));
        assertEquals(1000L, event.attrs.get(MapElementTracker.annotationUpdateTime));
        assertEquals(-1, event.attrs.get(MapElementTracker.mapCreateTime));
        assertEquals(-1, event.attrs.get(MapElementTracker.internalMapInitializedTime));

        // After reset, reportElementShow sends a second event on demand, with the map create time
        // as a Long and the annotation time back at -1.
        tracker.reset();
        tracker.recordMapCreate();
        tracker.reportElementShow();
        assertEquals(2, Omega.tracked.size());
        Event second = Omega.tracked.get(1);
        assertEquals(-1, second.attrs.get(MapElementTracker.annotationUpdateTime));
        assertTrue(second.attrs.get(MapElementTracker.mapCreateTime) instanceof Long);
    }
}
