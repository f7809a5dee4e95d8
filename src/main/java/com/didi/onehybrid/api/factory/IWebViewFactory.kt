/*
 * Declares the contract for producing an IWebView from an Android Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

interface IWebViewFactory {

    /** 创建一个 WebView */
    fun createWebView(context: Context): IWebView

}
