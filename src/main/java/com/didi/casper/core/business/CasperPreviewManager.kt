/*
 * Writes each card the network service returns into a per-app folder of the card cache, with
 * download start and end reports around the work.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.ProtocolErrorLogger
import com.didi.casper.core.loader.cache.CasperCacheManager
import com.didi.casper.core.manager.CasperManager
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.didi.casper.hummermodule.HummerOmegaReporter
import java.io.File

/**
 * Downloads the preview cards through the registered CasperNetworkProtocol into the card cache
 * (`<cacheDir>/casper/<appId>/<card name>`), reporting the bundle download.
 */
object CasperPreviewManager {

    fun downloadPreview(build: () -> CACasperPreviewRequestModel) {
        // Without a network service or an application nothing happens and no start is reported.
        val network = CasperManager.getService(CasperNetworkProtocol::class.java) ?: return
        val dir = CasperCacheManager.cacheDir() ?: return
        HummerOmegaReporter.reportBundleDownloadStart()
        try {
            // Built inside the try, so a failing builder is logged and reported as a failed
            // download.
            val request = build()
            val appDir = File(dir, request.appId).apply { mkdirs() }
            // An existing card file with the same name is overwritten.
            network.fetchPreview(request).forEach { (name, content) ->
                File(appDir, name).writeText(content)
            }
            HummerOmegaReporter.reportBundleDownloadEnd(true, null)
        } catch (e: Exception) {
            ProtocolErrorLogger.logError(e)
            HummerOmegaReporter.reportBundleDownloadEnd(false, e.message)
        }
    }
}
