package com.peltelin.driver.order_serving.serving.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.order_serving.IOrderServingCallbacks;
import com.peltelin.driver.order_serving.OrderServingActivity;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

/**
 * Starts the serving page for an order, made the current order, for a result, with the caller's
 * args, tag and from.
 * A null activity or order starts nothing.
 */
public class OrderFlowStarter {
    public static final String PARAMS_OID = "params_oid";
    public static final String PARAMS_ARGS = "params_args";
    public static final String PARAMS_TAG = "params_tag";
    public static final String PARAMS_FROM = "params_from";

    private final FragmentActivity activity;
    private final NOrderInfo order;
    private final Bundle args;
    private final String tag;
    private final String from;
    private final int requestCode;

    /** The trip-end callback belongs to the caller's page, which gets the page's result. */
    public OrderFlowStarter(FragmentActivity activity, NOrderInfo order, IOrderServingCallbacks.ITripEndCallback callback,
                            Bundle args, String tag, String from, int requestCode) {
        this.activity = activity;
        this.order = order;
        this.args = args;
        this.tag = tag;
        this.from = from;
        this.requestCode = requestCode;
    }

    public void start() {
        if (activity == null || order == null) {
            return;
        }
        // The page serves the current order of the cache.
        OrderCache.getInstance().setCurrentOrder(order);
        Intent intent = new Intent(activity, OrderServingActivity.class);
        intent.putExtra(PARAMS_OID, order.mOrderId);
        intent.putExtra(PARAMS_ARGS, args);
        intent.putExtra(PARAMS_TAG, tag);
        intent.putExtra(PARAMS_FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }
}
