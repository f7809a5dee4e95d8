/*
 * Keeps all of BaseViewController's behaviour and only adds a log entry on create and on destroy.
 * Each log line is written after the parent call returns. Data initialisation passes straight
 * through.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.order_serving.serving.ServingContext;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

public class NormalViewController extends BaseViewController {
    public NormalViewController(Context context, Fragment fragment) {
        super(context, fragment);
    }

    @Override
    public void onCreate(View view, ServingContext servingContext) {
        super.onCreate(view, servingContext);
        LogService.getInstance().log("NormalViewController onCreate");
    }

    @Override
    protected void onInitData(NOrderInfo orderInfo, Bundle bundle) {
        // The override only delegates, so data setup behaves exactly as in the parent class.
        super.onInitData(orderInfo, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.getInstance().log("NormalViewController onDestroy");
    }
}
