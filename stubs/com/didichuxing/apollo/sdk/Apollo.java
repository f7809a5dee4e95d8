// Stand-in for the feature-toggle SDK's Apollo entry: toggles from ToggleCenter, request params through the set handler.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.net.RequestHandler;
import com.didichuxing.apollo.sdk.net.RequestParams;

public class Apollo {

    private static volatile RequestHandler requestHandler;

    public static FeatureToggle getToggle(String name, boolean defaultAllow) {
        return ToggleCenter.getToggle(name, defaultAllow);
    }

    public static void setRequestHandler(RequestHandler handler) {
        requestHandler = handler;
    }

    /** Builds the params of one toggle request: the set handler fills them. */
    public static RequestParams newRequestParams() {
        RequestParams params = new RequestParams();
        RequestHandler handler = requestHandler;
        if (handler != null) {
            handler.handleRequestParams(params);
        }
        return params;
    }
}
