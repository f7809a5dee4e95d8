/*
 * Answers Casper's preview requests from CasperServer, keyed by the request's app id.
 */
package com.lorretro.libdynamic.casper

import com.didi.casper.core.business.CACasperPreviewRequestModel
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import server.CasperServer

/** Casper's network access: asks the card server. */
class KfCasperNetworkProvider : CasperNetworkProtocol {

    override fun fetchPreview(request: CACasperPreviewRequestModel): Map<String, String> {
        // Only the request's appId is used.
        return CasperServer.get().preview(request.appId)
    }
}
