/*
 * Routes recording, upload, permission, login, online, order, travel and TTS events to outside
 * listeners, acting on the recorder core first where an event changes recording. The class
 * implements every source callback interface itself. doInit hands this one object to each business
 * manager, and deInit takes it back. It does not subscribe itself to the recorder or uploader.
 * Handlers follow a fixed order: log, change recorder state through AudioRecordCore.recorder(),
 * report to AudioRecordCore.statistics(), then fan out to a snapshot of the matching listener set;
 * each handler skips the steps it does not need. Each event kind has its own lazily created,
 * insertion-ordered set with register and unregister methods.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * 录音服务监听器分发中心
 */
class AudioRecordListenerDispatcher(
    private val _acquirePassportManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?,
    private val _acquireOnlineStateManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?,
    private val _acquireOrderServingManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?,
    private val _acquireTtsService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService?
) : AudioUploader.UploadListener,
    AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener,
    AudioRecordBizManagers.TtsService.TtsListener,
    AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener,
    AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener,
    AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener {

    /**
     * 初始化 录音SDK内部根据
     * 注册感兴趣的用户/车辆 状态监听器
     */
    fun doInit() {
        // Each supplier is invoked afresh here, and a null manager is skipped silently by the safe
        // call. A manager that is not yet available when doInit runs never receives this listener.
        _acquirePassportManager()?.addListener(this)
        _acquireOnlineStateManager()?.addListener(this)
        // The explicit casts choose which addListener overload receives this object, since it
        // implements both order-serving listener interfaces. The supplier is called once per
        // registration, so the two calls reach different managers if it returns different
        // instances.
        _acquireOrderServingManager()?.addListener(this as AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener)
        _acquireOrderServingManager()?.addListener(this as AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener)
        // TTS播报监听器
        _acquireTtsService()?.addListener(this)
    }

    /**
     * DeInit 录音SDK内部根据
     * 解注册感兴趣的用户/车辆 状态监听器
     */
    fun deInit() {
        _acquirePassportManager()?.removeListener(this)
        _acquireOnlineStateManager()?.removeListener(this)
        // Mirrors doInit with the same casts, so each overload removes the same view of this
        // object that doInit added. A manager whose supplier now returns null keeps this listener
        // registered.
        _acquireOrderServingManager()?.removeListener(this as AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener)
        _acquireOrderServingManager()?.removeListener(this as AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener)
        // TTS播报监听器
        _acquireTtsService()?.removeListener(this)
    }

    /**
     * 录音状态监听器
     */
    private val recordStateListeners: MutableSet<AudioRecordStateListener> by lazy {
        // LinkedHashSet keeps callbacks in registration order and ignores a second add of an equal
        // listener. Registering the same listener twice still yields one callback per event; this
        // holds for every listener set below.
        LinkedHashSet<AudioRecordStateListener>()
    }

    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        recordStateListeners.add(listener)
    }

    /**
     * Removing a listener that was never added changes nothing beyond the log line.
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners.remove(listener)
    }

    /**
     * Starts the recorder before notifying, so listeners see the recorder already running when
     * onAudioRecordStart arrives.
     */
    override fun onStart() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordCore.recorder().startRecording()
        // The set is copied into an ArrayList first, so a listener may register or unregister
        // during its callback without a ConcurrentModificationException from the live set. Such
        // changes take effect from the next event.
        ArrayList(recordStateListeners).forEach { it.onAudioRecordStart() }
    }

    override fun onResume() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        // A resume goes through the same startRecording call as a fresh start; only the listener
        // callback differs.
        AudioRecordCore.recorder().startRecording()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordResume() }
    }

    override fun onPause() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordCore.recorder().pauseRecording()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordPause() }
    }

    /**
     * Stop calls pauseRecording, the same recorder call as onPause. The two differ for outside
     * code only through onAudioRecordPause versus onAudioRecordStop.
     */
    override fun onStop() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordCore.recorder().pauseRecording()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordStop() }
    }

    /**
     * 录音启动报错监听器
     */
    private val recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy {
        LinkedHashSet<AudioRecordErrorListener>()
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    /**
     * A start error pauses the recorder before listeners hear of it. errCode is passed through
     * unchanged, and unlike login or online events it is not reported to statistics.
     */
    override fun onError(errCode: Int) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        AudioRecordCore.recorder().pauseRecording()
        ArrayList(recordErrorListeners).forEach { it.onError(errCode) }
    }

    /**
     * 录音时长监听器
     */
    private val recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy {
        LinkedHashSet<AudioRecordDurationListener>()
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    /**
     * Runs on each duration tick, so it skips logging and touches neither recorder nor statistics.
     * The duration value is forwarded exactly as received.
     */
    override fun onTimeTick(duration: Int) {
        ArrayList(recordDurationListeners).forEach { it.onTimeTick(duration) }
    }

    /**
     * 麦克风权限变化监听
     */
    private val micPermissionChangedListeners: MutableSet<MicPermissionCheckCallback> by lazy {
        LinkedHashSet<MicPermissionCheckCallback>()
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.remove(listener)
    }

    /**
     * Nothing in this class calls this method or notifyMicPermissionDenied; callers invoke them
     * after learning the permission result. Granting enables recording, records true in
     * statistics, then informs listeners.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        // 使能录音能力
        AudioRecordCore.recorder().enableRecording()
        AudioRecordCore.statistics().onMicPermission(true)
        ArrayList(micPermissionChangedListeners).forEach { it.onMicPermissionGranted() }
    }

    /**
     * Denial disables recording first, so any listener reacting to onMicPermissionDenied already
     * sees recording disabled.
     */
    fun notifyMicPermissionDenied() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        // 失能录音能力
        AudioRecordCore.recorder().disableRecording()
        AudioRecordCore.statistics().onMicPermission(false)
        ArrayList(micPermissionChangedListeners).forEach { it.onMicPermissionDenied() }
    }

    /**
     * 录音上传结果监听器
     */
    private val audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy {
        LinkedHashSet<AudioRecordUploadListener>()
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    /**
     * Statistics receive the full RecordResult, while listeners get only the reduced SimpleRecord.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        AudioRecordCore.statistics().onUploadSuccess(recordResult)
        // convert2Simple runs inside the loop, so each listener receives its own new SimpleRecord
        // built from the same result.
        ArrayList(audioUploadListeners).forEach { it.onSuccess(recordResult.convert2Simple()) }
    }

    /**
     * throwable may be null. errNo and throwable reach statistics and every listener unchanged.
     */
    override fun onFail(
        recordResult: RecordResult,
        errNo: Int,
        throwable: Throwable?
    ) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        AudioRecordCore.statistics().onUploadFail(recordResult, errNo, throwable)
        ArrayList(audioUploadListeners)
            .forEach { it.onFail(recordResult.convert2Simple(), errNo, throwable) }
    }

    /**
     * Copies seven fields one to one into the listener-facing model; any other RecordResult data
     * stays with the dispatcher and statistics. For example, a result with orderId, filePath and
     * duration set yields a SimpleRecord carrying those same three values.
     */
    private fun RecordResult.convert2Simple(): AudioRecordUploadListener.SimpleRecord {
        val model = this
        return AudioRecordUploadListener.SimpleRecord(
            orderId = model.orderId,
            oid = model.oid,
            fileName = model.fileName,
            filePath = model.filePath,
            phone = model.phone,
            duration = model.duration,
            shouldUpload = model.shouldUpload
        )
    }

    /**
     * 用户登录状态监听器
     */
    private val loginStateListeners: MutableSet<AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> by lazy {
        LinkedHashSet<AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>()
    }

    fun registerLoginStateChangedListener(listener: AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    /**
     * The recorder learns of the change before statistics and listeners, through onLoggedIn when
     * isLogin is true and onLoggedOut otherwise.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        AudioRecordCore.recorder().run {
            if (isLogin) onLoggedIn() else onLoggedOut()
        }
        AudioRecordCore.statistics().onLogin(isLogin)
        ArrayList(loginStateListeners).forEach { it.onLoginStateChanged(isLogin) }
    }

    /**
     * 车辆出、收车状态监听
     */
    private val onlineStateListeners: MutableSet<AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> by lazy {
        LinkedHashSet<AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>()
    }

    fun registerOnlineStateChangedListener(listener: AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    /**
     * triggeredBySetOnline changes only the log wording, and it is forwarded to statistics and
     * listeners. Recording is enabled or disabled on isOnline alone. For example, isOnline=false
     * with triggeredBySetOnline=true logs a manual going offline and still disables recording.
     */
    override fun onOnlineStateChanged(
        isOnline: Boolean,
        triggeredBySetOnline: Boolean
    ) {
        AudioRecordCore.logger().info(
            "AudioRecordListenerDispatcher -> " +
                    "${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功"
        )

        // The mic-permission methods make the same enableRecording and disableRecording calls.
        // This class keeps no combined flag, so each call reaches the recorder as made.
        AudioRecordCore.recorder().run {
            // 手动或者被动出车才允许录音
            if (isOnline) enableRecording() else disableRecording()
        }
        AudioRecordCore.statistics().onOnline(isOnline, triggeredBySetOnline)
        ArrayList(onlineStateListeners).forEach {
            it.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    /**
     * 订单状态变化监听
     */
    private val orderOrStateListeners: MutableSet<AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> by lazy {
        LinkedHashSet<AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>()
    }

    fun registerOrderOrStateChangeListener(listener: AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    /**
     * Order changes are only logged and forwarded. The recorder is not told directly, unlike the
     * travel begin and end events below.
     */
    override fun onOrderOrStateChanged(order: AudioRecordBizManagers.BizOrderServingManager.BizOrder) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        ArrayList(orderOrStateListeners).forEach { it.onOrderOrStateChanged(order) }
    }

    /**
     * Recorder first, then listeners. servingStateListeners is declared further down, but as a
     * lazy property it is created on first use, here or in its register method.
     */
    override fun onTravelBegin() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordCore.recorder().onTravelBegin()
        ArrayList(servingStateListeners).forEach { it.onTravelBegin() }
    }

    /**
     * Ending travel follows the same order: the recorder's onTravelEnd runs before any listener.
     */
    override fun onTravelEnd() {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordCore.recorder().onTravelEnd()
        ArrayList(servingStateListeners).forEach { it.onTravelEnd() }
    }

    /**
     * 行程开始/停止服务状态 变化监听
     */
    private val servingStateListeners: MutableSet<AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> by lazy {
        LinkedHashSet<AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>()
    }

    fun registerTravelServingStateChangedListener(listener: AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        servingStateListeners.remove(listener)
    }

    /**
     * TTS 播报监听
     */
    private val ttsListeners: MutableSet<AudioRecordBizManagers.TtsService.TtsListener> by lazy {
        LinkedHashSet<AudioRecordBizManagers.TtsService.TtsListener>()
    }

    fun registerTtsListener(listener: AudioRecordBizManagers.TtsService.TtsListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: AudioRecordBizManagers.TtsService.TtsListener) {
        AudioRecordCore.logger().info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    /**
     * Tts语音开始播报
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // TTS events are forwarded without logging or recorder calls. ttsData may be null, and len
        // is passed as given rather than derived from ttsData.
        ArrayList(ttsListeners).forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    /**
     * Tts语音播报停止
     */
    override fun onTtsStop(taskId: Int) {
        // On stop, taskId is the only value forwarded to listeners.
        ArrayList(ttsListeners).forEach { it.onTtsStop(taskId) }
    }

}
