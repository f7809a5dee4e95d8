/*
 * Contract for supplying an app key, an app id and a string header map.
 */
package com.didi.sdk.appinfo;

import java.util.Map;

public interface AppInfoProvider {
    String getAppKey();

    Map<String, String> getHeaders();

    String getAppId();
}
