/*
 * The lifecycle contract for a page's view controller: it is created with the view and the serving
 * context, handles key presses, and is then torn down.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.view.KeyEvent;
import android.view.View;

import com.peltelin.driver.order_serving.serving.ServingContext;

/**
 * 和当前页面相关的视图控制Contract
 */
public interface ViewControllerContract {

    void onCreate(View view, ServingContext servingContext);

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
