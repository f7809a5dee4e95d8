// Stand-in for the analytics SDK's event record: a name and the attributes put on it.
package com.didichuxing.omega.sdk.common.record;

import java.util.HashMap;
import java.util.Map;

public class Event {

    public final String name;
    public final Map<String, Object> attrs = new HashMap<>();
    /** Set by putNetType(); the real SDK would add the network type when sending. */
    public boolean netTypeRequested;

    public Event(String name) {
        this.name = name;
    }

    public void putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    public void putNetType() {
        netTypeRequested = true;
    }
}
