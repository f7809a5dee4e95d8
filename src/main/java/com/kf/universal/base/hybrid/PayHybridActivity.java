package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.factory.FusionWebViewFactory;
import com.didi.onehybrid.android.pool.FusionWebViewPool;

/**
 * The pay H5 page: shows the page of its "url" extra in a pooled web view that exports
 * PayHybridModule, and gives the view back to the pool when it goes.
 */
public class PayHybridActivity extends Activity {
    public static final String EXTRA_URL = "url";

    private FusionBaseWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (FusionBaseWebView) new FusionWebViewFactory().createWebView(this);
        webView.export(PayHybridModule.HYBRID_MODULE_NAME, PayHybridModule.class);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onDestroy() {
        // A view whose render process went has already taken itself out.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        FusionWebViewPool.INSTANCE.release(webView);
        super.onDestroy();
    }
}
