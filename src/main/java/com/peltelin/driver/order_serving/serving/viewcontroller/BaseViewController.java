package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltelin.driver.order_serving.serving.ServingContext;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * Base of the serving page's view controllers: keeps the view and hands the order and the page's
 * extras to onInitData when created.
 */
public abstract class BaseViewController implements ViewControllerContract {
    protected final Context mContext;
    protected final Fragment mFragment;
    protected View mView;
    protected NOrderInfo mOrderInfo;
    protected Bundle mArgs;

    public BaseViewController(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void onCreate(View view, ServingContext servingContext) {
        mView = view;
        onInitData(servingContext.getOrder(), servingContext.getExtras());
    }

    protected void onInitData(NOrderInfo orderInfo, Bundle bundle) {
        mOrderInfo = orderInfo;
        mArgs = bundle;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    /** Not handled here: the page's default key handling applies. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
