package com.didichuxing.pkg.download.report

import android.app.Application
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/** The app's provider as the tests register it (src/test/resources/META-INF/services): xenv "test". */
class TestPkgDownloadProvider : PkgDownloadProvider {
    override fun getApplication(): Application = throw UnsupportedOperationException()
    override fun getToken(): String? = null
    override fun getLogger(): Logger = object : Logger {}
    override fun getHttpAdapter(): IHttpAdapter? = null
    override fun getCityId(): String? = null
    override fun getXenv(): String = "test"
    override fun getUpdateHost(): String? = null
    override fun pollInterval(): Int? = null
}
