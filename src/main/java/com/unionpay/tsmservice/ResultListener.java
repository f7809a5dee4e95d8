package com.unionpay.tsmservice;

import android.os.Bundle;

/**
 * The payment caller's listener for one TSM request.
 */
public interface ResultListener {
    void onResult(Bundle bundle);

    void onError(String errorCode, String errorDesc);
}
