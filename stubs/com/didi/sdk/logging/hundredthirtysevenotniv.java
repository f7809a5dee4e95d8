// Stand-in for the maker's logging SDK's logger factory: one logger per name.
package com.didi.sdk.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class hundredthirtysevenotniv {

    private static final Map<String, hundredthirtysevenwcsamlh> loggers = new ConcurrentHashMap<>();

    public static hundredthirtysevenwcsamlh hundredthirtysevenvkjznug(String name) {
        return loggers.computeIfAbsent(name, hundredthirtysevenwcsamlh::new);
    }
}
