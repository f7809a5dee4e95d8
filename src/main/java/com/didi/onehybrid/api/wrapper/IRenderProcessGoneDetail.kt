package com.didi.onehybrid.api.wrapper

/** Why a WebView's render process went away. */
interface IRenderProcessGoneDetail {
    fun didCrash(): Boolean

    fun rendererPriorityAtExit(): Int

    fun getOriginEntity(): Any?
}
