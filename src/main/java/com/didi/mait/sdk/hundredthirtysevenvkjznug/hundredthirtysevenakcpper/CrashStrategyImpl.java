/*
 * Detects an unclean previous run through a launch flag in shared preferences. The constructor
 * reads the flag left by the last process, then a lifecycle callback counts live activities. It
 * writes running when the first activity is created and exited when the last is destroyed. If the
 * flag still reads running at startup, the prior process ended with activities alive, so
 * isLastCrashed reports true until every activity of this run is destroyed.
 */
package com.didi.mait.sdk.hundredthirtysevenvkjznug.hundredthirtysevenakcpper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.didi.mait.sdk.loginStateListenersDelegate.MaitLog;

/**
 * 冷启动时识别上次正常休眠
 */
public class CrashStrategyImpl implements CrashStrategy {
    private static final String PREFS_NAME = "mait_sdk";
    private static final String LAUNCH_FLAG_KEY = "app_launch_flag";

    private static final int STATE_EXITED = 2;
    private static final int STATE_RUNNING = 1;

    private static final String LOG_TAG = "CrashDetectStrategy";

    private boolean lastCrashed;

    private int activityCount = 0;
    private SharedPreferences prefs;

    public CrashStrategyImpl(Application application) {
        prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This read must happen before the callbacks are registered, since the first created
        // activity overwrites the flag with running.
        lastCrashed = loadLaunchFlag() == STATE_RUNNING;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the first activity marks the run as running; for example, creating two and
                // then destroying one leaves the count at 1 and the flag unchanged.
                if (activityCount == 0) {
                    saveLaunchFlag(STATE_RUNNING);
                }
                activityCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    saveLaunchFlag(STATE_EXITED);

                    // A clean exit also clears the verdict for the rest of this process.
                    lastCrashed = false;
                }
            }
        });
    }

    private void saveLaunchFlag(int state) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(LAUNCH_FLAG_KEY, state);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private int loadLaunchFlag() {
        try {
            // A missing key defaults to exited, so a fresh install never reads as a crash.
            return prefs.getInt(LAUNCH_FLAG_KEY, STATE_EXITED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return STATE_EXITED;
    }

    @Override
    public boolean isLastCrashed() {
        MaitLog.log(LOG_TAG, "#### isLastCrashed: " + lastCrashed);
        return lastCrashed;
    }
}
