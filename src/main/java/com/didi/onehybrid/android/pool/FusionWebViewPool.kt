package com.didi.onehybrid.android.pool

import android.content.MutableContextWrapper
import android.webkit.WebView
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * The released WebViews kept for reuse: a stack of at most MAX_SIZE, the last released is
 * acquired first.
 */
object FusionWebViewPool : Pool<IWebView> {
    private const val MAX_SIZE = 2
    private val stack = ArrayDeque<IWebView>()

    @Synchronized
    override fun acquire(): IWebView? = stack.removeLastOrNull()

    /** A full pool or a view already pooled is refused; a kept view lets go of its page's context and modules. */
    @Synchronized
    override fun release(instance: IWebView): Boolean {
        if (stack.size >= MAX_SIZE || stack.contains(instance)) {
            return false
        }
        (instance.getView()?.context as? MutableContextWrapper)?.let { it.baseContext = it.applicationContext }
        (instance as? FusionBaseWebView)?.dropModules()
        stack.addLast(instance)
        return true
    }

    @Synchronized
    override fun destroy(count: Int) {
        repeat(minOf(count, stack.size)) {
            (stack.removeLast().getView() as? WebView)?.destroy()
        }
    }

    @Synchronized
    override fun size(): Int = stack.size
}
