// Stand-in for the analytics SDK's Omega entry: keeps every tracked event in one list.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Omega {

    /** Every event sent through Omega or OmegaSDK, in order. */
    public static final List<Event> tracked = Collections.synchronizedList(new ArrayList<>());

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        tracked.add(event);
    }

    public static void trackEvent(String name, Map<String, Object> params) {
        Event event = newEvent(name);
        event.putAllAttrs(params);
        trackEvent(event);
    }
}
