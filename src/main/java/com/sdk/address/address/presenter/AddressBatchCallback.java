/*
 * Reacts to the server's reply to a batch on/off request for search records. Every outcome first
 * closes the presenter's progress dialog. A null reply, a non-zero errno or an I/O error shows a
 * failure toast chosen by the requested state and sets the switch back to !open. On success it
 * shows a toast only when opening, then passes the stored select parameters to the presenter's
 * onPoiRemoved.
 */
package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

class AddressBatchCallback implements com.sdk.poibase.model.ResultCallback<HttpResultBase> {
    final PoiSelectParam poiSelectParam;
    /**
     * State the user requested; every failure path sets the switch view to its opposite.
     */
    final boolean open;
    final SearchRecordSwitchView switchView;
    final AddressPoiPresenter presenter;

    AddressBatchCallback(AddressPoiPresenter presenter, boolean open, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.presenter = presenter;
        this.open = open;
        this.poiSelectParam = poiSelectParam;
        this.switchView = searchRecordSwitchView;
    }

    @Override
    public void onResult(HttpResultBase res) {
        this.presenter.view.dismissProgressDialog();
        if (res == null || res.errno != 0) {
            if (this.open) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
            }
            // Put the switch back to the state it had before the request
            this.switchView.setSwitchBtn(!this.open);
            return;
        }
        // Turning records off succeeds without a toast.
        if (this.open) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_success);
        }
        this.presenter.onPoiRemoved(this.poiSelectParam);
    }

    /**
     * Transport failure with no reply to read: handled like a rejected errno, and onPoiRemoved is
     * never reached.
     */
    @Override
    public void onError(IOException e) {
        this.presenter.view.dismissProgressDialog();
        this.switchView.setSwitchBtn(!this.open);
        if (this.open) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
        } else {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
        }
    }
}
