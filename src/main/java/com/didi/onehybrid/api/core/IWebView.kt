/*
 * A web container that hands out its view, which may be null.
 */
package com.didi.onehybrid.api.core

import android.view.View

interface IWebView {
    fun getView(): View?
}
