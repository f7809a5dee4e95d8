/*
 * Tests that launch and page timings reach the tracker only while the speed monitor toggle enables
 * them. The setup clears both the toggle stub and the tracked list. The first test turns both
 * flags on and expects one launch event and one page event. The second test enables only page
 * speed and sends a launch report, then removes all toggles and sends a page report. The last test
 * fixes the label for each launch type number.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PerformanceReporterTest {

    @Before
    public void setUp() {
        ToggleCenter.toggles.clear();
        Omega.tracked.clear();
    }

    @Test
    public void launchAndPageDataGoOutWhileTheirSpeedIsEnabled() {
        Map<String, Object> params = new HashMap<>();
        params.put("is_launch_speed_enable", "1");
        params.put("is_page_speed_enable", "1");
        ToggleCenter.setToggle("app_speed_monitor", true, params);

        // The two-argument form sends the name and the cost as attributes of the launch event.
        PerformanceReporter.report("splash", 420L);
        // An empty page map is still sent.
        PerformanceReporter.reportPage(new HashMap<>());

        assertEquals(2, Omega.tracked.size());
        assertEquals(PerformanceKeys.TECH_DAGGER_LAUNCH, Omega.tracked.get(0).name);
        assertEquals("splash", Omega.tracked.get(0).attrs.get(PerformanceKeys.NAME));
        assertEquals(420L, Omega.tracked.get(0).attrs.get(PerformanceKeys.TOTAL_COST));
        assertEquals(PerformanceKeys.TECH_DAGGER_PAGE, Omega.tracked.get(1).name);
    }

    @Test
    public void nothingGoesOutWhileSpeedIsDisabled() {
        ToggleCenter.setToggle("app_speed_monitor", true,
                Collections.singletonMap("is_page_speed_enable", "1"));
        // Launch speed is off here, with only the page flag set, so this report is dropped.
        PerformanceReporter.report(Collections.<String, Object>singletonMap(PerformanceKeys.NAME, "main"));
        // With the toggle gone the page flag is gone too, so the page report that follows is
        // dropped as well.
        ToggleCenter.toggles.clear();
        PerformanceReporter.reportPage(Collections.<String, Object>singletonMap(PerformanceKeys.NAME, "main"));
        assertEquals(0, Omega.tracked.size());
    }

    @Test
    public void launchTypeNames() {
        assertEquals("launch启动", PerformanceKeys.getLaunchTypeName(1));
        assertEquals("拉端启动", PerformanceKeys.getLaunchTypeName(2));
        assertEquals("自启动", PerformanceKeys.getLaunchTypeName(3));
        // Types 1 to 3 have their own labels, and any other type, such as 7, gets the fallback
        // label.
        assertEquals("未知启动", PerformanceKeys.getLaunchTypeName(7));
    }
}
