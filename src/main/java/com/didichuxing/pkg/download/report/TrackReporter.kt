/*
 * Builds trackers and extra parameter maps for reporting offline package events. `track` wraps a
 * `TrackModel` in a `PTracker`, and the other helpers add the current environment value from
 * `PkgDownloadCore` under the key `o_xenv`.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackModel
import com.didichuxing.pkg.download.core.PkgDownloadCore

/**
 * 埋点上报工具
 */
internal object TrackReporter {

    /**
     * 创建tracker
     * @param moduleName 模块名
     * @param moduleVersion 模块版本号
     * @param resource 资源
     */
    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val model = TrackModel().apply {
            modelName = "Offline"
            // Model name and version are fixed here and do not depend on any argument.
            modelVersion = "1.7.0"
            // Null or empty arguments are skipped, so that field stays as `TrackModel` sets it.
            if (!TextUtils.isEmpty(moduleName)) {
                this.moduleName = moduleName
            }
            if (!TextUtils.isEmpty(moduleVersion)) {
                this.moduleVersion = moduleVersion
            }
            if (!TextUtils.isEmpty(resource)) {
                this.resource = resource
            }
        }
        return PTracker(model)
    }

    /**
     * 埋点所需的extra参数
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            if (!TextUtils.isEmpty(pkgType)) {
                // The `!!` cannot throw, because `isEmpty` returning false also rules out null.
                put("o_pkgtype", pkgType!!)
            }
            // `o_xenv` is always put, so the map is never empty, even when `pkgType` is null or
            // blank.
            put("o_xenv", PkgDownloadCore.instance.env().value())
        }
    }

    /**
     * 打点，通用引擎时延(无包，不带任何信息)开始
     */
    internal fun trackNoPkgCommonEngineStart(
        track: PTracker,
        indicator: EngineItem.CommonIndicator
    ) {
        // Holds only `o_xenv` and no package details, unlike `getExtraMap`.
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgDownloadCore.instance.env().value()
        track.trackEngineStart(indicator, map)
    }

    /**
     * 打点，通用引擎时延(无包，不带任何信息)结束
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgDownloadCore.instance.env().value()
        // `errorMsg` and `errorCode` default to empty and 0, so a successful end needs only the
        // indicator and flag.
        track.trackEngineEnd(indicator, success, errorMsg, errorCode, map)
    }
}
