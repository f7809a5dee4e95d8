package com.peltelin.driver.order_serving.serving;

import android.os.Bundle;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/** The order being served and the extras its page was started with. */
public class ServingContext {
    private final NOrderInfo order;
    private final Bundle extras;

    public ServingContext(NOrderInfo order, Bundle extras) {
        this.order = order;
        this.extras = extras;
    }

    public NOrderInfo getOrder() {
        return order;
    }

    public Bundle getExtras() {
        return extras;
    }
}
