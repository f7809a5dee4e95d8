package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/** The app's services for the hybrid web layer, handed out by HybridWebServiceConfig. */
class HybridInitHelper {

    class BizModeSettingService : WebServiceInitConfig.ModeSettingService

    class BizOnlineService : WebServiceInitConfig.OnlineService
}
