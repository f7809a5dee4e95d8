/*
 * Tests the login helper's static entry points with Robolectric. It checks that a null context
 * falls back to the context provider and that a SecurityException from startActivity is logged,
 * not thrown. It also checks what the helper passes on from the callbacks of the login action
 * returned by LoginFacade.getLoginAction(). The facade field is that action, which keeps the last
 * phone and password listeners and the current phone so the tests can fire or inspect them.
 */
package com.didi.sdk.foundation.passport.sdk.hundredthirtysevenvkjznug

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import com.didi.sdk.foundation.passport.PassportManager
import com.didi.unifylogin.api.LoginFacade
import com.didi.unifylogin.entrance.OneLoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginSdkHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val facade = LoginFacade.getLoginAction()

    @Test
    fun nullContextStartsLoginFromProviderContext() {
        // Without a context argument the helper starts from this provider, so the launch lands on
        // the application, which the shadow can inspect.
        PassportManager.contextProvider = PassportManager.ContextProvider { app }
        LoginSdkHelper.startLoginActivityWithMode(null, 3)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OneLoginActivity::class.java.name, intent.component!!.className)
        // The application context is not an Activity, and Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The mode passed to startLoginActivityWithMode is remembered, so checkLoginMode(3) then
        // reports a match.
        assertTrue(LoginSdkHelper.checkLoginMode(3))
    }

    @Test
    fun securityExceptionFromStartLoginIsLoggedAndSwallowed() {
        val refusing = object : ContextWrapper(app) {
            override fun startActivity(intent: Intent?) = throw SecurityException("denied")
        }
        val lines = PassportManager.logger.lines
        lines.clear()
        LoginSdkHelper.launchLoginActivity(refusing)
        LoginSdkHelper.startLoginActivityWithMode(refusing, 1)
        // Each logged line starts with its level, so two ERROR entries show that both entry points
        // caught the exception and logged it once each.
        assertEquals(listOf("ERROR", "ERROR"), lines.map { it[0] })
    }

    @Test
    fun updatesForwardSuccessOnlyAndEmptyPhoneIsIgnored() {
        val got = ArrayList<Activity>()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        LoginSdkHelper.updatePhoneNumber(app) { got += it }
        // A failure is not passed on. Only the success that follows reaches the callback, with the
        // Activity it carries.
        facade.pendingPhoneListener.onFail()
        facade.pendingPhoneListener.onSuccess(activity)
        assertEquals(listOf(activity), got)
        // A null callback is allowed, and firing its success listener must not throw.
        LoginSdkHelper.updatePassword(app, null)
        facade.pendingPasswordListener.onSuccess(activity)
        LoginSdkHelper.setCurrentPhone("139")
        // An empty phone is ignored, so the facade keeps "139".
        LoginSdkHelper.setCurrentPhone("")
        assertEquals("139", facade.currentPhone)
    }
}
