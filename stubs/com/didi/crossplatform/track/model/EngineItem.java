// Stand-in for the cross-platform tracker's engine item and its common indicators.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public String name;
    public String reqId;
    public String errorCode;
    public boolean success;
    public long cost;

    public enum CommonIndicator {
        UPDATE_CONFIG, DOWNLOAD_BUNDLE, UNZIP_BUNDLE
    }
}
