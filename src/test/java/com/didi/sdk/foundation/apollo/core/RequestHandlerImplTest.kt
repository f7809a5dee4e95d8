/*
 * Checks that RequestHandlerImpl calls its params supplier on every request instead of once. It
 * copies every returned pair into the request, replacing keys that are already present and keeping
 * the rest. Null values such as lang are passed through as entries.
 */
package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.net.RequestParams
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class RequestHandlerImplTest {

    @After
    fun tearDown() {
        Apollo.setRequestHandler(null)
    }

    @Test
    fun globalParamsAreFetchedPerRequestAndOverwriteSameNames() {
        var driverId = 1L
        // The lambda reads driverId each time it runs, so a later change shows up in the next
        // request.
        val handler = RequestHandlerImpl { mapOf("driver_id" to driverId, "lang" to null) }
        Apollo.setRequestHandler(handler)
        assertEquals(mapOf("driver_id" to 1L, "lang" to null), Apollo.newRequestParams().params)

        driverId = 2L
        val params = RequestParams().apply { params["driver_id"] = 9L; params["city"] = "bj" }
        handler.handleRequestParams(params)
        // The request's own driver_id 9 is replaced by 2, while city stays because the supplier
        // has no such key.
        assertEquals(mapOf("driver_id" to 2L, "lang" to null, "city" to "bj"), params.params)
    }
}
