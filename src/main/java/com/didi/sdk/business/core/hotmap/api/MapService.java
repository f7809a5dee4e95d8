/*
 * Contract for the hot-map service. It is initialized with a context, exposes an API holder, and
 * shows the map in an activity. The listener variant also reports show, hide, refresh and dismiss
 * events, and reports success or failure through Callback.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapApiHolder;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.annotation.OmegaSDK;

@OmegaSDK
public interface MapService {

    void init(Context context);

    MapApiHolder.Api getApi();

    void show(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider);

    void showWithListener(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider, MapListener mapListener, Callback callback);

    interface MapListener {
        void onShow();

        void onHide();

        void onRefresh();

        void onDismiss();
    }

    interface Callback {
        void onSuccess();

        void onFailure();
    }
}
