package com.peltelin.driver.order_serving.serving.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.order_serving.IOrderServingCallbacks;
import com.peltelin.driver.order_serving.OrderServingActivity;

/** Starts the serving page for an order id. */
public class OrderFlowLauncher {
    private final FragmentActivity activity;

    /** The flow callback belongs to the caller's page. */
    public OrderFlowLauncher(FragmentActivity activity, IOrderServingCallbacks.IOrderFlowCallback callback) {
        this.activity = activity;
    }

    public void launch(String oid) {
        Intent intent = new Intent(activity, OrderServingActivity.class);
        intent.putExtra(OrderFlowStarter.PARAMS_OID, oid);
        activity.startActivity(intent);
    }
}
