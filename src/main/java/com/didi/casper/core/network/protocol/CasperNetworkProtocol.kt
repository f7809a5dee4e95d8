package com.didi.casper.core.network.protocol

import com.didi.casper.core.business.CACasperPreviewRequestModel

/** Casper's access to the card server. */
interface CasperNetworkProtocol {

    /** The preview cards for the request's app, card name to card content. */
    fun fetchPreview(request: CACasperPreviewRequestModel): Map<String, String>
}
