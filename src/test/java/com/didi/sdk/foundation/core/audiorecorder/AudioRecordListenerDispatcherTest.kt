/*
 * Checks AudioRecordListenerDispatcher, which AudioRecordCore.init builds to sit between the
 * recorder, the business managers and registered listeners. Recorder, permission, upload and
 * business events update the recorder or statistics and are passed to listeners in registration
 * order. A repeated registration is ignored. init sets the dispatcher as the recorder's three
 * listeners and adds it to each manager, and the next init removes it again. The recorder,
 * dispatcher and Omega.tracked are shared across tests, so setUp takes the current dispatcher and
 * clears the tracked events.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.*
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.*
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener.SimpleRecord
import com.didi.sdk.foundation.passport.sdk.hundredthirtysevenvkjznug.LoginSdkHelper
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Runs on the dispatcher that the started app's init built. */
@RunWith(RobolectricTestRunner::class)
class AudioRecordListenerDispatcherTest {

    /** A listener of every kind, writing "tag event" for each call. */
    private inner class Spy(val tag: String) : AudioRecordStateListener, AudioRecordErrorListener, AudioRecordDurationListener,
        MicPermissionCheckCallback, AudioRecordUploadListener, BizPassportManager.LoginStateChangedListener,
        BizOnlineStateManager.OnlineStateChangedListener, BizOrderServingManager.TravelServingStateChangedListener,
        BizOrderServingManager.OrderOrStateChangedListener, TtsService.TtsListener {
        private fun on(event: String) { log += "$tag $event" }
        override fun onAudioRecordStart() = on("start")
        override fun onAudioRecordResume() = on("resume")
        override fun onAudioRecordPause() = on("pause")
        override fun onAudioRecordStop() = on("stop")
        override fun onError(errCode: Int) = on("error $errCode")
        override fun onTimeTick(duration: Int) = on("tick $duration")
        override fun onMicPermissionGranted() = on("granted")
        override fun onMicPermissionDenied() = on("denied")
        /**
         * Upload callbacks also keep the record they were given, so the test can compare the
         * copies each listener received.
         */
        override fun onSuccess(record: SimpleRecord) { records += record; on("ok") }
        override fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?) { records += record; on("fail $errNo $throwable") }
        override fun onLoginStateChanged(isLogin: Boolean) = on("login $isLogin")
        override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) = on("online $isOnline $triggeredBySetOnline")
        override fun onTravelBegin() = on("begin")
        override fun onTravelEnd() = on("end")
        override fun onOrderOrStateChanged(order: BizOrderServingManager.BizOrder) = on("order ${order.orderId}")
        override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) = on("tts $taskId $ttsData $len")
        override fun onTtsStop(taskId: Int) = on("tts stop")
    }

    /**
     * The tests read its recording, enabled, loggedIn and serving flags after dispatching.
     */
    private val recorder = AudioRecordCore.recorder()
    private val log = ArrayList<String>()
    private val records = ArrayList<SimpleRecord>()
    /**
     * lateinit because the dispatcher only exists once the app has started; setUp reads it.
     */
    private lateinit var dispatcher: AudioRecordListenerDispatcher

    @Before
    fun setUp() {
        // The !! fails at once if the app's init did not build a dispatcher.
        dispatcher = AudioRecordCore.dispatcher!!
        // Tracked events are static and would otherwise carry over between tests.
        Omega.tracked.clear()
    }

    /**
     * Puts one spy in all ten roles. Calling it twice for the same spy checks that duplicates are
     * ignored.
     */
    private fun register(spy: Spy) = dispatcher.run {
        registerRecordStateListener(spy); registerRecordErrorListener(spy); registerRecordDurationListener(spy)
        registerMicPermissionGrantListener(spy); registerAudioUploadListener(spy); registerLoginStateChangedListener(spy)
        registerOnlineStateChangedListener(spy); registerTravelServingStateChangedListener(spy)
        registerOrderOrStateChangeListener(spy); registerTtsListener(spy)
    }

    @Test
    fun startedAppBringsLogoutRecorderStartAndMicPermissionToListeners() {
        register(Spy("a"))
        // loggedIn is set first so the logout below can be seen to clear it.
        recorder.onLoggedIn()
        // Logging out through the helper reaches the dispatcher as a login change to false.
        LoginSdkHelper.logout(RuntimeEnvironment.getApplication())
        recorder.recordListener.onStart()
        dispatcher.notifyMicPermissionGranted()
        assertFalse(recorder.loggedIn)
        assertEquals(listOf("a login false", "a start", "a granted"), log)
    }

    @Test
    fun initRegistersOnManagersAndRecorderAndNextInitRemovesAgain() {
        // one object in the four manager roles, writing each add/remove call with its listener type
        val calls = ArrayList<String>()
        // One dynamic proxy implements all four manager interfaces. For each call it records the
        // method name and the first parameter's type, and returns null.
        val m = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BizPassportManager::class.java, BizOnlineStateManager::class.java,
            BizOrderServingManager::class.java, TtsService::class.java)) { _, method, _ -> calls += "${method.name} ${method.parameterTypes[0].simpleName}"; null }
        val d = AudioRecordCore.init(AudioRecordServiceConfig(AudioRecordBizManagers(m as BizPassportManager,
            m as BizOnlineStateManager, m as BizOrderServingManager, m as TtsService)))
        // The dispatcher that init returns is the recorder's state, error and duration listener
        // all at once.
        assertTrue(listOf(recorder.recordListener, recorder.errorListener, recorder.durationListener).all { it === d })
        // the next init takes this dispatcher off its managers
        assertSame(AudioRecordCore.init(AudioRecordServiceConfig(AudioRecordBizManagers())), AudioRecordCore.dispatcher)
        // Five listener types in manager order, for example "LoginStateChangedListener", with
        // "TtsListener" last.
        val types = listOf("LoginState", "OnlineState", "TravelServingState", "OrderOrState").map { "${it}ChangedListener" } + "TtsListener"
        // All five adds from the first init come before all five removes from the second, in the
        // same order.
        assertEquals(types.map { "addListener $it" } + types.map { "removeListener $it" }, calls)
        // absent managers are skipped
        AudioRecordListenerDispatcher({ null }, { null }, { null }, { null }).run { doInit(); deInit() }
    }

    @Test
    fun recorderEventsDriveRecorderThenListenersInOrderWithoutDuplicates() {
        val a = Spy("a")
        register(a)
        register(Spy("b"))
        // Registering a again must not add a second entry: each event gives a single "a" line.
        register(a)
        val recording = ArrayList<Boolean>()
        listOf({ dispatcher.onStart() }, { dispatcher.onPause() }, { dispatcher.onResume() }, { dispatcher.onStop() },
            { dispatcher.onResume() }, { dispatcher.onError(7) }, { dispatcher.onTimeTick(3) }).forEach { it(); recording += recorder.recording }
        assertEquals(listOf(true, false, true, false, true, false, false), recording)
        // Every event reaches a before b, in the order they were first registered.
        assertEquals(listOf("start", "pause", "resume", "stop", "resume", "error 7", "tick 3").flatMap { listOf("a $it", "b $it") }, log)
        // dispatch runs over a snapshot: a listener removed during it still gets the current event
        log.clear()
        dispatcher.registerRecordErrorListener(object : AudioRecordErrorListener {
            // Removes a while the first error is still being dispatched.
            override fun onError(errCode: Int) { dispatcher.unregisterRecordErrorListener(a) }
        })
        dispatcher.onError(1)
        dispatcher.onError(2)
        // a still gets error 1 but not error 2; b gets both.
        assertEquals(listOf("a error 1", "b error 1", "b error 2"), log)
    }

    @Test
    fun uploadResultsGoToStatisticsAndEachListenerGetsItsOwnRecord() {
        register(Spy("a"))
        register(Spy("b"))
        val result = RecordResult().apply {
            // Every field is distinct, so the record comparison below checks that each one is
            // copied.
            orderId = "o1"; oid = "x1"; fileName = "f"; filePath = "/f"; phone = "139"; duration = 42; shouldUpload = true
        }
        dispatcher.onSuccess(result)
        dispatcher.onFail(result, 5, null)
        // Statistics get one event per outcome, success first, then fail.
        assertEquals(listOf("audio_record_upload_success", "audio_record_upload_fail"), Omega.tracked.map { it.name })
        assertEquals(listOf("a ok", "b ok", "a fail 5 null", "b fail 5 null"), log)
        // Four records, two per listener, each equal in value to the RecordResult fields.
        assertEquals(List(4) { SimpleRecord("o1", "x1", "f", "/f", "139", 42, true) }, records)
        // Equal but not identical: each listener receives a separate SimpleRecord.
        assertNotSame(records[0], records[1])
    }

    @Test
    fun permissionAndBusinessStatesReachRecorderStatisticsAndListeners() {
        register(Spy("a"))
        dispatcher.notifyMicPermissionGranted()
        assertTrue(recorder.enabled)
        dispatcher.notifyMicPermissionDenied()
        assertFalse(recorder.enabled)
        // Both permission changes are tracked, with the "granted" attribute true and then false.
        assertEquals(listOf(true, false), Omega.tracked.map { it.attrs["granted"] })
        Omega.tracked.clear()
        dispatcher.onLoginStateChanged(true)
        dispatcher.onOnlineStateChanged(true, false)
        dispatcher.onTravelBegin()
        // enabled, switched off by the denial above, is true again after the online change, so it
        // follows the online state as well as the permission.
        assertTrue(recorder.loggedIn && recorder.enabled && recorder.serving)
        dispatcher.onOnlineStateChanged(false, true)
        dispatcher.onTravelEnd()
        dispatcher.onLoginStateChanged(false)
        dispatcher.onOrderOrStateChanged(object : BizOrderServingManager.BizOrder { override val orderId = "o9" })
        dispatcher.onTtsStart(1, null, 0)
        // The reverse events clear all three flags, and the order and tts events leave them
        // cleared.
        assertFalse(recorder.loggedIn || recorder.enabled || recorder.serving)
        // Only login and online changes are tracked, two of each; travel, order and tts changes
        // are not.
        assertEquals(listOf("audio_record_login", "audio_record_online", "audio_record_online", "audio_record_login"), Omega.tracked.map { it.name })
        // Every business event still reaches the listener, in call order.
        assertEquals(listOf("granted", "denied", "login true", "online true false", "begin", "online false true", "end", "login false",
            "order o9", "tts 1 null 0").map { "a $it" }, log)
    }
}
