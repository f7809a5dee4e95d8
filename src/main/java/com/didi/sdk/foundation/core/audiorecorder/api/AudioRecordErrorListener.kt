/*
 * A callback that receives an error code when starting a recording fails.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音启动报错监听器
 */
interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}
