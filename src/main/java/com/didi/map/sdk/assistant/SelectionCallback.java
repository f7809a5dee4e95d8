package com.didi.map.sdk.assistant;

/**
 * Handed to PoiItem.setSelected(boolean, SelectionCallback); it is only passed along.
 */
public interface SelectionCallback {
}
