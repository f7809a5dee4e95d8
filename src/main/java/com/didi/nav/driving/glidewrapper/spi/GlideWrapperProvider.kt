/*
 * Declares a service interface for running image requests: callers configure a
 * RequestWrapperBuilder, then either preload it or load it into an ImageView or a TargetWrapper,
 * and can pause or resume requests for each GlideWrapperBuilder.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView

import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.services.annotation.ServiceInterface

@ServiceInterface
interface GlideWrapperProvider {
    fun pauseRequests(builder: GlideWrapperBuilder)

    fun resumeRequests(builder: GlideWrapperBuilder)

    fun <R> preload(requestWrapperBuilder: RequestWrapperBuilder<R>)

    fun <R> into(requestWrapperBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    fun <R> into(requestWrapperBuilder: RequestWrapperBuilder<R>, into: TargetWrapper<R>)
}
