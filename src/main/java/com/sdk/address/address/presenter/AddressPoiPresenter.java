/*
 * Builds its own AddressModelImpl with isFromRideList false. On a batch switch change it shows a
 * cancelable progress dialog and then sends the search-record switch. The callback gets this
 * presenter, the requested state, the param and the switch view, so it can act on the page after
 * the reply.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.model.AddressModel;
import com.sdk.address.address.model.AddressModelImpl;
import com.sdk.address.address.view.AddressPageView;
import com.sdk.poibase.PoiSelectParam;

/**
 * Address poi page: sends the batch switch and lets AddressBatchCallback handle the reply.
 */
public class AddressPoiPresenter {
    final Context context;
    final AddressPageView view;
    private final AddressModel model;

    public AddressPoiPresenter(Context context, AddressPageView view) {
        this.context = context;
        this.view = view;
        this.model = new AddressModelImpl(context, false);
    }

    public void onSwitchBatchChanged(PoiSelectParam param, boolean open, SearchRecordSwitchView switchView) {
        // The dialog must be shown first, because AddressModelImpl answers before
        // requestSearchRecordSwitch returns.
        view.showProgressDialog(true);
        model.requestSearchRecordSwitch(param, open, new AddressBatchCallback(this, open, param, switchView));
    }

    /**
     * The param is not read; the page simply switches to its empty view.
     */
    void onPoiRemoved(PoiSelectParam param) {
        view.showEmptyView();
    }
}
