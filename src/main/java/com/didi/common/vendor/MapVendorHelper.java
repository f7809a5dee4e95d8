/*
 * Picks the map vendor, and reads map-related feature switches, from the host app's package name
 * and from ToggleCenter toggles. chooseMapVendor compares the current package name against fixed
 * names, with some branches consulting a toggle. When no branch returns, it falls back to the
 * caller's vendor or to MapVendor.DIDI. The other helpers each read one toggle, and
 * isHawaiiGoogleTileEnabled reads it only for the passenger package. Nothing is cached, so every
 * call looks up the package name and toggles again.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.FeatureToggle;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.security.safecollector.PackageNameProvider;

public class MapVendorHelper {
    private static final String didiKeyword = "didi";
    private static final String tencentKeyword = "tencent";
    private static final String didiGlobalKeyword = "didiglobal";

    private static final String didiPsngerPackage = "com.sdu.didi.psnger";
    private static final String didiShareTrackPackage = "com.didi.sharetrack";
    private static final String didiGsuiPackage = "com.sdu.didi.gsui";
    private static final String didiGsuiTwPackage = "com.sdu.didi.gsui.tw";
    private static final String mapRouterDemoPackage = "com.didichuxing.map.maprouter.demo";
    private static final String mapRouterDemoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    private static final String didiGsuiJpPackage = "com.sdu.didi.gsui.jp";
    private static final String mapRouterDemoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String didiGsuiHkPackage = "com.sdu.didi.gsui.hk";
    private static final String mapRouterDemoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    private static final String didiGlobalDriverPackage = "com.didiglobal.driver";
    private static final String mapRouterDemoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    private static final String didiGlobalDriverAuPackage = "com.didiglobal.driver.au";
    private static final String providerPackage = "com.didichuxing.provider";
    private static final String app99PaxPackage = "com.app99.pax";
    private static final String app99DriverPackage = "com.app99.driver";

    private static final String mapTypeToggle = "didimap_android_map_type_toggle";
    private static final String naviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    private static final String naviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";
    private static final String mapTypeKey = "map_type";
    private static final String naviFeatureKey = "NAVI_FEATURE";
    private static final String passengerMapTypeToggle = "didimap_android_passenger_maptype_toggle";

    private static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    private static final String psgerNewMapTypeToggle = "didimap_android_psger_new_maptype_toggle";

    private static final String sofaDriverDidiMapToggle = "sofa_driver_didi_map";
    private static final String hawaiiShowGoogleTileToggle = "hawaii_show_google_tile_toggle"; //Hawaii是否展示google瓦片

    public static boolean isSupported() {
        return true;
    }

    /**
     * With a null context or application context the package name stays empty and matches no
     * branch, since indexOf on an empty string returns -1. The result is then vendor, or
     * MapVendor.DIDI when vendor is null. Branches are tested in order and the first match wins.
     */
    public static MapVendor chooseMapVendor(MapVendor vendor, Context context) {
        String packageName = "";
        if (context != null && null != context.getApplicationContext()) {
            packageName = PackageNameProvider.getCurrentPackageName(context.getApplicationContext());
        }
        // The passenger package ignores toggles: GOOGLE stays GOOGLE, and every other value,
        // including DMAP_ONLY and null, becomes DIDI.
        if (packageName.equals(didiPsngerPackage)){
            if (vendor == MapVendor.GOOGLE){
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY){
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (packageName.equals(didiGsuiPackage)) {
            // For this package newMapTypeToggle alone decides: allowed gives TENCENT, otherwise
            // DIDI, whatever vendor was passed.
            if (ToggleCenter.getToggle(newMapTypeToggle).isAllowed()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (providerPackage.equals(packageName)){
            // Only this branch can fall through. When sofaDriverDidiMapToggle is not allowed,
            // control reaches the final return, so the caller's vendor is used, or DIDI when it is
            // null.
            if (ToggleCenter.getToggle(sofaDriverDidiMapToggle).isAllowed()){
                return MapVendor.DIDI;
            }
        } else if (app99PaxPackage.equals(packageName)){
            // From here the package branches return a fixed vendor, with no toggle and no regard
            // for the argument.
            return MapVendor.GOOGLE;
        } else if (app99DriverPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (didiGsuiTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (mapRouterDemoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (didiGsuiJpPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if ( didiGsuiHkPackage.equals(packageName)){
            return MapVendor.DIDI;
        } else if ( mapRouterDemoPackage.equals(packageName)){
            return MapVendor.DIDI;
        } else if ( mapRouterDemoTwPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (mapRouterDemoJpPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (mapRouterDemoHkPackage.equals(packageName)){
            return MapVendor.DIDI;
        }else if (didiGlobalDriverPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (mapRouterDemoGlobalPackage.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (didiGlobalDriverAuPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.indexOf(didiGlobalKeyword) > 0) {
            return MapVendor.GOOGLE;
        } else if (didiShareTrackPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }
        // Unknown packages keep the requested vendor: null gives DIDI, and GOOGLE stays GOOGLE.
        return vendor == null ? MapVendor.DIDI : vendor;
    }

    public static boolean isMapTypeToggleEnabled() {
        return ToggleCenter.getToggle(mapTypeToggle).isAllowed();
    }

    public static String getNaviFeature() {
        // The result is an empty string when the toggle is not allowed, and "" is also the default
        // passed to getParam.
        FeatureToggle apolloToggle = ToggleCenter.getToggle(naviFeatureToggle);
        return apolloToggle.isAllowed() ?
                apolloToggle.getExperiment().getParam(naviFeatureKey, "")
                : "";
    }
    public static boolean isHawaiiGoogleTileEnabled(Context context){
        if (null == context){
            return false;
        }
        String packageName = "";
        if (context != null && null != context.getApplicationContext()) {
            packageName = PackageNameProvider.getCurrentPackageName(context.getApplicationContext());
        }
        // Only the passenger package reads hawaiiShowGoogleTileToggle. Any other package,
        // including an empty name, gets false.
        if (packageName.equals(didiPsngerPackage)){
            return ToggleCenter.getToggle(hawaiiShowGoogleTileToggle, true).isAllowed();
        }
        return false;
    }
}
