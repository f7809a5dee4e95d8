/*
 * Declares the notifications the search-record screen receives about selected places, their count
 * and the record switches, each keyed by PoiSelectParam.
 */
package com.sdk.address.address.presenter;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface SearchRecordPoiListener {
    void onCountChanged(int count);

    void onPoiAdded(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void onPoiCleared(PoiSelectParam poiSelectParam);

    void onPoiEdited(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void onPoiNameChanged(PoiSelectParam poiSelectParam, String name, boolean flag);

    void onPoiRemoved(PoiSelectParam poiSelectParam);

    void onPoiReplaced(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void onPoiUpdated(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    /**
     * Carries the switch view along with the requested state, the same three values
     * SearchRecordBatchCallback is built from, so a failed batch request can set the switch back.
     */
    void onSwitchBatchChanged(PoiSelectParam poiSelectParam, boolean open, SearchRecordSwitchView searchRecordSwitchView);

    void onSwitchChanged(PoiSelectParam poiSelectParam, boolean open);
}
