/*
 * Checks that a closed pay page gives its web view back to the pool and that the next page reuses
 * that same view. `viewOf` takes the first child of the page's content area. `callOnPage` calls a
 * module method through the view's registered JS interface, runs the main looper and returns the
 * page's result intent. The pool is a static singleton, so the test empties it first.
 */
package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.FusionWebViewPool;
import com.kf.universal.base.hybrid.PayHybridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    private static FusionBaseWebView viewOf(Activity page) {
        // The web view is expected to be the first child of the content frame.
        return (FusionBaseWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The bridge is the object the view registered under `BRIDGE_NAME`.
     */
    private static Intent callOnPage(ActivityController<PayHybridActivity> page, String method, String args) {
        FusionBaseWebView.JsBridge bridge = (FusionBaseWebView.JsBridge) shadowOf(viewOf(page.get()))
                .getJavascriptInterface(FusionBaseWebView.BRIDGE_NAME);
        bridge.invoke("PayHybridModule", method, args);
        // Idling runs any work the module posted to the main thread before the result intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.get()).getResultIntent();
    }

    @Test
    public void closedPageReleasesItsViewAndTheNextPageReusesItWithFreshModules() {
        // Destroys as many entries as the pool holds, so it starts empty.
        FusionWebViewPool.INSTANCE.destroy(FusionWebViewPool.INSTANCE.size());
        Intent url = new Intent().putExtra(PayHybridActivity.EXTRA_URL, "https://pay.example/");
        ActivityController<PayHybridActivity> first = Robolectric.buildActivity(PayHybridActivity.class, url).setup();
        FusionBaseWebView view = viewOf(first.get());
        assertSame(first.get(), view.getActivity());
        // Records a best-combination choice of 1 on the first page's module.
        callOnPage(first, "selectedCoupon", "{\"coupon_id\":\"c7\",\"select_best_combination\":1}");

        first.destroy();
        // Once the page is destroyed the view has no parent and is the one entry in the pool.
        assertNull(view.getParent());
        assertEquals(1, FusionWebViewPool.INSTANCE.size());

        ActivityController<PayHybridActivity> second = Robolectric.buildActivity(PayHybridActivity.class, url).setup();
        assertSame(view, viewOf(second.get()));
        // The reused view now points at the second page.
        assertSame(second.get(), view.getActivity());
        // a fresh module: the first page's best-combination choice is gone
        assertEquals(0, callOnPage(second, "cancelSelectedCoupon", "{}").getIntExtra("para_select_best_combination", -1));
    }
}
