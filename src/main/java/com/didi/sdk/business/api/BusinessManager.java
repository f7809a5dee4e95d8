package com.didi.sdk.business.api;

/**
 * Owns the business services of the process (one order service).
 */
public final class BusinessManager {
    private static final BusinessManager INSTANCE = new BusinessManager();

    private final OrderServiceProvider.OrderService orderService = new OrderServiceProvider.OrderService();

    private BusinessManager() {
    }

    public static BusinessManager getInstance() {
        return INSTANCE;
    }

    public OrderServiceProvider.OrderService getOrderService() {
        return orderService;
    }
}
