// Stand-in for the feature-toggle SDK's Apollo entry: toggles from ToggleCenter, request params through the set handler.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.net.RequestHandler;
import com.didichuxing.apollo.sdk.net.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Apollo {

    /** Every RequestParams built for the toggle server, after the handler ran over it. */
    public static final List<RequestParams> requests = Collections.synchronizedList(new ArrayList<>());

    private static volatile RequestHandler requestHandler;

    public static FeatureToggle getToggle(String name, boolean defaultAllow) {
        return ToggleCenter.getToggle(name, defaultAllow);
    }

    public static void setRequestHandler(RequestHandler handler) {
        requestHandler = handler;
    }

    /** Builds the params of one toggle request: the set handler fills them, then they are kept. */
    public static RequestParams newRequestParams() {
        RequestParams params = new RequestParams();
        RequestHandler handler = requestHandler;
        if (handler != null) {
            handler.handleRequestParams(params);
        }
        requests.add(params);
        return params;
    }
}
