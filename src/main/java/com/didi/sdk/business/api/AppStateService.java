package com.didi.sdk.business.api;

public interface AppStateService {
    void addStateListener(StateListener listener);

    interface StateListener {
        /**
         * @param runningInForeground true when the app comes to the foreground, false when it
         *                            goes to the background
         */
        void onStateChanged(boolean runningInForeground);
    }
}
