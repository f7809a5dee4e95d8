package com.didi.onehybrid.android.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import com.didi.onehybrid.BaseHybridModule
import com.didi.onehybrid.android.wrapper.RenderProcessGoneDetailImpl
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.business.ERROR_CODE_INVALID_ARGUMENTS
import com.didi.onehybrid.business.ERROR_CODE_NO_INTERFACE
import com.didi.onehybrid.business.ERROR_CODE_NO_MODULE
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.jsbridge.CallbackFunction
import com.didi.onehybrid.jsbridge.JsInterface
import com.didi.onehybrid.util.FusionLog
import org.json.JSONObject

/**
 * The H5 container: a WebView whose page calls the exported hybrid modules through the
 * `FusionBridge` JS object. Its activity is the base of the context it was created with.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class FusionBaseWebView(context: Context) : WebView(context), IWebView, HybridableContainer {

    private val exported = HashMap<String, Class<out BaseHybridModule>>()
    private val modules = HashMap<String, BaseHybridModule>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(JsBridge(), BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
                val gone = RenderProcessGoneDetailImpl(detail)
                FusionLog.log(TAG, "render process gone, crashed ${gone.didCrash()}, priority ${gone.rendererPriorityAtExit()}")
                // The view cannot be used any more: take it out and free it, so the app goes on.
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
                return true
            }
        }
    }

    override fun getView(): View = this

    override fun getActivity(): Activity? {
        val ctx = context
        return (if (ctx is MutableContextWrapper) ctx.baseContext else ctx) as? Activity
    }

    /** Makes a module callable by the page under name. */
    fun export(name: String, module: Class<out BaseHybridModule>) {
        exported[name] = module
    }

    /** Forgets the modules built for the last page, so that the next page starts with fresh ones. */
    fun dropModules() = modules.clear()

    /** Runs the module method whose annotation names methodName, with args as its JSONObject. */
    private fun dispatch(moduleName: String, methodName: String, args: String?) {
        val module = moduleFor(moduleName)
        if (module == null) {
            FusionLog.log(TAG, "$ERROR_CODE_NO_MODULE no module $moduleName")
            return
        }
        val method = module.javaClass.methods.firstOrNull {
            it.getAnnotation(JsInterface::class.java)?.value == methodName
        }
        if (method == null) {
            FusionLog.log(TAG, "$ERROR_CODE_NO_INTERFACE no method $moduleName.$methodName")
            return
        }
        val data = try {
            JSONObject(if (args.isNullOrEmpty()) "{}" else args)
        } catch (e: Exception) {
            FusionLog.log(TAG, "$ERROR_CODE_INVALID_ARGUMENTS bad arguments for $moduleName.$methodName")
            return
        }
        method.invoke(module, data, object : CallbackFunction {})
    }

    private fun moduleFor(name: String): BaseHybridModule? {
        modules[name]?.let { return it }
        val cls = exported[name] ?: return null
        return cls.getConstructor(HybridableContainer::class.java).newInstance(this).also { modules[name] = it }
    }

    /** The object the page sees as `FusionBridge`; calls come on the JS thread and run on the main thread. */
    inner class JsBridge {
        @JavascriptInterface
        fun invoke(moduleName: String, methodName: String, args: String?) {
            mainHandler.post { dispatch(moduleName, methodName, args) }
        }
    }

    companion object {
        private const val TAG = "FusionBaseWebView"
        const val BRIDGE_NAME = "FusionBridge"
    }
}
