/*
 * Reports Hummer lifecycle events (config update, bundle download and bundle unzip) and page
 * interaction time to the cross-platform tracker. Each event has a start call and an end call, and
 * the end call carries a success flag and an error message. Config events use a minimal model with
 * only version and engine, while bundle and timing events carry the full module fields. Every call
 * builds a new tracker, so no state is shared between calls.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.PerformanceItem
import com.didi.crossplatform.track.model.TrackModel

/**
 * 埋点上报的工具类
 */
class HummerOmegaReporter {

    companion object {

        fun reportConfigUpdateStart() {
            TrackModel().also {
                it.version = HUMMER_SDK_VERSION
                it.engine = "Hummer"
            }.run {
                PTracker(this).track(EngineItem.CommonIndicator.UPDATE_CONFIG)
            }
        }

        /**
         * success defaults to false, so callers must pass true explicitly; a null errorMsg is sent
         * as an empty string.
         */
        fun reportConfigUpdateEnd(success: Boolean = false, errorMsg: String?) {

            TrackModel().also {
                it.version = HUMMER_SDK_VERSION
                it.engine = "Hummer"
            }.run {
                PTracker(this).track(EngineItem.CommonIndicator.UPDATE_CONFIG, success, errorMsg ?: "")
            }
        }

        fun reportBundleDownloadStart() {
            getTracker().track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        }

        fun reportBundleDownloadEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, errorMsg ?: "")
        }

        fun reportBundleUnzipStart() {
            getTracker().track(EngineItem.CommonIndicator.UNZIP_BUNDLE)
        }

        fun reportBundleUnzipEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().track(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, errorMsg ?: "")
        }

        fun reportBizInteractionTime(startTime: Long, pageUrl: String?) {
            // A null or empty URL reports nothing.
            if (pageUrl.isNullOrEmpty()) {
                return
            }
            // startTime must be in epoch milliseconds; for example, a start at 1000 ms with the
            // clock now at 3500 ms reports 2500.
            val interactionTime = System.currentTimeMillis() - startTime
            TrackModel().also {
                it.version = HUMMER_SDK_VERSION
                it.engine = "Hummer"
                it.namespace = CASPER_MODULE_NAME
                it.module = CASPER_MODULE_NAME
                it.moduleVersion = CASPER_MODULE_VERSION
                it.bizName = CASPER_MODULE_NAME
                it.bizVersion = CASPER_MODULE_VERSION
                it.extra = pageUrl
            }.run {
                PTracker(this).track(PerformanceItem.CommonIndicator.INTERACTION_TIME, interactionTime)
            }
        }

    }

}
