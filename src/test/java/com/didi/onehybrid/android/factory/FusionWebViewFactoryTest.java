package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.MutableContextWrapper;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.FusionWebViewPool;
import com.didi.onehybrid.api.core.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    @Test
    public void missWrapsNewViewAndHitRepointsPooledOne() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        FusionWebViewFactory factory = new FusionWebViewFactory();

        IWebView created = factory.createWebView(first);
        assertTrue(created instanceof FusionBaseWebView);
        assertSame(first, ((FusionBaseWebView) created).getActivity());

        assertTrue(FusionWebViewPool.INSTANCE.release(created));
        IWebView reused = factory.createWebView(second);
        assertSame(created, reused);
        assertSame(second, ((MutableContextWrapper) reused.getView().getContext()).getBaseContext());
    }
}
