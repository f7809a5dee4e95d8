package com.didi.sdk.business.api.messaging;

/**
 * Receives the text of each dispatched message of its type.
 */
public interface Handler {
    int getMessageType();

    void onMessage(String message) throws Exception;
}
