// Stand-in for the analytics SDK's OmegaSDK entry: delegates to Omega's one event list.
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String name, Map<String, Object> params) {
        Omega.trackEvent(name, params);
    }
}
