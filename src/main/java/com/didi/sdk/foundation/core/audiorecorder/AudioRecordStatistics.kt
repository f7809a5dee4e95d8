/*
 * Sends audio-recording analytics through OmegaSDK: each method builds a fresh attribute map and
 * tracks one named event. Both upload events start from recordParams, so success and failure carry
 * the same five record fields. A failure also adds the error number and the throwable's text.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 录音服务埋点：each call sends one OmegaSDK event with its arguments.
 */
class AudioRecordStatistics {

    fun onMicPermission(granted: Boolean) {
        OmegaSDK.trackEvent("audio_record_mic_permission", hashMapOf<String, Any?>("granted" to granted))
    }

    fun onUploadSuccess(recordResult: RecordResult) {
        OmegaSDK.trackEvent("audio_record_upload_success", recordParams(recordResult))
    }

    fun onUploadFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        val params = recordParams(recordResult)
        params["errNo"] = errNo
        // A null throwable is stored as a null value rather than left out.
        params["error"] = throwable?.toString()
        OmegaSDK.trackEvent("audio_record_upload_fail", params)
    }

    fun onLogin(isLogin: Boolean) {
        OmegaSDK.trackEvent("audio_record_login", hashMapOf<String, Any?>("isLogin" to isLogin))
    }

    fun onOnline(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        OmegaSDK.trackEvent(
            "audio_record_online",
            hashMapOf<String, Any?>("isOnline" to isOnline, "triggeredBySetOnline" to triggeredBySetOnline)
        )
    }

    /**
     * A mutable HashMap is returned so that onUploadFail can add its own keys to it.
     */
    private fun recordParams(recordResult: RecordResult): HashMap<String, Any?> = hashMapOf(
        "orderId" to recordResult.orderId,
        "oid" to recordResult.oid,
        "fileName" to recordResult.fileName,
        "duration" to recordResult.duration,
        "shouldUpload" to recordResult.shouldUpload
    )
}
