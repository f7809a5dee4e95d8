/*
 * Tests that speed config params are read only while the app speed monitor toggle is on. With the
 * toggle on it returns the page config string and the flags. With the toggle off it returns empty
 * config even though the same params are still set.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import static org.junit.Assert.*;

import com.didichuxing.apollo.sdk.ToggleCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApolloSpeedConfigTest {

    @Test
    public void paramsAreReadOnlyWhileTheToggleIsOn() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_config", "{\"pages\":[]}");
        params.put("is_page_speed_enable", "1");
        params.put("is_launch_speed_enable", "true");
        ToggleCenter.setToggle("app_speed_monitor", true, params);
        assertEquals("{\"pages\":[]}", ApolloSpeedConfig.getPageConfig());
        assertTrue(ApolloSpeedConfig.isPageSpeedEnabled());
        // Only the exact string "1" enables a flag; "true" does not.
        assertFalse(ApolloSpeedConfig.isLaunchSpeedEnabled()); // only "1" enables

        ToggleCenter.setToggle("app_speed_monitor", false, params);
        // Turning the toggle off gives the empty string rather than the stored params.
        assertEquals("", ApolloSpeedConfig.getPageConfig());
    }
}
