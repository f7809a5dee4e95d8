/*
 * Checks that the permission helper's audio check needs both the runtime grant and an allowed
 * app-op, and that a successful audio check clears the denied flag held by the assistant manager
 * singleton. The singleton is reset before each test through reflection, so no flag carries over,
 * and `micDenied` reads the private field directly.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.didi.map.sdk.assistant.manager.AssistantManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PermissionHelper helper = new PermissionHelper(app);

    @Before
    public void setUp() {
        // Clears the static singleton so each test gets a new manager.
        ReflectionHelpers.setStaticField(AssistantManager.class, "instance", null);
    }

    private boolean micDenied() {
        return ReflectionHelpers.getField(AssistantManager.getInstance(app), "permissionDenied");
    }

    @Test
    public void grantAndAllowedOpGiveAudioPermissionAndClearTheDeniedFlag() {
        AssistantManager.getInstance(app).setPermissionDenied(true);
        // With the grant in place and the app-op left at its default, the check passes and resets
        // the flag.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(helper.hasAudioPermission());
        assertFalse(micDenied());
    }

    @Test
    public void missingGrantOrIgnoredOpRefuses() {
        AssistantManager.getInstance(app).setPermissionDenied(true);
        // Without the grant the check fails and the denied flag keeps its value.
        assertFalse(helper.hasAudioPermission());
        assertTrue(micDenied());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is now present, but the ignored app-op alone is enough to refuse.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_RECORD_AUDIO, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertFalse(helper.hasAudioPermission());
    }

    @Test
    public void unmappedPermissionNeedsOnlyTheGrant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is not mapped to an app-op, so the grant alone is enough.
        assertTrue(helper.checkPermission(Manifest.permission.CAMERA));
    }
}
