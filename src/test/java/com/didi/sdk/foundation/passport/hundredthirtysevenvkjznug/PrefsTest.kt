/*
 * Tests two preference singletons that read from the SharedPreferences files "driverInfo" and
 * "imconfig". The setup clears their static instances and cached fields by reflection, so every
 * test starts with nothing cached. The tests write straight into those files and then show which
 * getters keep their first usable value and which read again on a later call.
 */
package com.didi.sdk.foundation.passport.hundredthirtysevenvkjznug

import android.content.Context
import com.didi.unifylogin.store.LoginStore
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun resetSingletons() {
        // A primitive long field cannot take null through Field.set, which throws
        // IllegalArgumentException, so cachedDriverIdNumber is reset to 0L and every other field
        // to null.
        val fields = listOf("instance", "cachedToken", "cachedDriverId", "cachedDriverPhone", "cachedDriverIdNumber")
        (fields.map { ImConfigPrefs::class.java.getDeclaredField(it) } + DriverInfoPrefs::class.java.getDeclaredField("instance"))
            .forEach { it.isAccessible = true; it.set(null, if (it.type == Long::class.java) 0L else null) }
    }

    /**
     * Returns the Boolean from commit(), which writes synchronously, so the next getter call reads
     * the seeded value.
     */
    private fun seed(file: String, key: String, value: String) =
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit()

    @Test
    fun driverInfoCachesCarTypeDefaultsRoleAndClears() {
        val prefs = DriverInfoPrefs.getInstance(context)
        assertEquals(2, prefs.driverRole)
        assertEquals("", prefs.carType)
        seed("driverInfo", "car_type", "comfort")
        // Still empty after seeding, so carType is cached on its first read even when that read
        // found nothing.
        assertEquals("", prefs.carType)
        prefs.clearAll()
        assertFalse(prefs.hasKey("car_type"))
    }

    @Test
    fun driverPhoneIsCachedOnceNonEmptyAndTokenComesFromSignIn() {
        val prefs = ImConfigPrefs.getInstance(context)
        // Null is not cached: the next read after seeding picks up "139", but once a non-empty
        // phone is held, the later "138" is ignored.
        assertNull(prefs.driverPhone)
        seed("imconfig", "driver_phone", "139")
        assertEquals("139", prefs.driverPhone)
        seed("imconfig", "driver_phone", "138")
        assertEquals("139", prefs.driverPhone)
        LoginStore.getInstance().setAccessToken("tk")
        assertEquals("tk", prefs.token)
        // Clears the shared login store so the token does not leak into other tests.
        LoginStore.getInstance().clear()
    }

    @Test
    fun driverIdDefaultsToZeroAndNonNumericIsLoggedThenRetried() {
        val prefs = ImConfigPrefs.getInstance(context)
        assertEquals("0", prefs.driverId)
        seed("imconfig", "new_driver_id", "abc")
        // A non-numeric id yields 0 and a log line under the tag LogService, and 0 is not cached,
        // so the numeric "42" seeded next is read.
        assertEquals(0L, prefs.driverIdNumber)
        assertTrue(ShadowLog.getLogsForTag("LogService").any { it.msg.contains("current uid is: abc") })
        seed("imconfig", "new_driver_id", "42")
        assertEquals(42L, prefs.driverIdNumber)
        seed("imconfig", "new_driver_id", "43")
        assertEquals("42", prefs.driverId)
    }
}
