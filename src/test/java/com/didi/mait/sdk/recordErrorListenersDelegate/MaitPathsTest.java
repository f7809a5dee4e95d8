/*
 * Checks how config URLs are built from app id, version, runtime type and a last argument that is
 * 0 throughout.
 */
package com.didi.mait.sdk.recordErrorListenersDelegate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaitPathsTest {

    private static final String BASE = "https://s3-config.example/mait/config/";

    @Test
    public void runtimeTypePicksStablePreviewOrNormal() {
        // Type 2 gives the stable file, type 3 a preview file with no platform or version, and
        // type 1 the plain platform-and-version file.
        assertEquals(BASE + "mait_a_android_1.0_stable.json", MaitPaths.buildConfigUrl("a", "1.0", 2, 0));
        assertEquals(BASE + "mait_a_preview.json", MaitPaths.buildConfigUrl("a", "1.0", 3, 0));
        assertEquals(BASE + "mait_a_android_1.0.json", MaitPaths.buildConfigUrl("a", "1.0", 1, 0));
    }

    @Test
    public void emptyVersionDropsTheVersionTag() {
        // An empty version leaves only the platform tag.
        assertEquals(BASE + "mait_a_android.json", MaitPaths.buildConfigUrl("a", "", 1, 0));
    }
}
