package com.didichuxing.tracklib;

/**
 * What the host hands the tracker about the signed-in driver; DriverContext.update copies it.
 */
public interface ITrackerContext {
    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();
}
