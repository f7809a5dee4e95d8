/*
 * Static helpers for lat/lng points: fuzzy and exact equality, POI identity by exact coordinates,
 * great-circle distance in meters, and a coordinate-system name for each map vendor. Every
 * equality helper returns false when either input is null.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * 经纬度相关计算的工具类
 */
public class GeoUtils {

    /**
     * 地球半径(单位：米）
     */
    private static double EARTH_RADIUS = 6370693.5;
    /**
     * 经纬度距离计算所需参数
     */
    private static double DEG_TO_RAD  = 0.01745329252;


    /**
     * 比较两个经纬度是否相同
     * 这是一个模糊比较，经纬度误差不超过 0.00001 即认为相同
     */
    public static boolean isSameLocation(LatLng poi1,LatLng poi2){

        return poi1 != null && poi2 != null
                && isNearlyEqual(poi1.latitude, poi2.latitude)
                && isNearlyEqual(poi1.longitude, poi2.longitude);
    }

    /**
     * 精确地比较两个经纬度是否相同
     */
    public static boolean isExactlySameLocation(LatLng poi1, LatLng poi2){
        return poi1 != null && poi2 != null
                && poi1.latitude == poi2.latitude
                && poi1.longitude == poi2.longitude;
    }
    /**
     * 比较两个Poi是否是同一个
     */
    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        // Both POIs need valid base info. Identity then rests only on exact lat/lng equality, so
        // two distinct POIs at the same point count as the same.
        if (poi1 != null && poi1.isBaseInfoValid()
                && poi2 != null && poi2.isBaseInfoValid()) {
            return isExactlySameLocation(new LatLng(poi1.base_info.lat,poi1.base_info.lng),new LatLng(poi2.base_info.lat,poi2.base_info.lng));
        } else {
            return false;
        }
    }

    private static boolean isNearlyEqual(double v1, double v2) {
        // allowed error is 1e-5 degree
        double allowedError = 0.00001F;
        return Math.abs(v1 - v2) <= allowedError;
    }




    /**
     * 计算两个经纬度之间的距离（单位：米）
     */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        // Arguments come longitude first and then latitude for each point, so swapping them gives
        // a wrong distance without any error.
        lat1 = lat1 * DEG_TO_RAD;
        lat2 = lat2 * DEG_TO_RAD;
        lng1 = lng1 * DEG_TO_RAD;
        lng2 = lng2 * DEG_TO_RAD;

        // This is the cosine of the central angle by the spherical law of cosines. Rounding can
        // push it just past ±1, where acos would return NaN, so it is clamped.
        double ret = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 - lng2);
        if (ret > 1) {
            ret = 1;
        } else if (ret < -1) {
            ret = -1;
        }
        // Example: points one degree of latitude apart give an angle of about 0.017453 rad, and
        // times the radius that is about 111,190 m.
        return Math.acos(ret) * EARTH_RADIUS;
    }

    /**
     * 根据地图厂商信息，返回坐标系
     */
    public static String getCoordinateSystem(MapVendor mapVendor) {
        // Only GOOGLE yields wgs84. Every other vendor, including null, gets gcj02.
        if (mapVendor == MapVendor.GOOGLE) {
            return "wgs84";
        }
        return "gcj02";
    }

}
