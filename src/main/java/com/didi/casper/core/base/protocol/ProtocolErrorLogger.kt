package com.didi.casper.core.base.protocol

import android.util.Log

/**
 * Logs failures of the protocol implementations Casper creates or calls.
 */
object ProtocolErrorLogger {
    private const val TAG = "CasperProtocol"

    fun logError(throwable: Throwable) {
        Log.e(TAG, "protocol error", throwable)
    }
}
