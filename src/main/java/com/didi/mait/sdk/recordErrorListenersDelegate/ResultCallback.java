/*
 * Single-method callback that hands one result of type T back to the caller.
 */
package com.didi.mait.sdk.recordErrorListenersDelegate;

public interface ResultCallback<T> {
    void onResult(T t);
}
