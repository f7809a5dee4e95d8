/*
 * Listener for one request; AddressModelImpl calls either onSuccess or onFail for it.
 */
package com.sdk.poibase;

import java.io.IOException;

public interface ResponseListener<T> {
    void onSuccess(T t);

    void onFail(IOException e);
}
