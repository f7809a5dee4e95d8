package com.didi.casper.core.business

import com.didi.casper.core.manager.CasperManager

/** A preview request; the appId defaults to the one Casper was set up with. */
class CACasperPreviewRequestModel {
    var appId: String = CasperManager.config?.appInfo?.appId ?: ""
}
