package com.peltelin.driver.order_serving;

/** The callbacks a caller hands in when it starts the order flow. */
public interface IOrderServingCallbacks {

    /** Told by the caller's page when the trip has ended. */
    interface ITripEndCallback {
    }

    /** Told by the caller's page about the order flow it started. */
    interface IOrderFlowCallback {
    }
}
