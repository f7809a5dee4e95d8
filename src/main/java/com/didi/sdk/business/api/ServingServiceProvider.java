package com.didi.sdk.business.api;

/**
 * Holds the serving-order view of the serving service.
 */
public interface ServingServiceProvider {

    interface ServingInfo {
        int getServingMode();

        int getServingState();
    }
}
