/*
 * Tests MapVendorHelper. setUp clears ToggleCenter.toggles so every toggle starts unset. host
 * wraps the application with a fixed package name and returns itself as the application context,
 * so the helper sees the fake package even through getApplicationContext.
 */
package com.didi.common.vendor;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ToggleCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapVendorHelperTest {

    @Before
    public void setUp() {
        ToggleCenter.toggles.clear();
    }

    private static Context host(String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    private static MapVendor choose(MapVendor vendor, String packageName) {
        return MapVendorHelper.chooseMapVendor(vendor, host(packageName));
    }

    @Test
    public void hostPackageDecidesBeforeTheRequestedVendor() {
        // For this host package, a GOOGLE request is kept but a TENCENT request becomes DIDI.
        assertEquals(MapVendor.GOOGLE, choose(MapVendor.GOOGLE, "com.sdu.didi.psnger"));
        assertEquals(MapVendor.DIDI, choose(MapVendor.TENCENT, "com.sdu.didi.psnger"));
        // This package gives GOOGLE even when DIDI is requested.
        assertEquals(MapVendor.GOOGLE, choose(MapVendor.DIDI, "com.app99.driver"));
        // A package containing "didiglobal" after index 0 gives GOOGLE.
        assertEquals(MapVendor.GOOGLE, choose(MapVendor.DIDI, "com.x.didiglobal.rider"));
        // "didiglobal" at index 0 is no match: the requested vendor, or DIDI for none
        assertEquals(MapVendor.TENCENT, choose(MapVendor.TENCENT, "didiglobal.rider"));
        // An unmatched package with a null request falls back to DIDI.
        assertEquals(MapVendor.DIDI, choose(null, "com.example"));
        // A null context returns the requested vendor unchanged.
        assertEquals(MapVendor.TENCENT, MapVendorHelper.chooseMapVendor(MapVendor.TENCENT, null));
    }

    @Test
    public void togglesMoveDriverAndProviderPackages() {
        // With no toggles set, a GOOGLE request gives DIDI for the driver package and stays GOOGLE
        // for the provider package.
        assertEquals(MapVendor.DIDI, choose(MapVendor.GOOGLE, "com.sdu.didi.gsui"));
        assertEquals(MapVendor.GOOGLE, choose(MapVendor.GOOGLE, "com.didichuxing.provider"));
        // With both toggles on, the driver package moves to TENCENT and the provider package moves
        // to DIDI.
        ToggleCenter.setToggle("didimap_android_new_map_type_toggle", true, null);
        ToggleCenter.setToggle("sofa_driver_didi_map", true, null);
        assertEquals(MapVendor.TENCENT, choose(MapVendor.GOOGLE, "com.sdu.didi.gsui"));
        assertEquals(MapVendor.DIDI, choose(MapVendor.GOOGLE, "com.didichuxing.provider"));
    }

    @Test
    public void switchesFollowTheirToggles() {
        // With no toggles set, the map-type switch is off and the navi feature is the empty
        // string.
        assertFalse(MapVendorHelper.isMapTypeToggleEnabled());
        assertEquals("", MapVendorHelper.getNaviFeature());
        ToggleCenter.setToggle("didimap_android_map_type_toggle", true, null);
        ToggleCenter.setToggle("didimap_android_hwi_navi_feature_toggle", true, null);
        assertTrue(MapVendorHelper.isMapTypeToggleEnabled());
        // Turning the toggle on is not enough: the feature comes from the toggle's NAVI_FEATURE
        // parameter, so without parameters it stays "".
        assertEquals("", MapVendorHelper.getNaviFeature());
        ToggleCenter.setToggle("didimap_android_hwi_navi_feature_toggle", true,
                Collections.singletonMap("NAVI_FEATURE", "lane"));
        assertEquals("lane", MapVendorHelper.getNaviFeature());

        // only the passenger app asks the Google tile toggle, which defaults to on
        assertTrue(MapVendorHelper.isHawaiiGoogleTileEnabled(host("com.sdu.didi.psnger")));
        assertFalse(MapVendorHelper.isHawaiiGoogleTileEnabled(host("com.sdu.didi.gsui")));
        // Turning the tile toggle off makes the passenger package false as well.
        ToggleCenter.setToggle("hawaii_show_google_tile_toggle", false, null);
        assertFalse(MapVendorHelper.isHawaiiGoogleTileEnabled(host("com.sdu.didi.psnger")));
    }
}
