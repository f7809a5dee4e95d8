package com.didi.sdk.foundation.net;

import java.io.IOException;

/** The answer to a server request: the parsed response, or the failure that kept it from coming. */
public interface ResponseListener<T> {
    void onSuccess(T response);

    void onFail(IOException e);
}
