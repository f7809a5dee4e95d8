/*
 * Sends JVMTI APM events through Omega; callers use the string constants as keys and values in the
 * info map, and the one-argument report sends that map under a fixed event key.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {
    private const val REPORT_KEY = "tech_jvmti_apm"

    // 状态取值
    const val ENABLE = "enable"
    const val DISABLE = "disable"

    const val JVMTI_STATE = "jvmti_state"

    const val ERROR = "error"
    const val INFO = "info"

    // 覆盖率能力状态
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"

    // 覆盖率能力版本
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"

    // class信息
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"

    // 压缩大小
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * Delegates to the override, so every map passed here goes out as a REPORT_KEY event.
     */
    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}
