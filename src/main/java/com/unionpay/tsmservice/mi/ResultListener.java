package com.unionpay.tsmservice.mi;

import android.os.Bundle;

/**
 * The payment caller's listener for one mi service request.
 */
public interface ResultListener {
    void onResult(Bundle bundle);

    void onError(String errorCode, String errorDesc);
}
