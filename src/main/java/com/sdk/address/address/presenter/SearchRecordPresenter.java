/*
 * Builds its own AddressModelImpl with isFromRideList false. On a batch switch change it shows a
 * cancelable progress dialog and then sends the search-record switch. SearchRecordBatchCallback
 * receives this presenter, the requested state, the param and the switch view, so it can update
 * the page once the reply arrives.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.model.AddressModel;
import com.sdk.address.address.model.AddressModelImpl;
import com.sdk.address.address.view.AddressPageView;
import com.sdk.poibase.PoiSelectParam;

/**
 * Search-record page: sends the batch switch and lets SearchRecordBatchCallback handle the reply.
 */
public class SearchRecordPresenter {
    final Context context;
    final AddressPageView view;
    private final AddressModel model;

    public SearchRecordPresenter(Context context, AddressPageView view) {
        this.context = context;
        this.view = view;
        this.model = new AddressModelImpl(context, false);
    }

    public void onSwitchBatchChanged(PoiSelectParam param, boolean open, SearchRecordSwitchView switchView) {
        // Shown before the request, because AddressModelImpl calls back before
        // requestSearchRecordSwitch returns.
        view.showProgressDialog(true);
        model.requestSearchRecordSwitch(param, open, new SearchRecordBatchCallback(this, open, param, switchView));
    }

    /**
     * The param is ignored; clearing only shows the page's empty view.
     */
    void onPoiCleared(PoiSelectParam param) {
        view.showEmptyView();
    }
}
