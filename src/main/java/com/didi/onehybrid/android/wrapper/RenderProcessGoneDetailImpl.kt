/*
 * Adapts the platform RenderProcessGoneDetail to IRenderProcessGoneDetail. A null origin yields
 * false from didCrash and -1 from rendererPriorityAtExit.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.RenderProcessGoneDetail
import com.didi.onehybrid.api.wrapper.IRenderProcessGoneDetail

class RenderProcessGoneDetailImpl(val origin: RenderProcessGoneDetail?) : IRenderProcessGoneDetail {
    override fun didCrash(): Boolean {
        return origin?.didCrash() ?: false
    }

    override fun rendererPriorityAtExit(): Int {
        return origin?.rendererPriorityAtExit() ?: -1
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
