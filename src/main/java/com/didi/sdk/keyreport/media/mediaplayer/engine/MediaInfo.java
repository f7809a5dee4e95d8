package com.didi.sdk.keyreport.media.mediaplayer.engine;

/**
 * Named by PlayerEngine; no engine in this tree fills it.
 */
public class MediaInfo {
}
