/*
 * Tests the range check for an on-screen offset. Under the xhdpi qualifier the density is 2.0, so
 * a pixel offset is halved to dp and compared with a per-zoom value from LevelConfig. The within
 * helper fills in a default type and the application context. The last test fixes the table values
 * for the zoom levels it lists.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf

import android.content.Context
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class SensingTypeTest {

    private fun within(px: Double, zoom: Int, type: String = SensingType.DESTINATION_SENSING_TYPE, context: Context? = RuntimeEnvironment.getApplication()) =
        SensingType.isWithinRange(px, zoom, context, type)

    @Test
    fun offsetInDpIsComparedWithTheLevelTableForEveryType() {
        // density 2.0: 170 px is 85 dp, the level-1 value
        for (type in listOf(SensingType.SYNC_DEPARTURE_SENSING_TYPE, SensingType.DESTINATION_SENSING_TYPE, "other")) {
            assertTrue(within(170.0, 1, type))
            assertFalse(within(171.0, 1, type))
        }
        // Zoom 15 allows 60 dp, and 120 px is exactly 60 dp, so the upper bound is inclusive.
        assertTrue(within(120.0, 15))
        // Zoom 11 has value 0, so even 1 px is out of range.
        assertFalse(within(1.0, 11))
    }

    @Test
    fun nullContextOrNegativeOffsetIsOutOfRange() {
        // Without a context the pixels cannot be turned into dp, and the result is false even for
        // a zero offset.
        assertFalse(within(0.0, 1, context = null))
        // A negative offset is out of range even though it is below the level value.
        assertFalse(within(-1.0, 1))
    }

    @Test
    fun levelTable() {
        val table = mapOf(1 to 85, 2 to 90, 3 to 100, 4 to 95, 5 to 95, 6 to 75, 7 to 70, 8 to 65, 9 to 73, 10 to 74, 15 to 60, 16 to 68, 0 to 0, 11 to 0)
        table.forEach { (zoom, value) -> assertEquals("zoom $zoom", value, LevelConfig.getLevelValue(zoom)) }
    }
}
