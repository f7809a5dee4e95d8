package com.didi.sdk.business.api;

/**
 * Holds the map types the hot-map and serving APIs take.
 */
public interface MapServiceProvider {

    /** Handed in by the caller of the hot-map service. */
    interface HotMapProvider {
    }

    interface Poi {
    }
}
