/*
 * Tests the two gates on the native tooling: versionCheck on an SDK range and an ABI, and
 * permissionCheck, which also needs the enabled config and a package that is not disabled. SDK
 * holds the running API level so that ranges can sit around it. The setup fixes the supported ABIs
 * and resets the shared JvmtiConfig singleton, because earlier tests may have enabled it or added
 * to its list.
 */
package com.didi.tools.jvmti.utils;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;

import com.didi.tools.jvmti.config.JvmtiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AbiUtilsTest {
    private static final int SDK = Build.VERSION.SDK_INT;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a", "armeabi-v7a"});
        JvmtiConfig.INSTANCE.setEnabled(false);
        JvmtiConfig.INSTANCE.disabledList().clear();
    }

    @Test
    public void versionCheckNeedsInclusiveBoundsAndTheAbi() {
        // The bounds are inclusive, and the ABI only has to be among the supported ones, not the
        // first of them.
        assertTrue(AbiUtilsKt.versionCheck(SDK, SDK, "armeabi-v7a"));
        assertFalse(AbiUtilsKt.versionCheck(SDK + 1, SDK + 5, "arm64-v8a"));
        assertFalse(AbiUtilsKt.versionCheck(SDK - 5, SDK - 1, "arm64-v8a"));
        // x86 is not among the supported ABIs set in setUp.
        assertFalse(AbiUtilsKt.versionCheck(SDK, SDK, "x86"));
    }

    @Test
    public void permissionCheckNeedsTheConfigAndAnUnlistedPackage() {
        // The version and ABI pass, but the config is disabled.
        assertFalse(AbiUtilsKt.permissionCheck(SDK, SDK, "arm64-v8a", context));
        JvmtiConfig.INSTANCE.setEnabled(true);
        assertTrue(AbiUtilsKt.permissionCheck(SDK, SDK, "arm64-v8a", context));
        JvmtiConfig.INSTANCE.disabledList().add(context.getPackageName());
        // This package on the disabled list refuses even with the config enabled.
        assertFalse(AbiUtilsKt.permissionCheck(SDK, SDK, "arm64-v8a", context));
    }
}
