/*
 * Tests TrackReporter against PTracker's recorded list, where each recorded call is a list of its
 * arguments. It checks the model fields set by track, the extra map built by getExtraMap, and the
 * arguments passed by the no-package engine start and end calls. The list is cleared before every
 * test so indices start at zero.
 */
package com.didichuxing.pkg.download.report

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TrackReporterTest {
    private val indicator = EngineItem.CommonIndicator.DOWNLOAD_BUNDLE

    @Before
    fun setUp() {
        PTracker.recorded.clear()
    }

    @Test
    fun trackTagsTheOfflineModelAndKeepsDefaultsForEmptyArgs() {
        TrackReporter.track("bundle", "", null).track(indicator)
        // The first argument of the first recorded call is the model. The empty version and the
        // null resource both come back as empty strings.
        val model = PTracker.recorded[0][0] as TrackModel
        assertEquals("Offline", model.modelName)
        assertEquals("1.7.0", model.modelVersion)
        assertEquals("bundle", model.moduleName)
        assertEquals("", model.moduleVersion)
        assertEquals("", model.resource)
    }

    @Test
    fun extraMapCarriesPkgTypeOnlyWhenGiven() {
        // o_xenv is present with "online" in both cases, and o_pkgtype is added only for a
        // non-empty type.
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to "online"), TrackReporter.getExtraMap("h5"))
        assertEquals(mapOf("o_xenv" to "online"), TrackReporter.getExtraMap(""))
    }

    @Test
    fun noPkgEngineStartAndEndSendOnlyXenv() {
        val tracker = TrackReporter.track()
        TrackReporter.trackNoPkgCommonEngineStart(tracker, indicator)
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, indicator, true)
        val start = PTracker.recorded[0]
        val end = PTracker.recorded[1]
        // Start passes the indicator and the extra map after its first argument. End passes the
        // indicator, the success flag, an empty string and 0 at positions 1 to 4, and the map at
        // position 6.
        assertEquals(listOf(indicator, mapOf("o_xenv" to "online")), start.drop(1))
        assertEquals(listOf(indicator, true, "", 0), end.slice(1..4))
        assertEquals(mapOf("o_xenv" to "online"), end[6])
    }
}
