/*
 * Exercises OrderServingFacade under Robolectric against the OrderCache and LocationReportService
 * singletons. It covers app background handling, starting and clearing serving, launching
 * OrderServingActivity, the single safety dialog, cache access and order detail fetches through
 * OrderServer. Both singletons outlive each test, so setUp initialises ServingPreferences before
 * any facade call, and tearDown empties the cache, resets the report service and dismisses any
 * dialog so no state leaks into the next test. Helpers build orders and intents keyed by the
 * "params_oid" extra. Controller lifecycle events are checked through lines logged under the
 * "LogService" tag.
 */
package com.peltelin.driver.order_serving

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.core.locationreport.api.LocationReportService
import com.didi.sdk.foundation.net.ResponseListener
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.model.OrderDetailResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.ordercache.OrderNULLException
import com.peltelin.driver.order_serving.serving.util.ServingPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import server.OrderServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class OrderServingFacadeTest {
    /**
     * Shared singletons that the tests read and write directly, alongside the facade calls, to set
     * up and observe the order being served.
     */
    private val cache = OrderCache.getInstance()
    private val report = LocationReportService.getInstance()

    /**
     * Runs before each test so ServingPreferences has the application context before any facade
     * call reads the daemon flag.
     */
    @Before
    fun setUp() = ServingPreferences.init(RuntimeEnvironment.getApplication())

    /**
     * Undoes state kept in the singletons and in the static dialog, so the next test starts with
     * an empty cache, a reset report service and no dialog showing.
     */
    @After
    fun tearDown() {
        OrderServingFacade.clearOrderCache()
        report.reset()
        OrderServingFacade.dismissOrderSafetyDialog()
    }

    /**
     * Builds an order carrying only an id, which is enough for the cache and the facade to look it
     * up.
     */
    private fun order(oid: String) = NOrderInfo().apply { mOrderId = oid }

    /**
     * The facade and the serving page read the order id from the "params_oid" extra.
     */
    private fun oidIntent(oid: String) = Intent().putExtra("params_oid", oid)

    /**
     * True when any line under the "LogService" tag has exactly this message; used to see view
     * controller create and destroy events.
     */
    private fun logged(msg: String) = ShadowLog.getLogsForTag("LogService").any { it.msg == msg }

    /**
     * setup() drives the activity through create, start and resume, so the facade can attach views
     * to it.
     */
    private fun fragmentActivity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun backgroundClearsCacheAndDaemonFlag() {
        assertFalse(OrderServingFacade.isDaemonEnabled())
        assertEquals("serving_preferences", OrderServingFacade.getDaemonTag())
        val activity = Activity()
        val provider = AppStateServiceProvider.getInstance()
        repeat(100) { provider.onActivityStopped(activity) } // earlier tests' activities may still count as started
        // The flag and the cached order are set before the start. The stop below then takes the
        // last started activity away, which is what clears both.
        OrderServingFacade.setDaemonEnabled(true)
        cache.setCurrentOrder(order("bg"))
        provider.onActivityStarted(activity)
        // Starting alone keeps both the flag and the current order.
        assertTrue(OrderServingFacade.isDaemonEnabled())
        assertEquals("bg", OrderServingFacade.getCurrentOrderId())

        provider.onActivityStopped(activity)
        assertFalse(OrderServingFacade.isDaemonEnabled())
        assertNull(OrderServingFacade.getOrderById("bg"))
    }

    @Test
    fun startServingReportsTheResolvedOrderAndClearOrderUndoesIt() {
        val facade = OrderServingFacade()
        // A null intent makes startServing throw rather than fall back to the cached order.
        assertThrows(Exception::class.java) { facade.startServing(null) }
        val other = order("o2")
        // o1 is set last, so it is current. Serving "o2" below therefore shows that startServing
        // picks the order named in the intent, reports it with state 1 and makes it the current
        // order.
        cache.setCurrentOrder(other)
        cache.setCurrentOrder(order("o1"))

        facade.startServing(oidIntent("o2"))
        assertEquals("o2", report.reportOrder.oid)
        assertEquals(1, report.reportState)
        assertSame(other, cache.currentOrder)

        // clearOrder reverses what startServing reported: no order and state 0.
        facade.clearOrder()
        assertNull(report.reportOrder)
        assertEquals(0, report.reportState)
    }

    @Test
    fun attachAndStartNeedsACurrentOrder() {
        val activity = fragmentActivity()
        val facade = OrderServingFacade()
        // With an empty cache there is nothing to serve, so no state controller is created.
        facade.attachAndStart(Intent(), activity)
        assertNull(facade.stateController)

        val current = order("c1")
        cache.setCurrentOrder(current)
        // The intent carries no oid here, so the controller gets the cache's current order.
        facade.attachAndStart(Intent(), activity)
        assertSame(current, facade.stateController.order)
        assertTrue(logged("NormalViewController onCreate"))
        // stopServing tears the view controller down, which logs its onDestroy.
        facade.stopServing()
        assertTrue(logged("NormalViewController onDestroy"))
    }

    @Test
    fun orderFlowsStartTheServingPage() {
        val activity = fragmentActivity()
        val shadow = shadowOf(activity)
        // A missing activity or a missing order makes each flow start nothing.
        OrderServingFacade.startOrderFlow(activity, null, null, null)
        OrderServingFacade.startOrderFlow(null, order("f3"), null, null)
        OrderServingFacade.launchOrderFlow(activity, null, null, null, null, null, 1)
        assertNull(shadow.nextStartedActivity)

        // startOrderFlow uses a plain start, read through nextStartedActivity, and passes the
        // order id as "params_oid".
        OrderServingFacade.startOrderFlow(activity, order("f2"), null, null)
        assertEquals("f2", shadow.nextStartedActivity.getStringExtra("params_oid"))

        // launchOrderFlow starts OrderServingActivity for a result with the given request code, 7
        // here, and forwards the tag and the source as the "params_tag" and "params_from" extras.
        OrderServingFacade.launchOrderFlow(activity, order("f1"), null, Bundle(), "tag1", "home", 7)
        val started = shadow.nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        assertEquals(OrderServingActivity::class.java.name, started.intent.component!!.className)
        assertEquals("f1", started.intent.getStringExtra("params_oid"))
        assertEquals("tag1", started.intent.getStringExtra("params_tag"))
        assertEquals("home", started.intent.getStringExtra("params_from"))
        // the order handed in, not cached before, is the one the started page serves
        val page = Robolectric.buildActivity(OrderServingActivity::class.java, started.intent).setup().get()
        assertFalse(page.isFinishing)
        // The facade field is private to the page, so it is read by reflection to see which order
        // the controller holds.
        assertEquals("f1", ReflectionHelpers.getField<OrderServingFacade>(page, "facade").stateController.order.mOrderId)
    }

    @Test
    fun servingPageServesTheOrderOrFinishes() {
        cache.setCurrentOrder(order("p1"))
        // With p1 cached and requested, the page starts serving: report state 1 and a created view
        // controller.
        val page = Robolectric.buildActivity(OrderServingActivity::class.java, oidIntent("p1")).setup().get()
        assertFalse(page.isFinishing)
        assertEquals(1, report.reportState)
        assertTrue(logged("NormalViewController onCreate"))

        // An oid with no cached order leaves nothing to serve, so the page finishes itself during
        // setup.
        val empty = Robolectric.buildActivity(OrderServingActivity::class.java, oidIntent("none")).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun oneSafetyDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(OrderServingFacade.isOrderSafetyDialogShowing())
        // The dialog text comes from the order_safety_dialog_msg string resource.
        OrderServingFacade.showOrderSafetyDialog(activity)
        assertTrue(OrderServingFacade.isOrderSafetyDialogShowing())
        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.order_safety_dialog_msg), shadowOf(shown).message.toString())
        // A second show while one is visible keeps the same dialog instead of opening another.
        OrderServingFacade.showOrderSafetyDialog(activity)
        assertSame(shown, ShadowDialog.getLatestDialog())
        OrderServingFacade.dismissOrderSafetyDialog()
        assertFalse(OrderServingFacade.isOrderSafetyDialogShowing())
    }

    @Test
    fun cacheCallsSetAndClearTheCurrentOrder() {
        // With nothing cached, asking for the serving order throws OrderNULLException instead of
        // returning null.
        assertThrows(OrderNULLException::class.java) { OrderServingFacade.getCurrentServingOrder() }
        val a = order("a")
        cache.setCurrentOrder(a)
        // The last order set becomes current. setCurrentOid then switches back to an order already
        // cached, found by its id.
        cache.setCurrentOrder(order("b"))
        assertEquals("b", OrderServingFacade.getCurrentOrderId())
        OrderServingFacade.setCurrentOid("a")
        assertSame(a, OrderServingFacade.getCurrentServingOrder())

        // Clearing drops both the current order and every cached order.
        OrderServingFacade.clearOrderCache()
        assertNull(OrderServingFacade.getCurrentOrderId())
        assertNull(OrderServingFacade.getOrderById("b"))
    }

    @Test
    fun fetchOrderDetailAnswersFromTheOrderServer() {
        // Seeds the order server with srv1. The asserts read got straight after each call, so the
        // listener must already have run when fetchOrderDetail returns.
        OrderServer.get().accept(order("srv1"))
        var got: OrderDetailResponse? = null
        val listener = object : ResponseListener<OrderDetailResponse> {
            override fun onSuccess(response: OrderDetailResponse) { got = response }
            override fun onFail(e: IOException) {}
        }
        OrderServingFacade.fetchOrderDetail("srv1", listener)
        assertEquals(0, got!!.errno)
        assertEquals("srv1", got!!.data.mOrderId)

        // An unknown id still arrives through onSuccess, with a non-zero errno and null data;
        // otherwise got would still hold the srv1 reply with errno 0.
        OrderServingFacade.fetchOrderDetail("unknown", listener)
        assertNotEquals(0, got!!.errno)
        assertNull(got!!.data)
    }
}
