/*
 * One shared instance counts started activities from lifecycle callbacks; only start and stop
 * change the count, and listeners added at any time hear every later change.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts started activities once registered with Application.registerActivityLifecycleCallbacks:
 * the first start tells the listeners foreground (true), the last stop background (false).
 */
public final class AppStateServiceProvider implements AppStateService, Application.ActivityLifecycleCallbacks {
    private static final AppStateServiceProvider INSTANCE = new AppStateServiceProvider();

    /**
     * Copy-on-write, so adding a listener during a notification does not disturb the running loop.
     */
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Never goes below zero, since stops at zero are ignored.
     */
    private int startedCount;

    private AppStateServiceProvider() {
    }

    public static AppStateServiceProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void addStateListener(StateListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    private void notifyListeners(boolean runningInForeground) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(runningInForeground);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (0 to 1, foreground), B starts (1 to 2, silent), A stops (2 to 1,
        // silent), B stops (1 to 0, background).
        if (++startedCount == 1) {
            notifyListeners(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop without a counted start (registered while an activity was already started) is ignored.
        if (startedCount > 0 && --startedCount == 0) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
