/*
 * Converts nested maps and lists to org.json objects and back. Only String, Integer, Long, Float,
 * Double, Map and List values are copied, or JSONObject and JSONArray on the way back. Any other
 * value, including null and Boolean, is silently dropped. toMap and toList mirror the forward pass
 * when reading JSON back into maps and lists.
 */
package com.didichuxing.afanty.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// 负责json字典与字符串之间的转换
public class JsonConverter {

    public static String toJsonString(Map<String, Object> map) {
        // A null map gives "" while an empty map gives "{}", so callers can tell the two apart;
        // any Throwable during conversion also yields "".
        if (map == null) {
            return "";
        }
        if (map.size() == 0) {
            return "{}";
        }
        try {
            JSONObject jsonObject = toJsonObject(map);
            return jsonObject.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * The method recurses into nested maps and lists. A map that contains itself recurses until
     * the stack overflows, and toJsonString's Throwable catch turns that into "".
     */
    private static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        for (String key : map.keySet()) {
            // The try covers one key at a time, so a value that JSONObject.put rejects, such as a
            // NaN or infinite Double, drops only that key.
            try {
                Object originObj = map.get(key);
                if (originObj instanceof String) {
                    jsonObject.put(key, (String)originObj);
                } else if (originObj instanceof Integer) {
                    jsonObject.put(key, (Integer) originObj);
                } else if (originObj instanceof Long) {
                    jsonObject.put(key, (Long) originObj);
                } else if (originObj instanceof Float) {
                    jsonObject.put(key, (Float) originObj);
                } else if (originObj instanceof Double) {
                    jsonObject.put(key, (Double) originObj);
                } else if (originObj instanceof Map) {
                    // This cast is unchecked: a nested map with non-String keys fails when its key
                    // set is iterated, and the exception stops at this key's try, dropping only
                    // this key.
                    jsonObject.put(key, toJsonObject((Map<String, Object>) originObj));
                } else if (originObj instanceof List) {
                    jsonObject.put(key, toJsonArray((List<Object>) originObj));
                }
            } catch (Exception ignore) {

            }
        }
        return jsonObject;
    }

    private static JSONArray toJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        // Elements of unsupported types are skipped, so the array can be shorter than the list;
        // for example, ["a", true, 2] becomes ["a",2].
        for (Object originObj : list) {
            if (originObj instanceof String) {
                jsonArray.put((String)originObj);
            } else if (originObj instanceof Integer) {
                jsonArray.put((Integer) originObj);
            } else if (originObj instanceof Long) {
                jsonArray.put((Long) originObj);
            } else if (originObj instanceof Float) {
                jsonArray.put((Float) originObj);
            } else if (originObj instanceof Double) {
                jsonArray.put((Double) originObj);
            } else if (originObj instanceof Map) {
                jsonArray.put(toJsonObject((Map<String, Object>) originObj));
            } else if(originObj instanceof List) {
                jsonArray.put(toJsonArray((List<Object>) originObj));
            }
        }
        return jsonArray;
    }

    private static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        // This reverses toJsonObject, except that booleans and JSONObject.NULL values fall through
        // every branch and are left out of the map.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object originObj = jsonObject.get(key);
                if (originObj instanceof String) {
                    map.put(key, (String)originObj);
                } else if (originObj instanceof Integer) {
                    map.put(key, (Integer) originObj);
                } else if (originObj instanceof Long) {
                    map.put(key, (Long) originObj);
                } else if (originObj instanceof Float) {
                    map.put(key, (Float) originObj);
                } else if (originObj instanceof Double) {
                    map.put(key, (Double) originObj);
                } else if (originObj instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) originObj));
                } else if (originObj instanceof JSONArray) {
                    map.put(key, toList((JSONArray) originObj));
                }
            } catch (Exception ignore) {

            }
        }
        return map;
    }

    private static List<Object> toList(JSONArray jsonArray) {
        // Index order is kept, but skipped elements shift later ones down, so positions can differ
        // from those in the array.
        List<Object> list = new LinkedList<Object>();
        final int len = jsonArray.length();
        for (int i = 0; i < len; i++){
            try {
                Object originObj = jsonArray.get(i);
                if (originObj instanceof String) {
                    list.add((String)originObj);
                } else if (originObj instanceof Integer) {
                    list.add((Integer) originObj);
                } else if (originObj instanceof Long) {
                    list.add((Long) originObj);
                } else if (originObj instanceof Float) {
                    list.add((Float) originObj);
                } else if (originObj instanceof Double) {
                    list.add((Double) originObj);
                } else if (originObj instanceof JSONObject) {
                    list.add(toMap((JSONObject) originObj));
                } else if (originObj instanceof JSONArray) {
                    list.add(toList((JSONArray) originObj));
                }
            } catch (Exception ignore) {

            }
        }
        return list;
    }
}
