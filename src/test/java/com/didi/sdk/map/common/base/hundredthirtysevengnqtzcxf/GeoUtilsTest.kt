/*
 * Tests the coordinate helpers. It checks the tolerance of location equality, exact POI equality,
 * a great-circle distance that takes longitude before latitude, and which coordinate system each
 * map vendor gets. The poi helper builds an RpcPoi whose base info holds the given latitude and
 * longitude.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf

import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.*
import org.junit.Test

class GeoUtilsTest {

    private val base = LatLng(39.9, 116.4)

    private fun poi(lat: Double, lng: Double) = RpcPoi().apply { base_info = RpcPoiBaseInfo().also { it.lat = lat; it.lng = lng } }

    @Test
    fun sameLocationAllowsOneHundredThousandthOfADegree() {
        // Off by 0.9e-5 on both axes, each within the 1e-5 tolerance.
        assertTrue(GeoUtils.isSameLocation(base, LatLng(39.9 + 0.9e-5, 116.4 - 0.9e-5)))
        // 2e-5 on one axis alone is enough to differ.
        assertFalse(GeoUtils.isSameLocation(base, LatLng(39.9, 116.4 + 2e-5)))
        // A null second location never matches.
        assertFalse(GeoUtils.isSameLocation(base, null))
    }

    @Test
    fun samePoiNeedsValidBaseInfoAndExactCoordinates() {
        assertTrue(GeoUtils.isSamePoi(poi(1.0, 2.0), poi(1.0, 2.0)))
        // POIs need exactly equal doubles; a difference of 1e-9 already fails.
        assertFalse(GeoUtils.isSamePoi(poi(1.0, 2.0), poi(1.0, 2.000000001)))
        // A POI without base info never matches, even against a valid one.
        assertFalse(GeoUtils.isSamePoi(poi(1.0, 2.0), RpcPoi()))
        assertFalse(GeoUtils.isSamePoi(null, poi(1.0, 2.0)))
    }

    @Test
    fun distanceInMetresTakesLongitudeFirst() {
        // one degree of longitude: at 60 degrees north about half of one on the equator
        assertEquals(111189.58, GeoUtils.calculateDistance(0.0, 0.0, 1.0, 0.0), 0.01)
        assertEquals(55594.26, GeoUtils.calculateDistance(0.0, 60.0, 1.0, 60.0), 0.01)
        // same point at 22 degrees: rounding gives a cosine just above 1, clamped to 0 metres
        assertEquals(0.0, GeoUtils.calculateDistance(113.0, 22.0, 113.0, 22.0), 0.0)
    }

    @Test
    fun onlyGoogleUsesWgs84() {
        assertEquals("wgs84", GeoUtils.getCoordinateSystem(MapVendor.GOOGLE))
        assertEquals("gcj02", GeoUtils.getCoordinateSystem(MapVendor.DIDI))
        // Any vendor other than GOOGLE, null included, gets gcj02.
        assertEquals("gcj02", GeoUtils.getCoordinateSystem(null))
    }
}
