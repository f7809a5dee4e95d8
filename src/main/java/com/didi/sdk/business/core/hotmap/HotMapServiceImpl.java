package com.didi.sdk.business.core.hotmap;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapApiHolder;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.hotmap.api.MapService;
import com.didi.sdk.tools.utils.ActivityUtils;

/**
 * The hot-map service (listed in META-INF/services for MapServiceFacade): shows the hot map as a
 * dialog fragment tagged {@link #TAG_HOT_MAP} over the caller's activity.
 */
public final class HotMapServiceImpl implements MapService {

    public static final String TAG_HOT_MAP = "hot_map";

    private final MapApiHolder.Api api = new HotMapApi();
    private Context appContext;

    @Override
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public MapApiHolder.Api getApi() {
        return api;
    }

    @Override
    public void show(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider) {
        showWithListener(activity, hotMapServiceProvider, null, null);
    }

    /** A null, finishing or destroyed activity fails the callback; otherwise the map is shown. */
    @Override
    public void showWithListener(FragmentActivity activity, MapServiceProvider.HotMapProvider hotMapServiceProvider,
                                 MapListener mapListener, Callback callback) {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        HotMapDialogFragment dialog = new HotMapDialogFragment();
        dialog.mapListener = mapListener;
        dialog.show(activity.getSupportFragmentManager(), TAG_HOT_MAP);
        if (mapListener != null) {
            mapListener.onShow();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The map API handed out by this service. */
    static final class HotMapApi implements MapApiHolder.Api {
    }

    /** The hot-map dialog; tells its listener when dismissed. */
    public static class HotMapDialogFragment extends DialogFragment {
        MapListener mapListener;

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (mapListener != null) {
                mapListener.onDismiss();
            }
        }
    }
}
