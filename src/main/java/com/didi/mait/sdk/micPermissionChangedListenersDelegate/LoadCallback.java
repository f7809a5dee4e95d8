/*
 * Receives the outcome of a bundle load; BundleLoader calls onSuccess and onError on the main
 * thread.
 */
package com.didi.mait.sdk.micPermissionChangedListenersDelegate;

import com.didi.mait.sdk.bean.BundleResult;

public interface LoadCallback {
    void onReady(boolean isLocal);

    void onSuccess(BundleResult result);

    void onError(Exception exception);
}
