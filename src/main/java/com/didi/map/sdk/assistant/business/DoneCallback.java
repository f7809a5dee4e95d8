/*
 * Declares one no-argument completion callback, onDone, returning nothing.
 */
package com.didi.map.sdk.assistant.business;

public interface DoneCallback {
    void onDone();
}
