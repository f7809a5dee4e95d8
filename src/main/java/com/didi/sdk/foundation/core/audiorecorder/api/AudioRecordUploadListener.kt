package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音上传结果监听器
 */
interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)

    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /**
     * The part of an upload result that listeners see.
     */
    data class SimpleRecord(
        val orderId: String?,
        val oid: String?,
        val fileName: String?,
        val filePath: String?,
        val phone: String?,
        val duration: Int,
        val shouldUpload: Boolean
    )
}
