// Stand-in for the cross-platform tracker's engine model.
package com.didi.crossplatform.track.model;

public class EngineTrackModel {
    public String engineName;
    public String appId;
    public String appVersion;
}
