package com.didi.sdk.keyreport.media.mediaplayer.engine.support;

/**
 * Handed to PlayerEngine.setDataSourceProvider by its caller.
 */
public interface DataSourceProvider {
}
