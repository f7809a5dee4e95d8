/*
 * The lazy instance loads the app's PkgDownloadProvider through ServiceLoader on first use; env
 * wraps that provider's xenv in a new PkgEnv on each call.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.foundation.service.ServiceLoader
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * Offline-package core: holds the app's registered PkgDownloadProvider.
 */
class PkgDownloadCore private constructor() {

    private val provider: PkgDownloadProvider = ServiceLoader.load(PkgDownloadProvider::class.java).get()

    fun env() = PkgEnv(provider.getXenv())

    companion object {
        val instance by lazy { PkgDownloadCore() }
    }
}
