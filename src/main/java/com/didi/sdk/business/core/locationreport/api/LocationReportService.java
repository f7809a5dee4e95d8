package com.didi.sdk.business.core.locationreport.api;

import com.didi.sdk.business.core.broadorder.api.model.BroadOrder;

/**
 * Keeps the order whose location is reported and the report state (0 = not reporting).
 */
public final class LocationReportService {
    private static final LocationReportService INSTANCE = new LocationReportService();

    private volatile BroadOrder reportOrder;
    private volatile int reportState;

    private LocationReportService() {
    }

    public static LocationReportService getInstance() {
        return INSTANCE;
    }

    public void setReportOrder(BroadOrder order) {
        reportOrder = order;
    }

    public BroadOrder getReportOrder() {
        return reportOrder;
    }

    public void setReportState(int state) {
        reportState = state;
    }

    public int getReportState() {
        return reportState;
    }

    /**
     * Sets the state back to 0; the report order is left as it is.
     */
    public void reset() {
        reportState = 0;
    }
}
