/*
 * The country that ITrackerContext.getCountry returns, known by its code.
 */
package com.didichuxing.tracklib;

public interface Country {
    String getCode();
}
