// Stand-in for the feature-toggle SDK's experiment: the params sent with a toggle.
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;

public class Experiment {

    private final Map<String, Object> params = new HashMap<>();

    Experiment(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** The stored value, else the given default. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        return value != null ? (T) value : defaultValue;
    }
}
