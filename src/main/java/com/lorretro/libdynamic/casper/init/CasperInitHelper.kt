/*
 * Initializes the Casper dynamic runtime from a KfDynamicConfig and keeps card previews refreshed
 * afterwards. CasperManager.init runs first, then Hummer module registration and four provider
 * registrations. A cache cleanup starts on the IO dispatcher without blocking the caller. An
 * activity-stack listener then starts a preview download whenever the app stops being in the
 * foreground.
 */
package com.lorretro.libdynamic.casper.init

import android.util.SparseArray
import com.didi.casper.core.base.protocol.CasperConfigProtocol
import com.didi.casper.core.base.protocol.CasperEnvProtocol
import com.didi.casper.core.business.CACasperPreviewRequestModel
import com.didi.casper.core.business.CasperPreviewManager
import com.didi.casper.core.config.CasperAppInfo
import com.didi.casper.core.config.CasperConfig
import com.didi.casper.core.fragment.CasperFragmentProtocol
import com.didi.casper.core.loader.cache.CasperCacheManager
import com.didi.casper.core.manager.CasperManager
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.didi.casper.hummermodule.HummerModuleRegister
import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.casper.KfCasperConfigProvider
import com.lorretro.libdynamic.casper.KfCasperEnvProvider
import com.lorretro.libdynamic.casper.KfCasperFragmentProvider
import com.lorretro.libdynamic.casper.KfCasperNetworkProvider
import com.lorretro.libdynamic.lifecycle.ActivityStackMonitor
import com.lorretro.libdynamic.lifecycle.OnActivityChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CasperInitHelper {

    /**
     * With a null appConfig, Casper still initializes, using a blank appId.
     */
    @JvmStatic
    fun init(config: KfDynamicConfig) {
        // 初始化 casper
        CasperManager.init(
            CasperConfig(
                config.application,
                CasperAppInfo(appId = config.appConfig?.appId ?: "")
            )
        )
        HummerModuleRegister().register()
        // 内置服务的注册
        CasperManager.registerService(KfCasperConfigProvider(config), CasperConfigProtocol::class.java)
        CasperManager.registerService(KfCasperNetworkProvider(), CasperNetworkProtocol::class.java)
        CasperManager.registerService(KfCasperFragmentProvider(), CasperFragmentProtocol::class.java)
        CasperManager.registerService(KfCasperEnvProvider(config), CasperEnvProtocol::class.java)

        // This is launched in GlobalScope, so init returns before cleanup finishes, and the job is
        // not cancelled with any screen.
        GlobalScope.launch(Dispatchers.IO) {
            CasperCacheManager.cleanCache()
        }

        // When application is null, no listener is registered, so background preview downloads
        // never happen.
        config.application?.let { application ->
            ActivityStackMonitor.register(application, object : OnActivityChangedListener {
                override fun onActivityChanged(stack: SparseArray<String>, foreground: Boolean) {
                    // Every switch to the background starts another download; there is no check
                    // for one already running.
                    if (!foreground) {
                        casperCardsPreviewDownload()
                    }
                }
            })
        }

    }

    /**
     * Downloads run on IO, and the lambda builds a new default request model each time it is
     * called.
     */
    private fun casperCardsPreviewDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            CasperPreviewManager.downloadPreview {
                CACasperPreviewRequestModel()
            }
        }
    }

}
