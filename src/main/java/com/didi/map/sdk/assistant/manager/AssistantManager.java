/*
 * The instance is built lazily by double-checked locking on the class.
 */
package com.didi.map.sdk.assistant.manager;

import android.content.Context;

/**
 * The assistant's state, one per application. Holds whether the microphone was denied.
 */
public class AssistantManager {
    /**
     * volatile so that a thread skipping the lock never sees a half-built instance.
     */
    private static volatile AssistantManager instance;

    private final Context context;
    private volatile boolean permissionDenied;

    private AssistantManager(Context context) {
        this.context = context;
    }

    public static AssistantManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AssistantManager.class) {
                if (instance == null) {
                    // Only the first caller's context counts, and only its application context is
                    // kept.
                    instance = new AssistantManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setPermissionDenied(boolean denied) {
        this.permissionDenied = denied;
    }
}
