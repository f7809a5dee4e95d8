// Stand-in for the order server: keeps the orders it was sent and answers by order id.
package server;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OrderServer {

    private static final OrderServer INSTANCE = new OrderServer();

    private final Map<String, NOrderInfo> orders = new ConcurrentHashMap<>();

    public static OrderServer get() {
        return INSTANCE;
    }

    /** Keeps an order under its id (an order the server has dispatched). */
    public void accept(NOrderInfo order) {
        orders.put(order.mOrderId, order);
    }

    /** The order kept under oid, or null when the server knows no such order. */
    public NOrderInfo find(String oid) {
        return oid == null ? null : orders.get(oid);
    }
}
