/*
 * Tests CacheCollection, a time-windowed cache of TimestampedData, using items whose timestamps
 * are offsets from a fixed now. Helpers add items at given offsets and map results back to
 * offsets, so the assertions read in relative milliseconds. The tests cover interval filtering and
 * window trimming on add, repeated timestamps, half-open range queries, taking the last n items,
 * and the age of the head item.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.model.TimestampedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {
    private static final long HOUR = 3600_000L;
    private final long now = System.currentTimeMillis();

    private CacheCollection<TimestampedData> add(CacheCollection<TimestampedData> cache,
                                                 long... offsets) {
        for (long offset : offsets) {
            // Each item is a lambda TimestampedData that returns now plus its offset.
            cache.add(() -> now + offset);
        }
        return cache;
    }

    private List<Long> offsets(List<TimestampedData> items) {
        List<Long> list = new ArrayList<>();
        for (TimestampedData item : items) {
            list.add(item.getTimeStamp() - now);
        }
        return list;
    }

    @Test
    public void addKeepsMinIntervalAndTrimsByWindow() {
        CacheCollection<TimestampedData> cache = new CacheCollection<>(HOUR);
        cache.setMinIntervalMillis(100);
        // Trace: the item two hours back lies outside the one-hour window and does not survive. 0
        // is kept, 50 is within 100 ms of 0 and dropped, and 100 is kept. -100 is kept even though
        // it is older than the item before it, so items stay in arrival order.
        add(cache, -2 * HOUR, 0, 50, 100, -100);

        assertEquals(Arrays.asList(0L, 100L, -100L), offsets(cache.drainAll()));
        assertTrue(cache.isEmpty());
    }

    @Test
    public void addDropsRepeatedTimestampOnlyWithDedupe() {
        // The one-argument constructor keeps both items with equal timestamps. Passing false as
        // the second argument drops the repeat and still accepts the next timestamp.
        assertEquals(2, add(new CacheCollection<>(HOUR), 0, 0).size());
        CacheCollection<TimestampedData> cache = add(new CacheCollection<>(HOUR, false), 0, 0, 1);
        assertEquals(Arrays.asList(0L, 1L), offsets(cache.snapshot()));
    }

    @Test
    public void getInRangeIsHalfOpen() {
        CacheCollection<TimestampedData> cache = add(new CacheCollection<>(HOUR), 0, 10, 20);
        // The start is inclusive and the end exclusive, so [now, now + 20) holds 0 and 10 but not
        // 20. A start of 0 gives an empty list, as does a reversed range.
        assertEquals(Arrays.asList(0L, 10L), offsets(cache.getInRange(now, now + 20)));
        assertTrue(cache.getInRange(0, now + 20).isEmpty());
        assertTrue(cache.getInRange(now + 20, now).isEmpty());
    }

    @Test
    public void getLastAndHeadAge() {
        CacheCollection<TimestampedData> cache = add(new CacheCollection<>(HOUR), -5000, 0, 10);
        // getLast returns the newest n items in stored order. Asking for more than the cache holds
        // returns all three.
        assertEquals(Arrays.asList(0L, 10L), offsets(cache.getLast(2)));
        assertEquals(3, cache.getLast(5).size());
        // The head is 5000 ms old, so it is older than 4000 ms but not older than 60000 ms. An
        // empty cache reports false even for 0.
        assertTrue(cache.isHeadOlderThan(4000));
        assertFalse(cache.isHeadOlderThan(60_000));
        assertFalse(new CacheCollection<>(HOUR).isHeadOlderThan(0));
    }
}
