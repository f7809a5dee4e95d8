// Stand-in for the feature-toggle SDK's request hook: fills the params of each toggle request.
package com.didichuxing.apollo.sdk.net;

public abstract class RequestHandler {

    public abstract void handleRequestParams(RequestParams requestParams);
}
