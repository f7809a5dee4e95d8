package com.didi.sdk.business.api;

/**
 * Holds the order type of the IM service.
 */
public interface IMServiceProvider {

    interface OrderInfo {
    }
}
