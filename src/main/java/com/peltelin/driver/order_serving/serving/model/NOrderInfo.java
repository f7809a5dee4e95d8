/*
 * An order, known by mOrderId, the key OrderCache stores it under.
 */
package com.peltelin.driver.order_serving.serving.model;

public class NOrderInfo {
    public String mOrderId;
}
