/*
 * Handles the reply to a batch switch request from the search-record presenter. Each outcome
 * closes the presenter's progress dialog. A null reply, a non-zero errno or an IOException shows a
 * failure toast picked by open and resets the switch view to !open. A successful reply shows a
 * toast only when opening and then passes the stored select parameters to the presenter's
 * onPoiCleared, where AddressBatchCallback calls onPoiRemoved instead.
 */
package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

class SearchRecordBatchCallback implements com.sdk.poibase.model.ResultCallback<HttpResultBase> {
    final PoiSelectParam poiSelectParam;
    /**
     * Requested state; the switch view is set to its opposite whenever the request fails.
     */
    final boolean open;
    final SearchRecordSwitchView switchView;
    final SearchRecordPresenter presenter;

    SearchRecordBatchCallback(SearchRecordPresenter presenter, boolean open, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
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
        if (this.open) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_success);
        }
        // Runs for both open and close once the server accepts the change.
        this.presenter.onPoiCleared(this.poiSelectParam);
    }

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
