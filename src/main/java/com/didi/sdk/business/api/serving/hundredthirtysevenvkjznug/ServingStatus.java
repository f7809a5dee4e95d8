/*
 * Read-only view of an order in service that merges IMServiceProvider.OrderInfo with
 * ServingServiceProvider.ServingInfo. It adds boolean state checks, a status code, a retry count,
 * order and driver details, and route points for start, end and the path between. getSnapshot
 * returns a Snapshot that reports its own validity and timestamp.
 */
package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServingServiceProvider;

import java.util.List;

public interface ServingStatus extends IMServiceProvider.OrderInfo, ServingServiceProvider.ServingInfo {

    /**
     * These hold the same values 0, 1 and 2 as ServingState.STATE_0 to STATE_2.
     */
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;

    boolean isReady();

    boolean isOnline();

    boolean isBooked();

    boolean isPriority();

    boolean isShared();

    int getStatusCode();

    int getRetryCount();

    boolean isRouteChanged();

    boolean isNavigating();

    boolean isDriverArrived();

    boolean isEnded();

    boolean isInterrupted();

    boolean isCompleted();

    boolean isCancelled();

    boolean isLocked();

    boolean isTimeout();

    boolean isPaid();

    boolean isRefunded();

    boolean isValidated();

    String getOrderId();

    String getDriverName();

    List<MapServiceProvider.Poi> getRoutePois();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    @Override
    int getServingMode();

    @Override
    int getServingState();

    Snapshot getSnapshot();

    /**
     * A minimal state capture that callers can check with isValid before relying on it.
     */
    interface Snapshot {

        boolean isValid();

        long getTimestamp();
    }
}
