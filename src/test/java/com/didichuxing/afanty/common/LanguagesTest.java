/*
 * Checks that Languages.setExtraParams copies entries into the single map that getExtraParams
 * returns instead of keeping the caller's map, and that passing null empties that map.
 */
package com.didichuxing.afanty.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class LanguagesTest {

    @Test
    public void setExtraParamsReplacesSharedMapWithCopy() {
        Map<String, Object> shared = Languages.getExtraParams();
        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        Languages.setExtraParams(params);
        // The caller's map is changed after the call, but the shared map still holds only "a", so
        // later edits do not leak in.
        params.put("b", 2);

        assertSame(shared, Languages.getExtraParams());
        assertEquals(1, shared.size());
        assertEquals(1, shared.get("a"));

        Languages.setExtraParams(null);
        assertTrue(Languages.getExtraParams().isEmpty());
    }
}
