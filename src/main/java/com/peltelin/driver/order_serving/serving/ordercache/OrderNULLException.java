package com.peltelin.driver.order_serving.serving.ordercache;

/** Thrown when an order is required and none is current. */
public class OrderNULLException extends Exception {
    public OrderNULLException(String message) {
        super(message);
    }
}
