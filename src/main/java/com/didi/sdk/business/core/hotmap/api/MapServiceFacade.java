/*
 * Singleton MapService that forwards each call to an implementation obtained from ServiceLoader.
 * When no implementation is returned, every call does nothing and getApi returns null.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapApiHolder;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.ServiceLoader;

public final class MapServiceFacade implements MapService {


    /**
     * The holder class is initialized on the first getInstance() call, and JVM
     * class-initialization rules make that creation happen once without explicit locking.
     */
    private static final class Holder {
        static final MapServiceFacade INSTANCE = new MapServiceFacade();
    }

    /**
     * Resolved once and kept in a final field, so the singleton uses this result, possibly null,
     * for its whole life.
     */
    private final MapService delegate = ServiceLoader.load(MapService.class).get();

    private MapServiceFacade() {
    }

    public static final MapServiceFacade getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void init(Context context) {
        if (delegate != null) {
            delegate.init(context);
        }
    }

    @Override
    public final MapApiHolder.Api getApi() {
        return delegate != null ? delegate.getApi() : null;
    }

    @Override
    public final void show(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider) {
        if (delegate != null) {
            delegate.show(activity, hotMapServiceProvider);
        }
    }

    @Override
    public final void showWithListener(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider, MapListener mapListener, Callback callback) {
        if (delegate != null) {
            delegate.showWithListener(activity, hotMapServiceProvider, mapListener, callback);
        }
    }
}
