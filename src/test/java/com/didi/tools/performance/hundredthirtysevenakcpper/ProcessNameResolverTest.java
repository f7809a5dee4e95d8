/*
 * Tests how the process name resolver finds its result and caches it. The first test shows that
 * the first name returned is kept, even after the application's process name changes. The second
 * test has no application process name, so the name comes from the running process entry whose pid
 * is this process's. The setup clears the static cache before each test.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProcessNameResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(ProcessNameResolver.class, "cachedProcessName", null);
    }

    @Test
    public void applicationProcessNameIsCached() {
        ShadowApplication.setProcessName("com.host:push");
        assertEquals("com.host:push", ProcessNameResolver.getProcessName(context));
        ShadowApplication.setProcessName("com.host");
        // The cached value wins over the new process name.
        assertEquals("com.host:push", ProcessNameResolver.getProcessName(context));
    }

    @Test
    public void activityManagerEntryOfThisPidIsTheLastResort() {
        ShadowApplication.setProcessName(null);
        // The pid of this entry differs by one, so it must be skipped even though it comes first
        // in the list.
        RunningAppProcessInfo other = new RunningAppProcessInfo("com.other", Process.myPid() + 1, null);
        RunningAppProcessInfo mine = new RunningAppProcessInfo("com.host:remote", Process.myPid(), null);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Arrays.asList(other, mine));
        assertEquals("com.host:remote", ProcessNameResolver.getProcessName(context));
    }
}
