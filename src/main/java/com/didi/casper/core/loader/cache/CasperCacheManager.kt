package com.didi.casper.core.loader.cache

import com.didi.casper.core.manager.CasperManager
import java.io.File

/** Casper's card cache: `<cacheDir>/casper`. */
object CasperCacheManager {

    private const val CACHE_DIR = "casper"

    /** The cache folder, or null before Casper has an application. */
    fun cacheDir(): File? {
        val application = CasperManager.config?.application ?: return null
        return File(application.cacheDir, CACHE_DIR)
    }

    /** Deletes everything inside the cache folder. */
    fun cleanCache() {
        cacheDir()?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
