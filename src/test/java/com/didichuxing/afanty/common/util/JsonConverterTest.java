/*
 * Tests JsonConverter.toJsonString on maps of mixed values. The output is parsed back with
 * org.json to see which entries survive and how nested maps and lists are written.
 */
package com.didichuxing.afanty.common.util;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonConverterTest {

    @Test
    public void toJsonStringKeepsSupportedTypesOnly() throws Exception {
        Map<String, Object> nested = new HashMap<>();
        nested.put("n", 1L);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "v");
        map.put("i", 1);
        map.put("d", 1.5d);
        map.put("b", true);
        map.put("m", nested);
        // Six entries go in and five come out. Inside the list, the boolean is dropped while the
        // string and the integer stay.
        map.put("l", Arrays.asList("x", 2, false));

        JSONObject json = new JSONObject(JsonConverter.toJsonString(map));
        assertEquals(5, json.length());
        assertEquals("v", json.getString("s"));
        assertEquals(1.5d, json.getDouble("d"), 0);
        assertEquals(1L, json.getJSONObject("m").getLong("n"));
        assertEquals("[\"x\",2]", json.getJSONArray("l").toString());
    }

    @Test
    public void toJsonStringEdgeCases() {
        // Null input gives an empty string, not "{}", while an empty map gives "{}".
        assertEquals("", JsonConverter.toJsonString(null));
        assertEquals("{}", JsonConverter.toJsonString(new HashMap<>()));

        Map<String, Object> map = new LinkedHashMap<>();
        // A nested map with a non-String key drops that whole entry, and the rest of the map is
        // still written.
        map.put("bad", Collections.singletonMap(7, "non-String key"));
        map.put("ok", "kept");
        assertEquals("{\"ok\":\"kept\"}", JsonConverter.toJsonString(map));
    }
}
