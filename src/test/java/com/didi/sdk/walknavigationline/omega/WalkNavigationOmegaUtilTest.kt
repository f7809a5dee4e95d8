/*
 * Tests the walk navigation exposure event. The scene picks the event name, and the order id and
 * status go in as attributes. It checks that a scene the tracker does not list gets the same event
 * as "wait_pick", and that a blank order id is left out while the status is always sent.
 */
package com.didi.sdk.walknavigationline.omega

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.*
import org.junit.Test

class WalkNavigationOmegaUtilTest {

    @Test
    fun oneEventPerCallKeyedByScene() {
        // Clears the shared tracked list so only this test's events are compared.
        Omega.tracked.clear()
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o1", 1, "wait_pick")
        // A whitespace-only order id is left out of the attributes entirely.
        WalkNavigationOmegaUtil.trackWalkNavigationSW(" ", 2, "on_trip")
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o3", 3, "order_end")
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o2", 4, "new_scene")
        assertEquals(
            listOf(
                "map_walk_navigation_sw" to mapOf("orderId" to "o1", "status" to 1),
                "map_dropoff_walk_navigation_sw" to mapOf("status" to 2),
                "map_finish_walk_navigation_sw" to mapOf("orderId" to "o3", "status" to 3),
                "map_walk_navigation_sw" to mapOf("orderId" to "o2", "status" to 4)
            ),
            Omega.tracked.map { it.name to it.attrs }
        )
    }
}
