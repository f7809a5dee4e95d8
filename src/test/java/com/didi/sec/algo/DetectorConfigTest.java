/*
 * Tests DetectorConfig's builder and the frame inside its engine. It checks the defaults from a
 * builder made with null, that build() takes a snapshot the builder cannot change later, and how
 * setters clamp or ignore values outside their ranges. It also checks that resetting a frame
 * empties its bounds without replacing them.
 */
package com.didi.sec.algo;

import static org.junit.Assert.*;

import android.graphics.RectF;

import org.junit.Test;

public class DetectorConfigTest {

    @Test
    public void defaultsAndSnapshot() {
        DetectorConfig.Builder builder = new DetectorConfig.Builder(null);
        DetectorConfig config = builder.build();
        assertEquals(Float.MAX_VALUE, config.getMaxDistance(), 0f);
        assertEquals(0.3f, config.getMinScale(), 0f);
        assertEquals(3, config.getBatchSize());
        assertEquals(3000, config.getTimeoutMillis());
        assertEquals(1 / 3f, config.getSmoothing(), 0f);

        // Changing the builder after build() leaves the built config at the default of 3 levels;
        // only a new build() sees 9.
        builder.setLevels(9);
        assertEquals(3, config.getLevels());
        assertEquals(9, builder.build().getLevels());
    }

    @Test
    public void settersClampOrIgnoreOutOfRangeValues() {
        DetectorConfig config = new DetectorConfig.Builder(null)
                .setTimeoutMillis(500).setBatchSize(0).setMinScale(0f).setMaxScale(2f).build();
        assertEquals(1000, config.getTimeoutMillis());
        assertEquals(1, config.getBatchSize());
        assertEquals(0.3f, config.getMinScale(), 0f);
        assertEquals(2f, config.getMaxScale(), 0f);
    }

    @Test
    public void frameResetEmptiesTheSameBounds() {
        DetectorConfig.Engine.Frame frame = new DetectorConfig.Engine.Frame();
        RectF bounds = frame.boundsIn;
        bounds.set(1, 2, 3, 4);
        frame.reset();
        // reset() clears the same RectF in place, so code holding boundsIn keeps a valid
        // reference.
        assertSame(bounds, frame.boundsIn);
        assertTrue(bounds.isEmpty());
    }
}
