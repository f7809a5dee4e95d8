/*
 * Sends a type-22 intent through BusinessApiProvider and expects the order service to drop its
 * listener. The provider is a shared singleton, so the test releases and initializes it first to
 * start clean. Reflection then reads the field back.
 */
package com.didi.sdk.business.config.serving;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.didi.sdk.business.api.BusinessManager;
import com.didi.sdk.business.api.OrderServiceProvider;
import com.didi.sdk.business.api.messaging.BusinessApiImpl;
import com.didi.sdk.business.api.messaging.BusinessApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ServingConfigTest {

    @Test
    public void servingConfigMessageClearsOrderListener() throws Exception {
        BusinessApiProvider api = BusinessApiProvider.getInstance();
        // Releasing before initializing means earlier tests leave no registration behind.
        api.release();
        api.initialize();
        OrderServiceProvider.OrderService orders = BusinessManager.getInstance().getOrderService();
        // An empty anonymous Listener is enough, because only its removal is checked, not any call
        // on it.
        orders.setListener(new OrderServiceProvider.OrderService.Listener() {
        });

        // Type 22 with the text "{}": an empty JSON object is enough to clear the listener.
        api.dispatchIntent(new Intent().putExtra(BusinessApiImpl.EXTRA_TYPE, 22).putExtra(BusinessApiImpl.EXTRA_TEXT, "{}"));

        // The order service keeps its listener privately: nothing in the program reads it back.
        Field listener = OrderServiceProvider.OrderService.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertNull(listener.get(orders));
    }
}
