package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Callback the remote mi service answers a request through.
 */
public abstract class RemoteResultCallback {

    public abstract void onResult(Bundle bundle) throws RemoteException;

    public abstract void onError(String errorCode, String errorDesc) throws RemoteException;
}
