// Stand-in for the cross-platform tracker's performance indicators.
package com.didi.crossplatform.track.model;

public class PerformanceItem {

    public enum CommonIndicator {
        INTERACTION_TIME
    }
}
