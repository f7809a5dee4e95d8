package com.didi.sdk.business.api;

/**
 * Holds the type of the map API that the hot-map service hands out.
 */
public interface MapApiHolder {

    interface Api {
    }
}
