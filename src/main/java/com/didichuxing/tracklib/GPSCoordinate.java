/*
 * What ITrackerContext.getGPSCoordinate returns: a value known by its code.
 */
package com.didichuxing.tracklib;

public interface GPSCoordinate {
    String getCode();
}
