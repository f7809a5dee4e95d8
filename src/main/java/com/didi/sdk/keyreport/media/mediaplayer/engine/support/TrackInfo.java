package com.didi.sdk.keyreport.media.mediaplayer.engine.support;

/**
 * Named by PlayerEngine.getTrackInfo; no engine in this tree fills it.
 */
public class TrackInfo {
}
