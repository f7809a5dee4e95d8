/*
 * Passes the sign-in SDK's login state callbacks on to the recorder's passport listeners. It
 * registers itself with LoginSdkHelper when constructed, and onStateChanged forwards each change
 * to every listener added so far.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.passport.sdk.hundredthirtysevenvkjznug.LoginSdkHelper
import com.didi.unifylogin.listener.LoginListeners
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The audio recorder's passport manager: tells its listeners each login state change that the
 * sign-in SDK reports.
 */
class AudioRecordPassportManager : BizPassportManager, LoginListeners.LoginStateListener {

    /**
     * Because this is a set, a listener added twice is still notified once. Iteration walks a
     * snapshot, so listeners may remove themselves while being notified.
     */
    private val listeners = CopyOnWriteArraySet<BizPassportManager.LoginStateChangedListener>()

    init {
        LoginSdkHelper.addLoginStateListener(this)
    }

    override fun addListener(listener: BizPassportManager.LoginStateChangedListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: BizPassportManager.LoginStateChangedListener) {
        listeners.remove(listener)
    }

    override fun onStateChanged(loggedIn: Boolean) {
        listeners.forEach { it.onLoginStateChanged(loggedIn) }
    }
}
