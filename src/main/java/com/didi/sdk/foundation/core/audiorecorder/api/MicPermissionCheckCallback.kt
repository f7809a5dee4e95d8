/*
 * A callback that is told whether microphone permission was granted or denied.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限变化监听
 */
interface MicPermissionCheckCallback {
    fun onMicPermissionGranted()

    fun onMicPermissionDenied()
}
