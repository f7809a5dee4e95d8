/*
 * Holds one order fixed at construction; ServingControllerImpl passes OrderCache's current order,
 * which may be null.
 */
package com.peltelin.driver.order_serving.serving.statecontroller;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/** The state of the order being served. */
public class StateController {
    private final NOrderInfo order;

    public StateController(NOrderInfo order) {
        this.order = order;
    }

    public NOrderInfo getOrder() {
        return order;
    }
}
