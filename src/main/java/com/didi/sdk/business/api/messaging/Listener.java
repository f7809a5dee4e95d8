package com.didi.sdk.business.api.messaging;

/**
 * A channel listener, kept by the messaging channel while registered.
 */
public interface Listener {
}
