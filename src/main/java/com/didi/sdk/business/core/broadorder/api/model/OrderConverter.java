/*
 * Maps a serving-side NOrderInfo to a BroadOrder by copying only its mOrderId.
 */
package com.didi.sdk.business.core.broadorder.api.model;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

public final class OrderConverter {
    private OrderConverter() {
    }

    public static BroadOrder convert(NOrderInfo order) {
        return new BroadOrder(order.mOrderId);
    }
}
