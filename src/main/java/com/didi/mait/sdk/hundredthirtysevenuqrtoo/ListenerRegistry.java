/*
 * Routes named events with attribute maps to a single listener per app id, held in a static map
 * shared by all callers.
 */
package com.didi.mait.sdk.hundredthirtysevenuqrtoo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {

    public interface Listener {
        void onEvent(String event, Map<String, Object> attr);
    }

    private static Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public static void register(String appId, Listener listener) {
        // Later registrations for an id already present, and null listeners, are ignored, so the
        // first listener stays.
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String event, Map<String, Object> attr) {
        Listener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(event, attr);
        }
    }
}
