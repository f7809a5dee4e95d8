package com.didi.sdk.business.api.messaging;

import com.didi.sdk.business.api.messaging.model.Message;

/**
 * Receives each dispatched message of its type, its JSON text parsed into T.
 */
public interface Callback<T> {
    int getMessageType();

    void onMessage(Message<T> message);
}
