/*
 * Gathers one-shot launch, map, location and pin values into one shared map, then sends them as a
 * single analytics event named map_element_show_time. Each record method writes its keys only
 * while its guard key is absent, so the first value wins until reset clears the map.
 * recordAnnotationUpdate triggers reportElementShow, which fills missing time keys with -1 and
 * sends the event once. Later calls send nothing until reset clears the reported flag.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton; every method locks the same instance, so the attribute map and the
 * report flag change under one monitor.
 */
public class MapElementTracker {
    // launch type
    public static final String coldLaunchType = "cold";
    public static final String hotLaunchType = "hot";
    /**
     * Key holding the launch type string passed to recordLaunchType, such as coldLaunchType or
     * hotLaunchType.
     */
    public static final String appLaunchType = "app_launch_type";
    /**
     * Keys without a dedicated record method, like this one, can be stored through
     * recordTimestamp, which accepts any key.
     */
    public static final String splashStartTime = "splash_start_time";

    // main activity
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";

    // map
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    /**
     * reportElementShow writes -1 under this key when it is absent, as it does for the other time
     * keys.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapShowTime = "map_show_time";
    /**
     * Holds the int map type from recordMapVendor; it is not a time, so reportElementShow never
     * defaults it.
     */
    public static final String mapVendor = "map_vendor";

    // location show
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";

    // annotation and pin
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";
    /**
     * Each of the three result slots keeps the first pair passed to its own method, guarded on the
     * lat key.
     */
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";

    // adjust
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";

    // bubble, product id, location error and location poi
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String locationPoiRequestTime = "locationpoi_request_time";

    /**
     * Created lazily by getInstance; reset clears its data but keeps the instance itself.
     */
    private static MapElementTracker instance;

    /**
     * Set once the event is sent and cleared only by reset, so reportElementShow sends at most one
     * event per reset cycle.
     */
    private boolean eventReported = false;

    /**
     * Holds mixed value types: Long timestamps, Double coordinates, Integer codes and vendor, a
     * String launch type, and the Integer -1 that reportElementShow puts for missing times.
     */
    private Map<String, Object> attributes = new HashMap<>();

    private MapElementTracker() {
    }

    /**
     * Static synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized MapElementTracker getInstance() {
        if (instance == null) {
            instance = new MapElementTracker();
        }
        return instance;
    }

    /**
     * Logs every call with the current time but keeps only the first; calling twice with
     * mapFragmentCreateTime logs two times and stores the earlier one.
     */
    public synchronized void recordTimestamp(String key) {
        long timestamp = System.currentTimeMillis();
        MapLog.info("Track", "%s=%s", key, timestamp);
        if (!attributes.containsKey(key)) {
            attributes.put(key, timestamp);
        }
    }

    public synchronized void checkInit() {
        if (null == attributes) return;
    }

    /**
     * The first call wins and also stamps appLaunchTime, so a later hot launch cannot overwrite a
     * recorded cold launch until reset.
     */
    public synchronized void recordLaunchType(String launchType) {
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, launchType);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    /**
     * This method and the next two keep the first call's clock time; later calls are ignored.
     */
    public synchronized void recordMapCreate() {
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int mapType) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, mapType);
        }
    }

    /**
     * Guarded on the lng key only; lat and time are always written with it, so the three stay
     * consistent.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, lng);
            attributes.put(locFirstShowLat, lat);
            attributes.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Pin request and pin response take the caller's timestamp rather than reading the clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long timestamp) {
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, lng);
            attributes.put(pinRequestLat, lat);
            attributes.put(pinRequestTime, timestamp);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int state, long timestamp) {
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, lng);
            attributes.put(pinResponseLat, lat);
            attributes.put(pinResponseState, state);
            attributes.put(pinResponseTime, timestamp);
        }
    }

    /**
     * Stores lat before lng and checks only the lat key; the pair is always written together.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, lat);
            attributes.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, lat);
            attributes.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, lat);
            attributes.put(pinResultLng3, lng);
        }
    }

    /**
     * Stores the first annotation point, then tries to report on every call; the synchronized call
     * to reportElementShow re-enters the same monitor.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long timestamp) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, lng);
            attributes.put(annotationUpdateLat, lat);
            attributes.put(annotationUpdateTime, timestamp);
        }
        reportElementShow();
    }

    public synchronized void recordProductId(int id) {
        if (attributes.get(productId) == null) {
            attributes.put(productId, id);
            attributes.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    /**
     * The error code and its time come from the first failure only.
     */
    public synchronized void recordLocFirstError(int code) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, code);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (attributes.get(locationPoiResponseCode) == null) {
            attributes.put(locationPoiResponseCode, code);
            attributes.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Re-arms the tracker: the next annotation update can record fresh values and send a new
     * event.
     */
    public synchronized void reset() {
        attributes.clear();
        eventReported = false;
    }

    // Missing timings are filled with -1; the event is reported only once until reset.
    public synchronized void reportElementShow() {
        // Defaults run on every call, even after sending. If this fills mapShowTime with -1 before
        // recordMapShow runs, that record call sees a value, and -1 stays until reset.
        if (attributes.get(mapCreateTime) == null)
            attributes.put(mapCreateTime, -1);
        if (attributes.get(mapInitializeTime) == null)
            attributes.put(mapInitializeTime, -1);
        if (attributes.get(locFirstShowTime) == null)
            attributes.put(locFirstShowTime, -1);
        if (attributes.get(mapShowTime) == null)
            attributes.put(mapShowTime, -1);
        if (attributes.get(pinRequestTime) == null)
            attributes.put(pinRequestTime, -1);
        if (attributes.get(pinResponseTime) == null)
            attributes.put(pinResponseTime, -1);
        if (attributes.get(annotationUpdateTime) == null)
            attributes.put(annotationUpdateTime, -1);
        if (attributes.get(addProductIdTime) == null)
            attributes.put(addProductIdTime, -1);
        if (attributes.get(locFirstErrTime) == null)
            attributes.put(locFirstErrTime, -1);
        if (attributes.get(internalMapInitializedTime) == null)
            attributes.put(internalMapInitializedTime, -1);
        // Only time keys get defaults; coordinate, code and launch keys that were never recorded
        // are left out of the event.
        if (!eventReported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Adds every attribute present at this moment; anything recorded after sending is
            // never reported unless reset runs first.
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            eventReported = true;
        }
    }
}
