package com.didichuxing.tracklib.model;

/**
 * A tracked sample; CacheCollection orders and trims by its time stamp.
 */
public interface TimestampedData {
    /**
     * Epoch milliseconds.
     */
    long getTimeStamp();
}
