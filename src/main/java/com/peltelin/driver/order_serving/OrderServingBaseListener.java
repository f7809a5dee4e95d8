package com.peltelin.driver.order_serving;

/** Base of the order-serving event listeners. */
public interface OrderServingBaseListener {
}
