/*
 * Checks that the Gson helper maps JSON onto a plain class and raises Gson's syntax error for
 * malformed input.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class GsonUtilsTest {
    /**
     * Package-private fields, which Gson fills by name.
     */
    static class Action {
        String name;
        int count;
    }

    @Test
    public void readsActionJson() {
        Action action = GsonUtils.fromJson("{\"name\":\"navi_voice_on\",\"count\":2}", Action.class);
        assertEquals("navi_voice_on", action.name);
        assertEquals(2, action.count);
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedJsonThrows() {
        // A missing value makes the helper throw instead of returning an object.
        GsonUtils.fromJson("{\"name\":}", Action.class);
    }
}
