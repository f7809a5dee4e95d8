/*
 * Sends hybrid container messages to the Android debug log under a tag.
 */
package com.didi.onehybrid.util

import android.util.Log

object FusionLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
