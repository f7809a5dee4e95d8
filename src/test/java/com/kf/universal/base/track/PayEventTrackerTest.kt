/*
 * Tests PayEventTracker against Omega's tracked list, with order params either held in
 * PayParamsHolder or absent. The holder is cleared after each test so held params do not reach
 * other tests.
 */
package com.kf.universal.base.track

import com.didichuxing.omega.sdk.Omega
import com.kf.universal.open.param.UniversalPayParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PayEventTrackerTest {

    @After
    fun tearDown() = PayParamsHolder.holder.setParams(null)

    private fun last() = Omega.tracked.last()

    @Test
    fun heldParamsAreAddedAndPrepaySendsSourceOne() {
        val p = UniversalPayParams().apply {
            bid = 260; oid = "o1"; orderStatus = 5; carLevel = "600"; source = 3; isPrepay = true
        }
        PayParamsHolder.holder.setParams(p)

        // The key becomes the event name. Held params add business_id, order_id, order_status,
        // carlevel and source, and a prepay order sends source 1 in place of its own 3.
        PayEventTracker.track(PayTrackKeys.PayUiKeys.payPayItCk)
        assertEquals("kf_pay_payIt_ck", last().name)
        assertEquals(mapOf("business_id" to 260, "order_id" to "o1", "order_status" to 5, "carlevel" to "600", "source" to 1),
            last().attrs)

        // The same object is still held, so turning prepay off changes the next event: source is 3
        // and the caller's title is merged in.
        p.isPrepay = false
        PayEventTracker.track("k", hashMapOf<String, Any>("title" to "t"))
        assertEquals(3, last().attrs["source"])
        assertEquals("t", last().attrs["title"])
    }

    @Test
    fun withoutHeldParamsTheEventGoesAsGiven() {
        PayEventTracker.track("k2")
        assertEquals("k2", last().name)
        assertTrue(last().attrs.isEmpty())
    }
}
