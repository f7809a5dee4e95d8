/*
 * Robolectric tests of CasperInitHelper.init under a plain Application. Each test plants a stale
 * card file under the cache's casper folder, runs init, and polls until the background cleaning
 * removes that file's folder, so later checks do not race the cleaning. One test checks the config
 * and the four services registered with CasperManager, and that null inputs give an empty app id.
 * The other publishes a card on CasperServer, sends an activity to the background, and waits for
 * the card to land in the cache and for a successful download-bundle track record.
 */
package com.lorretro.libdynamic.casper.init

import android.app.Activity
import android.app.Application
import com.didi.casper.core.base.protocol.CasperConfigProtocol
import com.didi.casper.core.base.protocol.CasperEnvProtocol
import com.didi.casper.core.fragment.CasperFragmentProtocol
import com.didi.casper.core.manager.CasperManager
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.lorretro.libdynamic.AppConfig
import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.casper.KfCasperConfigProvider
import com.lorretro.libdynamic.casper.KfCasperEnvProvider
import com.lorretro.libdynamic.casper.KfCasperFragmentProvider
import com.lorretro.libdynamic.casper.KfCasperNetworkProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.CasperServer
import java.io.File

/** A plain Application: the app's own start would run a second init whose cache cleaning races these. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasperInitHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun await(done: () -> Boolean) {
        // The condition is polled up to 500 times with 20 ms sleeps, about ten seconds. A final
        // assert then fails the test if the condition is still false.
        repeat(500) { if (!done()) Thread.sleep(20) }
        assertTrue(done())
    }

    /** init, then wait for its cache cleaning to remove a stale card. */
    private fun initAndAwaitClean(appConfig: AppConfig) {
        // The stale folder sits under casper but is not the app id used in either test, so its
        // removal shows the cleaning ran.
        val stale = File(app.cacheDir, "casper/old/card.js")
        stale.parentFile!!.mkdirs()
        stale.writeText("old")
        CasperInitHelper.init(KfDynamicConfig(app, appConfig))
        await { !stale.parentFile!!.exists() }
    }

    @Test
    fun initConfiguresCasperAndRegistersTheServices() {
        initAndAwaitClean(AppConfig("kf1"))
        val config = CasperManager.config!!
        assertSame(app, config.application)
        assertEquals("kf1", config.appInfo.appId)
        assertTrue(CasperManager.getService(CasperConfigProtocol::class.java) is KfCasperConfigProvider)
        assertTrue(CasperManager.getService(CasperEnvProtocol::class.java) is KfCasperEnvProvider)
        assertTrue(CasperManager.getService(CasperFragmentProtocol::class.java) is KfCasperFragmentProvider)
        assertTrue(CasperManager.getService(CasperNetworkProtocol::class.java) is KfCasperNetworkProvider)

        // Running init again with a null application and config replaces the config, and the app
        // id falls back to empty.
        CasperInitHelper.init(KfDynamicConfig(null, null))
        assertEquals("", CasperManager.config!!.appInfo.appId)
    }

    @Test
    fun goingToBackgroundCachesTheServedCards() {
        CasperServer.get().publish("kf5", "home.js", "card()")
        initAndAwaitClean(AppConfig("kf5"))
        // The list is cleared after init so the later search sees only records made after the
        // background step.
        PTracker.recorded.clear()

        // Pausing and stopping the only activity moves the app to the background, which is what
        // triggers caching of the served card.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        val card = File(app.cacheDir, "casper/kf5/home.js")
        // runCatching treats a file that does not exist yet as not done instead of failing the
        // poll.
        await { runCatching { card.readText() }.getOrNull() == "card()" }
        await {
            // The list is locked because records can be added from another thread while it is
            // scanned. A match has the download-bundle indicator at index 1 and true at index 2.
            synchronized(PTracker.recorded) {
                PTracker.recorded.any { it[1] == EngineItem.CommonIndicator.DOWNLOAD_BUNDLE && it.size > 2 && it[2] == true }
            }
        }
    }
}
