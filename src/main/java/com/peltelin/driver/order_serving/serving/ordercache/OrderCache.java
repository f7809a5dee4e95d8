package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The orders known in this process, by order id, the current order and the values stored for
 * it. Kept in memory only.
 */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    private final Map<String, NOrderInfo> orders = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private NOrderInfo currentOrder;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public synchronized NOrderInfo getCurrentOrder() {
        return currentOrder;
    }

    /** The order becomes current and is cached under its id; null leaves no current order. */
    public synchronized void setCurrentOrder(NOrderInfo order) {
        currentOrder = order;
        if (order != null && order.mOrderId != null) {
            orders.put(order.mOrderId, order);
        }
    }

    /** The cached order of that id becomes current (none when it is not cached). */
    public synchronized void setCurrentOid(String oid) {
        setCurrentOrder(getOrder(oid));
    }

    public synchronized NOrderInfo getOrder(String oid) {
        return oid == null ? null : orders.get(oid);
    }

    public synchronized void putInt(String key, int value) {
        values.put(key, value);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    /** Forgets every order, the current one and the stored values. */
    public synchronized void clear() {
        orders.clear();
        values.clear();
        currentOrder = null;
    }
}
