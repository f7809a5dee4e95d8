package com.peltelin.driver.order_serving.serving.model;

/** The order server's answer to a detail request: errno 0 with the order, else an error. */
public class OrderDetailResponse {
    public int errno;
    public String errmsg;
    public NOrderInfo data;
}
