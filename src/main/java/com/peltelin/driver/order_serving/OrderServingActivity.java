package com.peltelin.driver.order_serving;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.LogService;

/**
 * The serving page, started by OrderFlowStarter / OrderFlowLauncher with the order id in
 * "params_oid". Without an order to serve it finishes at once.
 */
public class OrderServingActivity extends FragmentActivity {
    private final OrderServingFacade facade = new OrderServingFacade();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            facade.startServing(getIntent());
        } catch (Exception e) {
            LogService.getInstance().error("OrderServingActivity", "start serving failed", e);
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        facade.attachAndStart(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        facade.stopServing();
        super.onDestroy();
    }
}
