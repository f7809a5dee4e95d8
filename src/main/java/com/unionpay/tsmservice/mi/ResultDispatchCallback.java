/*
 * Turns raw results from a remote call into typed parcelable results before handing them to a
 * listener. onResult picks its parsing from the request code given at construction: 1001 builds a
 * phone-number check result from JSON, and 1002 parses promotion data. On success it writes
 * errorCode "10000", replaces "result" with the parsed object and removes "interfaceId". The
 * listener then gets onResult only for that success code, and otherwise gets onError with the
 * bundle's errorCode and errorDesc.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultDispatchCallback extends RemoteResultCallback {
	private ResultListener listener;
	private int requestCode = -1;
	final MiServiceHandler owner;

	private ResultDispatchCallback(MiServiceHandler handler,
			ResultListener resultlistener, int reqCode) {
		this.owner = handler;
		listener = resultlistener;
		requestCode = reqCode;
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	ResultDispatchCallback(MiServiceHandler handler,
			ResultListener resultlistener, int reqCode, byte unused) {
		this(handler, resultlistener, reqCode);
	}

	@Override
	public final void onResult(Bundle bundle)
			throws RemoteException {
		switch (requestCode) {
		// Other request codes leave the bundle untouched, so the outcome rests on whatever
		// errorCode the remote side already put in it.
		default:
			break;

		case 1001:
			try {
				String data = bundle.getString("result");
				JSONObject jsonObj = new JSONObject(data);

				CheckPhoneNumberResult result = CheckPhoneNumberResultBuilder
						.newBuilder()
						.setPhoneNumber(
								jsonObj.optString("phoneNumber"))
						.setVerifyMsg(
								jsonObj.optString("verifyMsg"))
						.setVerifyStatus(
								jsonObj.optString("verifyStatus"))
						.build();
				bundle.putString("errorCode", "10000");
				bundle.putParcelable("result", result);
				bundle.remove("interfaceId");
			} catch (JSONException | NullPointerException e) {
				e.printStackTrace();
				bundle.putString("errorCode", "");
			}
			break;
		case 1002:
			String data = bundle.getString("result");
			// An absent or empty string skips parsing and takes the error path.
			if (!TextUtils.isEmpty(data)) {
				QueryPromotionResult promotionResult = new QueryPromotionResult();
				promotionResult.parse(data);

				bundle.putString("errorCode", "10000");
				bundle.putParcelable("result", promotionResult);
				bundle.remove("interfaceId");
			} else {
				bundle.putString("errorCode", "");
			}
			break;
		}

		// The comparison ignores case.
		boolean res = "10000".equalsIgnoreCase(bundle.getString("errorCode"));
		// 成功的时候才再处理业务
		if (res && listener != null) {
			listener.onResult(bundle);
		} else if (listener != null) {
			listener.onError(
					bundle.getString("errorCode"),
					bundle.getString("errorDesc"));
		}
	}

	/**
	 * Errors reported by the remote side skip parsing and go straight to the listener.
	 */
	@Override
	public final void onError(String errorCode,
			String errorDesc) throws RemoteException {
		if (listener != null)
			listener.onError(errorCode, errorDesc);
	}
}
