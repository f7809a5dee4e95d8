/*
 * Callback that returns an int status code together with data of type T in one call.
 */
package com.didi.mait.sdk.recordErrorListenersDelegate;

public interface StatusCallback<T> {
    void onResult(int status, T data);
}
