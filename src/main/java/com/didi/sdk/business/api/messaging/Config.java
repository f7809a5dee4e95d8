package com.didi.sdk.business.api.messaging;

/**
 * The channel configuration, kept by the messaging channel.
 */
public interface Config {
}
