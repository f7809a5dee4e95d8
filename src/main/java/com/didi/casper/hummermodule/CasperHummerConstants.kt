/*
 * Holds version and naming constants, and builds a tracker whose model carries them.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackModel

const val HUMMER_SDK_VERSION = "0.4.4"
const val CASPER_HUMMER_CONFIG_NAMESPACE = "CasperNamespace"
const val CASPER_MODULE_VERSION = "1.0.0"
const val CASPER_MODULE_NAME = "Casper"

fun getTracker(): PTracker {
    // Each call builds a fresh model and tracker; the namespace, module and business fields all
    // share the module name.
    val trackModel = TrackModel().apply {
        version = HUMMER_SDK_VERSION
        engine = "Hummer"
        namespace = CASPER_MODULE_NAME
        module = CASPER_MODULE_NAME
        moduleVersion = CASPER_MODULE_VERSION
        bizName = CASPER_MODULE_NAME
        bizVersion = CASPER_MODULE_VERSION
    }
    return PTracker(trackModel)
}
