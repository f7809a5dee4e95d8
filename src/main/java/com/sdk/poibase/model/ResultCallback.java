/*
 * Callback for one request; requestSearchRecordSwitch calls either onResult or onError.
 */
package com.sdk.poibase.model;

import java.io.IOException;

public interface ResultCallback<T> {
    void onResult(T t);

    void onError(IOException e);
}
