package com.kf.universal.open.param;

/** The order a payment is for. */
public class UniversalPayParams {
    public int bid;
    public int orderStatus;
    public int source;
    public String oid;
    public String carLevel;
    public boolean isPrepay;
}
