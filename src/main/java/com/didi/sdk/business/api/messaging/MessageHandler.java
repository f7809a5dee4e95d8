package com.didi.sdk.business.api.messaging;

/**
 * A Handler that the messaging channel loads itself from META-INF/services at initialize().
 */
public interface MessageHandler extends Handler {
}
