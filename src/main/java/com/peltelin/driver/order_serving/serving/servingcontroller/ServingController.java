package com.peltelin.driver.order_serving.serving.servingcontroller;

import android.content.Intent;

import com.peltelin.driver.order_serving.serving.statecontroller.StateController;

/** Drives the serving page of the current order. */
public interface ServingController {
    void start(Intent intent);

    void stop();

    StateController getStateController();
}
