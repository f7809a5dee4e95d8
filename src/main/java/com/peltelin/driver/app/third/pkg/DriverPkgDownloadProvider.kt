/*
 * Fixed answers for the offline-package SDK: this application, a no-op logger and the online xenv;
 * token, HTTP adapter, city, update host and poll interval are all null.
 */
package com.peltelin.driver.app.third.pkg

import android.app.Application
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import com.peltelin.driver.app.DriverApplication

/**
 * The driver app's parameters for the offline-package SDK (found through META-INF/services).
 */
class DriverPkgDownloadProvider : PkgDownloadProvider {

    /**
     * Null when asked before DriverApplication.onCreate has run.
     */
    override fun getApplication(): Application = DriverApplication.getInstance()

    override fun getToken(): String? = null

    override fun getLogger(): Logger = object : Logger {}

    override fun getHttpAdapter(): IHttpAdapter? = null

    override fun getCityId(): String? = null

    override fun getXenv(): String = "online"

    override fun getUpdateHost(): String? = null

    override fun pollInterval(): Int? = null
}
