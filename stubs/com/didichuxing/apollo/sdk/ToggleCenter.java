// Stand-in for the feature-toggle SDK's toggle store: answers from what was set, else the default (off).
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ToggleCenter {

    public static final Map<String, FeatureToggle> toggles = new ConcurrentHashMap<>();

    /** What the toggle server would send for one toggle. */
    public static void setToggle(String name, boolean allow, Map<String, Object> params) {
        toggles.put(name, new FeatureToggle(allow, new Experiment(params)));
    }

    public static FeatureToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static FeatureToggle getToggle(String name, boolean defaultAllow) {
        FeatureToggle toggle = toggles.get(name);
        return toggle != null ? toggle : new FeatureToggle(defaultAllow, new Experiment(Collections.emptyMap()));
    }
}
