/*
 * Robolectric test that starts PayHybridActivity with a URL extra and finds its FusionBaseWebView
 * as the first child of the content view. It then calls PayHybridModule methods through the
 * JavaScript interface registered under BRIDGE_NAME. After each call the main looper is idled so
 * the handler's posted work runs, and the activity's result code and result intent are read back.
 */
package com.kf.universal.base.hybrid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.didi.onehybrid.android.core.FusionBaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayHybridModuleTest {

    @Test
    fun handlersFinishThePayPageWithTheirExtras() {
        val host = Robolectric.buildActivity(PayHybridActivity::class.java,
            Intent().putExtra(PayHybridActivity.EXTRA_URL, "https://pay.example/coupons")).setup().get()
        val webView = host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as FusionBaseWebView
        assertEquals("https://pay.example/coupons", shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface(FusionBaseWebView.BRIDGE_NAME) as FusionBaseWebView.JsBridge
        val shadow = shadowOf(host)
        // Each call invokes one bridge method, runs pending main-thread work, requires RESULT_OK,
        // and returns the latest result intent.
        val call = { method: String, args: String? ->
            bridge.invoke("PayHybridModule", method, args)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Activity.RESULT_OK, shadow.resultCode)
            shadow.resultIntent
        }

        // JSON fields map onto extras: coupon_id goes to para_coupons_select, and
        // select_best_combination goes to para_select_best_combination.
        val selected = call("selectedCoupon", """{"coupon_id":"c7","select_best_combination":1}""")
        assertEquals("c7", selected.getStringExtra("para_coupons_select"))
        assertEquals(1, selected.getIntExtra("para_select_best_combination", -1))
        // The first handler already finishes the page, and later calls still replace the result on
        // the finishing activity.
        assertTrue(host.isFinishing)
        // cancel clears the ticket only: the module instance keeps the best-combination choice
        val cancelled = call("cancelSelectedCoupon", "{}")
        assertEquals("", cancelled.getStringExtra("para_coupons_select"))
        assertEquals(1, cancelled.getIntExtra("para_select_best_combination", -1))
        // selectDeduction passes its raw JSON argument on unchanged as a string extra.
        assertEquals("""{"a":2}""", call("selectDeduction", """{"a":2}""").getStringExtra("param_change_dachejin"))
        // refreshPayInfo is called with null args and still sets its boolean extra.
        assertTrue(call("refreshPayInfo", null).getBooleanExtra("param_refresh_payinfo", false))
    }
}
