/*
 * Checks MapUtil's short vendor names and coordinate types for map vendors, the bottom map padding
 * for a given screen, and the distance in metres between two points.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MapUtilTest {

    @Test
    public void vendorNameAndCoordType() {
        assertEquals("dmap", MapUtil.getVendorName(MapVendor.DIDI));
        assertEquals("amap", MapUtil.getVendorName(MapVendor.AMAP));
        assertEquals("gmap", MapUtil.getVendorName(MapVendor.GOOGLE));
        assertEquals("tmap", MapUtil.getVendorName(MapVendor.TENCENT));
        // DMAP_ONLY has no short name of its own.
        assertEquals("", MapUtil.getVendorName(MapVendor.DMAP_ONLY));
        // Google uses the WGS84 datum while AMAP uses GCJ-02, so callers must pass the matching
        // type with coordinates.
        assertEquals("wgs84", MapUtil.getCoordType(MapVendor.GOOGLE));
        assertEquals("gcj02", MapUtil.getCoordType(MapVendor.AMAP));
    }

    @Test
    @Config(qualifiers = "w800dp-h2000dp-mdpi")
    public void paddingIs22PercentOfScreenHeight() {
        // Without a context the padding falls back to a fixed 200.
        assertEquals(200, MapUtil.getMapPadding(null).bottom);
        // The qualifiers give a 2000dp tall screen at mdpi, which is 2000 px, and 22% of 2000 is
        // 440.
        assertEquals(440, MapUtil.getMapPadding(RuntimeEnvironment.getApplication()).bottom);
    }

    @Test
    public void distanceInMetres() {
        // one degree of latitude is about 111 km
        assertEquals(111_000, MapUtil.getDistance(new LatLng(30, 120), new LatLng(31, 120)), 1_000);
    }
}
