/*
 * A callback contract that receives the running recording duration on each tick.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音时长监听器
 */
interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}
