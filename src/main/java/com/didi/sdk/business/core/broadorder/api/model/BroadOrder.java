/*
 * A value holding only an order id, set once at construction.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public class BroadOrder {
    public final String oid;

    public BroadOrder(String oid) {
        this.oid = oid;
    }
}
