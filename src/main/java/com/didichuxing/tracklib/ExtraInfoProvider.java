package com.didichuxing.tracklib;

/**
 * Host-side source of the free-form extra info kept by DriverContext.
 */
public interface ExtraInfoProvider {
    String getExtraInfo();
}
