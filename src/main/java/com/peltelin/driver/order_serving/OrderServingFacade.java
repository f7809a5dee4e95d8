/*
 * Connects the order cache, location reporting, the serving controller and app-state tracking
 * behind one class. Initializing the class registers a listener that, whenever the app leaves the
 * foreground, clears the order cache and turns the daemon flag off. startServing picks the order
 * from the intent or the cache and hands it to location reporting. attachAndStart builds and
 * starts the controller only when a current order is already cached, which startServing can
 * supply. The static members pass calls through to the cache, preferences and dialog helper.
 */
package com.peltelin.driver.order_serving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppStateService;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderDetailResponse;
import com.peltelin.driver.order_serving.serving.ordercache.OrderNULLException;
import com.peltelin.driver.order_serving.serving.util.OrderSafetyDialogHelper;
import com.peltelin.driver.order_serving.serving.util.ServingPreferences;
import com.didi.sdk.tools.utils.StringUtil;

public class OrderServingFacade {
    /**
     * Null until attachAndStart runs with a cached current order; stopServing does not reset it,
     * so getStateController keeps returning the stopped controller's state controller.
     */
    private com.peltelin.driver.order_serving.serving.servingcontroller.ServingController servingController;

    private static final AppStateService.StateListener stateListener = runningInForeground -> {
        handleDaemonState(runningInForeground);
    };

    static {
        // Runs once, when the class is initialized, not once per instance; instances share this
        // one listener.
        AppStateServiceProvider.getInstance().addStateListener(stateListener);
    }

    private static void handleDaemonState(boolean runningInForeground) {
        // Only the move to the background acts. Returning to the foreground leaves the flag false
        // until setDaemonEnabled(true) is called.
        if (!runningInForeground) {
            clearOrderCache();
            setDaemonEnabled(false);
        }
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    /**
     * Hands the resolved order to location reporting but does not start the controller;
     * attachAndStart does that.
     */
    public void startServing(Intent intent) throws Exception {
        NOrderInfo order = resolveOrderInfo(intent);
        if (order == null) {
            throw new Exception("orde can not be null");
        }
        // The order is converted to the location report model first, then the report state is set
        // to 1.
        com.didi.sdk.business.core.locationreport.api.LocationReportService.getInstance().setReportOrder(
                com.didi.sdk.business.core.broadorder.api.model.OrderConverter.convert(order)
        );
        com.didi.sdk.business.core.locationreport.api.LocationReportService
                .getInstance().setReportState(1);
    }

    // Uses the cached order unless the intent asks for a different order id, in which case that order is loaded and cached.
    private NOrderInfo resolveOrderInfo(Intent intent) {
        // With a null intent or an empty "params_oid" the cached order is kept. With no cached order,
        // the lookup runs even with a null oid.
        NOrderInfo order = com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getCurrentOrder();
        String oid = intent != null ? intent.getStringExtra("params_oid") : null;
        // Example: cached order "A" and intent oid "B" make it look up "B" and make that order
        // current. If getOrder returns null, the current order becomes null and startServing
        // throws.
        if (order != null && (StringUtil.isEmpty(oid) || oid.equals(order.mOrderId))) {
            return order;
        }
        order = com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getOrder(oid);
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().setCurrentOrder(order);
        return order;
    }

    public com.peltelin.driver.order_serving.serving.statecontroller.StateController getStateController() {
        // Null before any successful attachAndStart.
        return servingController != null ? servingController.getStateController() : null;
    }

    public void stopServing() {
        if (servingController != null) {
            servingController.stop();
        }
    }

    public void attachAndStart(Intent intent, FragmentActivity activity) {
        // With no cached current order, no controller is created and any earlier servingController
        // stays in place.
        if (com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getCurrentOrder() == null) {
            return;
        }
        LogService.getInstance().log("OrderServingActivity onAttachedToWindow");
        // Each successful call replaces the field's earlier controller reference with a new one.
        servingController = new com.peltelin.driver.order_serving.serving.servingcontroller.impl.ServingControllerImpl(activity);
        servingController.start(intent);
    }

    /**
     * Drops only the current order, unlike clearOrderCache, which calls clear() on the whole
     * cache. It also resets location reporting and removes its order.
     */
    public void clearOrder() {
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().setCurrentOrder(null);
        com.didi.sdk.business.core.locationreport.api.LocationReportService.getInstance().reset();
        com.didi.sdk.business.core.locationreport.api.LocationReportService
                .getInstance().setReportOrder(null);
    }

    /**
     * Throws OrderNULLException when nothing is current, whereas getCurrentOrderId returns null in
     * that case.
     */
    public static NOrderInfo getCurrentServingOrder() throws Exception {
        NOrderInfo order = com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getCurrentOrder();
        if (order == null) {
            throw new OrderNULLException("getCurrentServingOrder can not be null");
        }
        return order;
    }

    public static void fetchOrderDetail(String oid, com.didi.sdk.foundation.net.ResponseListener<OrderDetailResponse> callback) {
        // Each call creates its own fetcher; the result comes back only through the callback.
        new com.peltelin.driver.order_serving.serving.net.OrderDetailFetcher().fetch(oid, callback);
    }

    public static void launchOrderFlow(FragmentActivity activity, NOrderInfo order,
                                       IOrderServingCallbacks.ITripEndCallback callback, Bundle args, String tag, String from, int requestCode) {
        // Passes every argument through to OrderFlowStarter and starts it at once.
        new com.peltelin.driver.order_serving.serving.util.OrderFlowStarter(activity, order, callback, args, tag, from, requestCode).start();
    }

    public static boolean isDaemonEnabled() {
        // The same "daemon_service" key is written by setDaemonEnabled and by the background
        // handler; it reads false when never set.
        return ServingPreferences.getInstance().getBoolean("daemon_service", false);
    }

    public static void setDaemonEnabled(boolean enabled) {
        ServingPreferences.getInstance().putBoolean("daemon_service", enabled);
    }

    public static String getDaemonTag() {
        return ServingPreferences.getInstance().getTag();
    }

    public static void showOrderSafetyDialog(Activity activity) {
        OrderSafetyDialogHelper.show(activity);
    }

    public static void dismissOrderSafetyDialog() {
        OrderSafetyDialogHelper.dismiss();
    }

    public static boolean isOrderSafetyDialogShowing() {
        return OrderSafetyDialogHelper.isShowing();
    }

    public static void startOrderFlow(FragmentActivity activity, NOrderInfo order,
                                      IOrderServingCallbacks.IOrderFlowCallback callback,
                                      IOrderServingCallbacks.ITripEndCallback tripEndCallback) {
        // A null activity or order makes this do nothing. Only the order id and callback reach the
        // launcher.
        if (activity != null && order != null) {
            new com.peltelin.driver.order_serving.serving.util.OrderFlowLauncher(activity, callback).launch(order.mOrderId);
        }
    }

    public static NOrderInfo getOrderById(String oid) {
        // Looks up by id without changing the current order, unlike resolveOrderInfo.
        return com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getOrder(oid);
    }

    public static void setCurrentOid(String oid) {
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().setCurrentOid(oid);
    }

    public static void clearOrderCache() {
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().clear();
    }

    public static void setOrderInt(String key, int value) {
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().putInt(key, value);
    }

    public static void setOrderString(String key, String value) {
        com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().putString(key, value);
    }

    public static String getCurrentOrderId() {
        NOrderInfo order = com.peltelin.driver.order_serving.serving.ordercache.OrderCache.getInstance().getCurrentOrder();
        // Null when no current order is cached.
        return order != null ? order.mOrderId : null;
    }
}
