/*
 * Small map helpers: a short name and coordinate system for each map vendor, bottom padding sized
 * from screen height, and straight-line distance between two points via Android's Location API.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtil {
    /**
     * Switching on a null vendor throws a NullPointerException; vendors without a case return an
     * empty string.
     */
    public static String getVendorName(MapVendor vendor) {
        String vendorName;

        switch (vendor) {
            case DIDI:
                vendorName = "dmap";
                break;

            case AMAP:
                vendorName = "amap";
                break;

            case GOOGLE:
                vendorName = "gmap";
                break;

            case TENCENT:
                vendorName = "tmap";
                break;

            default:
                vendorName = "";
                break;
        }

        return vendorName;
    }

    public static String getCoordType(MapVendor vendor) {
        // Only GOOGLE maps to wgs84; every other vendor, including null, gets gcj02.
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    /**
     * Bottom padding is 22% of screen height, for example 2000 px gives 440. A null context gives
     * a fixed 200; otherwise the context is not read.
     */
    public static Padding getMapPadding(Context context){
        if (context == null){
            return new Padding(0, 0, 0, 200);
        }

        return new Padding(0, 0, 0,
                (int)(SystemUtil.getScreenHeight() * 0.22));
    }

    //返回距离
    public static double getDistance(LatLng start, LatLng end) {
        // distanceBetween writes the distance in meters into results[0]; a one-element array
        // requests no bearings. The float is widened to double on return.
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }
}
