package com.didi.sdk.business.api;

/**
 * Holds the order service that BusinessManager hands out.
 */
public interface OrderServiceProvider {

    class OrderService {
        private Listener listener;

        /** Keeps the listener; null clears it. */
        public void setListener(Listener listener) {
            this.listener = listener;
        }

        public interface Listener {
        }
    }
}
