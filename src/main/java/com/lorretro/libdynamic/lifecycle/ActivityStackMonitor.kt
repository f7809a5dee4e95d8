/*
 * Each register call adds its own callback with a separate activity map and started count, so two
 * registrations report independently.
 */
package com.lorretro.libdynamic.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray

/**
 * Keeps the living activities and tells the listener when the app goes to the foreground (the
 * started count goes 0 -> 1) or to the background (1 -> 0).
 */
object ActivityStackMonitor {

    fun register(application: Application, listener: OnActivityChangedListener) {
        application.registerActivityLifecycleCallbacks(Callbacks(listener))
    }

    private class Callbacks(val listener: OnActivityChangedListener) : Application.ActivityLifecycleCallbacks {
        private val stack = SparseArray<String>()
        private var started = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Keyed by identity hash, so the same object is found again at destroy.
            stack.put(System.identityHashCode(activity), activity.javaClass.name)
        }

        override fun onActivityStarted(activity: Activity) {
            // Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0,
            // background), which gives one call each way.
            if (++started == 1) {
                // The listener gets the live map, not a copy.
                listener.onActivityChanged(stack, true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count at zero when a stop arrives for a start that was never
            // counted.
            if (started > 0 && --started == 0) {
                listener.onActivityChanged(stack, false)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            stack.remove(System.identityHashCode(activity))
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
