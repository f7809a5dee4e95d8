// Stand-in for the cross-platform tracker's model: the fields a report is tagged with.
package com.didi.crossplatform.track.model;

public class TrackModel {
    public String version = "";
    public String engine = "";
    public String namespace = "";
    public String module = "";
    public String moduleVersion = "";
    public String bizName = "";
    public String bizVersion = "";
    public String extra = "";
    public String modelName = "";
    public String modelVersion = "";
    public String moduleName = "";
    public String resource = "";
}
