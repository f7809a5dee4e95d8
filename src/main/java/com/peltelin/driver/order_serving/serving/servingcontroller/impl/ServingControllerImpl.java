/*
 * start fixes the served order once, from OrderCache's current order, then adds a fresh headless
 * fragment and creates the view controller on the activity's content view with that order and the
 * intent's extras. stop tears down only the view controller.
 */
package com.peltelin.driver.order_serving.serving.servingcontroller.impl;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.peltelin.driver.order_serving.serving.ServingContext;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.servingcontroller.ServingController;
import com.peltelin.driver.order_serving.serving.statecontroller.StateController;
import com.peltelin.driver.order_serving.serving.viewcontroller.NormalViewController;

/**
 * Serves the current order in the given activity: a state controller for the order and a normal
 * view controller on the activity's content, bound to a fragment added to the activity.
 */
public class ServingControllerImpl implements ServingController {
    private static final String FRAGMENT_TAG = "order_serving";

    private final FragmentActivity activity;
    private StateController stateController;
    private NormalViewController viewController;

    public ServingControllerImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start(Intent intent) {
        // A null current order is passed through, and later changes to OrderCache do not reach
        // this controller.
        stateController = new StateController(OrderCache.getInstance().getCurrentOrder());
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        viewController = new NormalViewController(activity, fragment);
        viewController.onCreate(activity.findViewById(android.R.id.content),
                new ServingContext(stateController.getOrder(), intent != null ? intent.getExtras() : null));
    }

    @Override
    public void stop() {
        if (viewController != null) {
            viewController.onDestroy();
            // Nulled so that a second stop, or one before start, does nothing.
            viewController = null;
        }
    }

    @Override
    public StateController getStateController() {
        // Null until start has run.
        return stateController;
    }
}
