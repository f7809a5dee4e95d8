/*
 * Merges the global parameters returned by the supplied getter into a request's params map.
 */
package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

class RequestHandlerImpl(private val globalParamsGetter: () -> Map<String, Any?>) :
    RequestHandler() {

    override fun handleRequestParams(requestParams: RequestParams) {
        // The getter runs on every call, so current values are used; keys already present are
        // overwritten by global ones.
        requestParams.params.putAll(globalParamsGetter())
    }
}
