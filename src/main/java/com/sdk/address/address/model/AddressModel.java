package com.sdk.address.address.model;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.ResponseListener;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.common.RpcCommon;

/**
 * Address server requests of the address page and the search-record page.
 */
public interface AddressModel {
    void requestCommonAddress(AddressParam param, ResponseListener<RpcCommon> listener);

    /**
     * The last accepted common-address reply for the uid, or null.
     */
    RpcCommon getCachedCommon(String uid);

    void requestUpdateName(AddressParam param, String name, ResponseListener<RpcCommon> listener);

    void requestHomeCompanySwitch(AddressParam param, boolean open, ResponseListener<HttpResultBase> listener);

    void requestSearchRecordSwitch(PoiSelectParam param, boolean open, ResultCallback<HttpResultBase> callback);
}
