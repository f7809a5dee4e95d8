/*
 * Checks the crash strategy, which reads the launch flag stored in the `mait_sdk` preferences. A
 * stored 1 when the strategy is built counts as a crashed last run. Destroying a page writes 2,
 * after which the strategy reports no crash. Robolectric gives each test a new application, so the
 * second test starts with no flag.
 */
package com.didi.mait.sdk.hundredthirtysevenvkjznug.hundredthirtysevenakcpper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashStrategyImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file and key that the strategy uses, so the test can seed and inspect
     * the flag.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("mait_sdk", Context.MODE_PRIVATE);

    @Test
    public void storedRunningFlagMeansLastRunCrashed() {
        // `commit` writes synchronously, so the flag is stored before the strategy is built.
        prefs.edit().putInt("app_launch_flag", 1).commit();
        CrashStrategyImpl strategy = new CrashStrategyImpl(app);
        assertTrue(strategy.isLastCrashed());
        // Creating a page leaves the flag at 1; only `destroy` changes it to 2.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create();
        assertEquals(1, prefs.getInt("app_launch_flag", 0));
        page.destroy();
        assertEquals(2, prefs.getInt("app_launch_flag", 0));
        assertFalse(strategy.isLastCrashed());
    }

    @Test
    public void firstLaunchIsNoCrash() {
        // With no stored flag there is no crash.
        assertFalse(new CrashStrategyImpl(app).isLastCrashed());
    }
}
