/*
 * Supplies WebViews by first taking one from FusionWebViewPool and pointing its
 * MutableContextWrapper at the caller's context. When the pool returns null, it builds a new
 * FusionBaseWebView wrapped the same way.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.FusionWebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.FusionLog

open class FusionWebViewFactory : IWebViewFactory {
    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val webView = FusionWebViewPool.acquire()

        // 将复用 WebView 的 Context 切换为当前 Context
        webView?.getView()?.context?.let {
            if (it is MutableContextWrapper) {
                it.baseContext = context
            }
        }

        FusionLog.log(TAG, "web pool is hit ${webView != null}")
        // Wrapping the new view's context in a MutableContextWrapper gives it the same swappable
        // base context that the reuse path above relies on.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
