package com.didi.map.sdk.assistant;

/**
 * Handed to PoiController.setPoiSelected(boolean, PoiBaseInfoListener); it is only passed along.
 */
public interface PoiBaseInfoListener {
}
