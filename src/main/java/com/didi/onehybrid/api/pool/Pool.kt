/*
 * Generic pool contract whose acquire may yield null, a case FusionWebViewFactory handles by
 * building a fresh WebView.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun acquire() : T?

    fun release(instance: T): Boolean

    fun destroy(count: Int)

    fun size(): Int

}
