package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Callback the remote TSM service answers a request through.
 */
public abstract class ResultStub {

    public abstract void onResult(Bundle bundle) throws RemoteException;

    public abstract void onError(String errorCode, String errorDesc) throws RemoteException;
}
