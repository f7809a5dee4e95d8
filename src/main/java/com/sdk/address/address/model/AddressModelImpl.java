/*
 * Every request runs synchronously on the caller's thread, and its listener or callback fires
 * before the request method returns. The two common-address calls pass the reply through deliver,
 * which checks errno and updates the cache. The two switch calls hand the reply to onSuccess or
 * onResult whatever its errno. An IOException from AddressServer goes to onFail or onError, so
 * each request ends in exactly one of its two callbacks.
 */
package com.sdk.address.address.model;

import android.content.Context;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.ResponseListener;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import server.AddressServer;

/**
 * Sends each request for the param's uid to the address server and calls back at once. A common
 * reply with a nonzero errno is a failure carrying the server's errmsg; accepted ones are cached per
 * uid.
 */
public class AddressModelImpl implements AddressModel {
    private final boolean isFromRideList;
    /**
     * Keyed by uid, and it holds only replies with errno 0. A later accepted reply for the same
     * uid replaces the earlier entry, and a rejected reply leaves the entry untouched.
     */
    private final Map<String, RpcCommon> cachedCommon = new HashMap<>();

    public AddressModelImpl(Context context, boolean isFromRideList) {
        this.isFromRideList = isFromRideList;
    }

    @Override
    public void requestCommonAddress(AddressParam param, ResponseListener<RpcCommon> listener) {
        // The uid comes through the param's callback, so both param and getUserInfoCallback must
        // be non-null.
        String uid = param.getUserInfoCallback.getUid();
        try {
            // isFromRideList is fixed at construction and goes with every common-address request.
            deliver(uid, AddressServer.get().commonAddresses(uid, isFromRideList), listener);
        } catch (IOException e) {
            listener.onFail(e);
        }
    }

    @Override
    public RpcCommon getCachedCommon(String uid) {
        return cachedCommon.get(uid);
    }

    @Override
    public void requestUpdateName(AddressParam param, String name, ResponseListener<RpcCommon> listener) {
        String uid = param.getUserInfoCallback.getUid();
        try {
            // param.poiId picks the common address to rename; the reply is a full RpcCommon and
            // goes through deliver like a fetch.
            deliver(uid, AddressServer.get().rename(uid, param.poiId, name), listener);
        } catch (IOException e) {
            listener.onFail(e);
        }
    }

    @Override
    public void requestHomeCompanySwitch(AddressParam param, boolean open, ResponseListener<HttpResultBase> listener) {
        HttpResultBase res;
        try {
            res = AddressServer.get().homeCompanySwitch(param.getUserInfoCallback.getUid(), open);
        } catch (IOException e) {
            listener.onFail(e);
            // Returning here keeps onSuccess from also running after onFail.
            return;
        }
        listener.onSuccess(res);
    }

    @Override
    public void requestSearchRecordSwitch(PoiSelectParam param, boolean open, ResultCallback<HttpResultBase> callback) {
        HttpResultBase res;
        try {
            res = AddressServer.get().searchRecordSwitch(param.getUserInfoCallback.getUid(), open);
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onResult(res);
    }

    /**
     * On errno 0 the reply is cached before onSuccess, so a listener that calls getCachedCommon
     * sees the new reply. On any other errno, onFail gets an IOException whose message is errmsg,
     * and the cache keeps its earlier value.
     */
    private void deliver(String uid, RpcCommon res, ResponseListener<RpcCommon> listener) {
        if (res.errno != 0) {
            listener.onFail(new IOException(res.errmsg));
            return;
        }
        cachedCommon.put(uid, res);
        listener.onSuccess(res);
    }
}
