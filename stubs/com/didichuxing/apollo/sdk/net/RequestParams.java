// Stand-in for the feature-toggle SDK's request params.
package com.didichuxing.apollo.sdk.net;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    public Map<String, Object> params = new HashMap<>();
}
