package com.peltelin.driver.order_serving.serving.net;

import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderDetailResponse;

import server.OrderServer;

/** Asks the order server for an order's detail. */
public class OrderDetailFetcher {
    /** errno of an order id the server does not know. */
    public static final int ERRNO_NO_ORDER = 404;

    public void fetch(String oid, ResponseListener<OrderDetailResponse> listener) {
        NOrderInfo order = OrderServer.get().find(oid);
        OrderDetailResponse response = new OrderDetailResponse();
        if (order == null) {
            response.errno = ERRNO_NO_ORDER;
            response.errmsg = "no order " + oid;
        } else {
            response.data = order;
        }
        listener.onSuccess(response);
    }
}
