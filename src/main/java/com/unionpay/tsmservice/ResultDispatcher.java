/*
 * Receives results from the remote service and turns the raw JSON in the result bundle into a
 * typed parcelable for the two known interface ids. It then forwards the outcome to a
 * ResultListener. The interface id fixed at construction picks the parsing branch in onResult.
 * Whatever errorCode that branch leaves in the bundle then decides between the listener's onResult
 * and onError. Errors the remote side reports through onError pass straight to the listener
 * unchanged.
 */
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.result.DecryptPushMessageResult;
import com.unionpay.tsmservice.result.DecryptPushMessageResultBuilder;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultDispatcher extends ResultStub {
    private final ResultListener callback;
    /**
     * The -1 is only a field default, since both constructors overwrite it; any id other than 1001
     * or 2001 skips parsing entirely.
     */
    private int interfaceId = -1;
    final TsmClient owner;

    private ResultDispatcher(TsmClient owner, ResultListener callback, int interfaceId) {
        this.owner = owner;
        this.callback = callback;
        this.interfaceId = interfaceId;
    }

    /**
     * Package-visible constructor; it stores its state by delegating to the private one.
     */
    ResultDispatcher(TsmClient owner, ResultListener callback, int interfaceId, byte b) {
        this(owner, callback, interfaceId);
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        // 1001: phone number check result, 2001: decrypted push message
        switch (this.interfaceId) {
            case 1001:
                try {
                    // A result string that is not valid JSON throws here and is caught below, so
                    // nothing is put into the bundle from this branch.
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    CheckPhoneNumberResult result = CheckPhoneNumberResultBuilder.newBuilder().setPhoneNumber(json.optString("phoneNumber")).setVerifyMsg(json.optString("verifyMsg")).setVerifyStatus(json.optString("verifyStatus")).build();
                    bundle.putString("errorCode", "10000");
                    bundle.putParcelable("result", result);
                    // The result key now holds the parcelable in place of the JSON string, and
                    // interfaceId is dropped before the bundle reaches the listener.
                    bundle.remove("interfaceId");
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    // An empty errorCode fails the "10000" check below, so the listener gets
                    // onError with this empty code and whatever errorDesc the bundle already
                    // carries.
                    bundle.putString("errorCode", "");
                }
                break;
            case 2001:
                try {
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    DecryptPushMessageResult result = DecryptPushMessageResultBuilder.newBuilder().setDecryptMessage(json.optString("decryptMessage")).build();
                    bundle.putString("errorCode", "10000");
                    bundle.putParcelable("result", result);
                    bundle.remove("interfaceId");
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    bundle.putString("errorCode", "");
                }
                break;
        }
        // For ids with no case, the errorCode already in the bundle decides the route; with a null
        // listener the outcome is dropped either way.
        if ("10000".equalsIgnoreCase(bundle.getString("errorCode"))) {
            if (this.callback != null) {
                this.callback.onResult(bundle);
            }
        } else if (this.callback != null) {
            this.callback.onError(bundle.getString("errorCode"), bundle.getString("errorDesc"));
        }
    }

    @Override
    public final void onError(String errorCode, String errorDesc) throws RemoteException {
        if (this.callback != null) {
            this.callback.onError(errorCode, errorDesc);
        }
    }
}
