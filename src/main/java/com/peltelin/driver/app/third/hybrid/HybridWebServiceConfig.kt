/*
 * Hands the web-service init config its mode-setting and online service objects, each built on its
 * first request and then reused for every later call.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridWebServiceConfig : WebServiceInitConfig {
    /**
     * Default lazy mode locks during the first build, so concurrent first calls still share one
     * instance.
     */
    private val modeSettingServiceLazy = lazy { HybridInitHelper.BizModeSettingService() }
    private val onlineServiceLazy = lazy { HybridInitHelper.BizOnlineService() }

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService {
        return lookupModeSettingService()
    }

    override fun getOnlineService(): HybridInitHelper.BizOnlineService {
        return lookupOnlineService()
    }

    private fun lookupModeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettingServiceLazy.value
    }

    private fun lookupOnlineService(): HybridInitHelper.BizOnlineService {
        return onlineServiceLazy.value
    }
}
