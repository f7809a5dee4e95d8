/*
 * Declares the notifications an address page receives when an entry, the entry count or a switch
 * changes, each tied to the AddressParam it belongs to.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

public interface AddressPoiListener {
    void onCountChanged(int count);

    void onPoiAdded(AddressParam addressParam, RpcPoi rpcPoi);

    void onPoiCleared(AddressParam addressParam);

    void onPoiEdited(AddressParam addressParam, RpcPoi rpcPoi);

    void onPoiNameChanged(AddressParam addressParam, String name, boolean flag);

    void onPoiRemoved(AddressParam addressParam);

    void onPoiReplaced(AddressParam addressParam, RpcPoi rpcPoi);

    /**
     * Only this callback carries a ResultCallback, so the implementer can hand the save request's
     * server reply back to the caller.
     */
    void onPoiSaved(AddressParam addressParam, RpcPoi rpcPoi, com.sdk.poibase.model.ResultCallback<HttpResultBase> callback);

    void onPoiUpdated(AddressParam addressParam, RpcPoi rpcPoi);

    void onSwitchChanged(AddressParam addressParam, boolean open);
}
