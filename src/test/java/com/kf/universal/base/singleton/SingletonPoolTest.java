/*
 * Tests SingletonPool, which caches one instance per class. It checks reuse, removal, and what
 * happens when the constructor fails.
 */
package com.kf.universal.base.singleton;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SingletonPoolTest {

    /**
     * The constructor is private, yet the pool still builds the class, so creation does not need
     * an accessible constructor.
     */
    static class Plain {
        private Plain() {
        }
    }

    static class FailsOnce {
        /**
         * A static counter makes the first construction throw and every later one succeed.
         */
        static int calls;

        FailsOnce() {
            if (calls++ == 0) {
                throw new IllegalStateException("first");
            }
        }
    }

    @Test
    public void oneInstancePerClassUntilRemoved() {
        Plain first = SingletonPool.get(Plain.class);
        assertNotNull(first);
        assertSame(first, SingletonPool.get(Plain.class));
        SingletonPool.remove(Plain.class);
        assertNotSame(first, SingletonPool.get(Plain.class));
    }

    @Test
    public void failureGivesNullAndCachesNothing() {
        // The failed first build gives null and leaves no entry, so the next get builds again and
        // succeeds.
        assertNull(SingletonPool.get(FailsOnce.class));
        assertNotNull(SingletonPool.get(FailsOnce.class));
    }
}
