/*
 * Tests BoundedQueue, a capacity-limited first-in-first-out queue with an optional eviction
 * callback. It covers what is stored on add, when eviction happens relative to appending, and the
 * order in which poll and drain return items.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoundedQueueTest {

    @Test
    public void addEvictsOldestBeforeAppending() {
        List<String> evicted = new ArrayList<>();
        // The callback lambda is built before the queue exists, so it reaches the queue through
        // this holder.
        List<BoundedQueue<String>> holder = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(2,
                e -> evicted.add(e + "@" + holder.get(0).snapshot()));
        holder.add(queue);

        queue.add("a");
        // Null is not stored. With capacity 2, adding "b" therefore evicts nothing, and the later
        // snapshots never show a null.
        queue.add(null);
        queue.add("b");
        queue.add("c");
        queue.add("d");

        // Each callback sees the queue after the oldest item is removed and before the new one is
        // appended: adding "c" to [a, b] reports "a@[b]".
        assertEquals(Arrays.asList("a@[b]", "b@[c]"), evicted);
        assertEquals(Arrays.asList("c", "d"), queue.snapshot());
        assertEquals("d", queue.peekLast());
    }

    /**
     * The timeout turns a blocking poll or drain into a failure instead of a hang.
     */
    @Test(timeout = 5000)
    public void pollAndDrainTakeOldestFirst() {
        BoundedQueue<Integer> queue = new BoundedQueue<>(5);
        for (int i = 1; i <= 4; i++) {
            queue.add(i);
        }
        assertEquals(Integer.valueOf(1), queue.poll());
        assertEquals(Arrays.asList(2, 3, 4), queue.drain());
        assertTrue(queue.drain().isEmpty());

        // Capacity 0 places no limit on the queue.
        BoundedQueue<Integer> unbounded = new BoundedQueue<>(0);
        unbounded.add(1);
        unbounded.add(2);
        assertEquals(Arrays.asList(1, 2), unbounded.drain());
    }
}
