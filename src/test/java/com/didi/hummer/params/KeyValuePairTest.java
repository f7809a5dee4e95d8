/*
 * Checks that a key/value pair counts as incomplete until both the key and a non-empty value are
 * set.
 */
package com.didi.hummer.params;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyValuePairTest {

    @Test
    public void incompleteUntilKeyAndValueAreBothSet() {
        KeyValuePair pair = new KeyValuePair();
        assertTrue(pair.isIncomplete());
        // An empty value still leaves the pair incomplete.
        pair.set("city", "");
        assertTrue(pair.isIncomplete());
        pair.set("city", "1");
        assertFalse(pair.isIncomplete());
    }
}
