/*
 * Sink for keyed event maps, implemented by CoreReporter.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key: String, info: Map<String, Any>)
}
