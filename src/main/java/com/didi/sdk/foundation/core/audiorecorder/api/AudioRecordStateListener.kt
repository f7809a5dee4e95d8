/*
 * A callback that is told when a recording starts, resumes, pauses and stops.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音状态监听器
 */
interface AudioRecordStateListener {
    fun onAudioRecordStart()

    fun onAudioRecordResume()

    fun onAudioRecordPause()

    fun onAudioRecordStop()
}
