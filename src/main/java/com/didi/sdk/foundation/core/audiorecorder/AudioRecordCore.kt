package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

/**
 * 录音服务核心：持有录音SDK的录音器、上传器、日志与埋点
 */
object AudioRecordCore {

    private val logger: Logger = LoggerFactory.getLogger("AudioRecordCore")
    private val recorder = AudioRecorder()
    private val uploader = AudioUploader()
    private val statistics = AudioRecordStatistics()

    /**
     * The dispatcher built by the last init, through which features register their listeners and
     * tell mic permission results; null before init.
     */
    @Volatile
    var dispatcher: AudioRecordListenerDispatcher? = null
        private set

    fun logger(): Logger = logger

    fun recorder(): AudioRecorder = recorder

    fun statistics(): AudioRecordStatistics = statistics

    /**
     * Registers a new dispatcher on the config's managers and on the recorder and uploader. A
     * dispatcher from an earlier init is taken off its managers first.
     */
    fun init(config: AudioRecordServiceConfig): AudioRecordListenerDispatcher {
        val managers = config.bizManagers
        val dispatcher = AudioRecordListenerDispatcher(
            { managers.passportManager },
            { managers.onlineStateManager },
            { managers.orderServingManager },
            { managers.ttsService }
        )
        this.dispatcher?.deInit()
        dispatcher.doInit()
        recorder.setRecordListener(dispatcher)
        recorder.setOnErrorListener(dispatcher)
        recorder.setDurationChangedListener(dispatcher)
        uploader.setUploadListener(dispatcher)
        this.dispatcher = dispatcher
        logger.info("AudioRecordCore -> init")
        return dispatcher
    }
}
