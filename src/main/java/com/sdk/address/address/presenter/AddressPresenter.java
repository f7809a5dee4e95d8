/*
 * Drives the common-address page: each method asks AddressModel for data or a change and maps the
 * reply onto AddressPageView. Requests that change data show a progress dialog first and dismiss
 * it on both success and failure. Failures become toasts whose text depends on whether
 * NetErrorUtil reports a network error. A failed switch request sets the view's switch to the
 * opposite of the requested state.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.address.model.AddressModel;
import com.sdk.address.address.model.AddressModelImpl;
import com.sdk.address.address.view.AddressPageView;
import com.sdk.address.util.NetErrorUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResponseListener;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

public class AddressPresenter implements AddressPresenterContract {
    /**
     * Built in the constructor and never reassigned; it sends the requests and holds the per-user
     * cache that loadCommonAddresses reads.
     */
    private AddressModel mModel = null;
    private AddressPageView mView;

    public AddressPresenter(Context context, AddressPageView view, boolean isFromRideList) {
        this.mModel = new AddressModelImpl(context, isFromRideList);
        this.mView = view;
    }

    @Override
    public void loadAddressPage(AddressParam param) {
        // A null param skips the request and shows the empty page.
        if (param == null) {
            this.mView.showEmptyView();
        } else {
            this.mModel.requestCommonAddress(param, new ResponseListener<RpcCommon>() {
                @Override
                public void onSuccess(RpcCommon res) {
                    AddressPresenter.this.mView.showContentView();
                    // The switch is on only for a non-null reply whose homeCompanySwitch equals 1;
                    // any other value, or a null reply, shows it off.
                    AddressPresenter.this.mView.setHomeCompanySwitch(res != null && res.homeCompanySwitch == 1);
                    // A null reply still counts as success: the content view is shown with a null
                    // address list.
                    AddressPresenter.this.mView.showCommonAddresses(res == null ? null : res.commonAddresses);
                }

                @Override
                public void onFail(IOException e) {
                    AddressPresenter.this.mView.showEmptyView();
                    if (NetErrorUtil.isNetworkError(e)) {
                        AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    /**
     * Reads only the model's cache, keyed by the user's uid, and sends no request; param and its
     * getUserInfoCallback must be non-null because both are dereferenced.
     */
    @Override
    public void loadCommonAddresses(AddressParam param) {
        RpcCommon rpcCommon = this.mModel.getCachedCommon(param.getUserInfoCallback.getUid());
        this.mView.showCommonAddresses(rpcCommon == null ? null : rpcCommon.commonAddresses);
    }

    @Override
    public void updateAddressName(AddressParam param, String name) {
        if (param == null) {
            return;
        }
        // The dialog stays up until one of the two callbacks dismisses it.
        this.mView.showProgressDialog(true);
        this.mModel.requestUpdateName(param, name, new ResponseListener<RpcCommon>() {
            @Override
            public void onSuccess(RpcCommon res) {
                AddressPresenter.this.mView.dismissProgressDialog();
                AddressPresenter.this.mView.showContentView();
                AddressPresenter.this.mView.showCommonAddresses(res == null ? null : res.commonAddresses);
            }

            // Unlike loadAddressPage, a failure here keeps the current content and only shows a
            // toast.
            @Override
            public void onFail(IOException e) {
                AddressPresenter.this.mView.dismissProgressDialog();
                if (NetErrorUtil.isNetworkError(e)) {
                    AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.poi_one_address_error_net));
                } else {
                    AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.poi_one_address_error_message));
                }
            }
        });
    }

    /**
     * Example: with open true, an errno of 0 sets the switch on, while errno 5, a null reply or an
     * IOException shows the failure toast and sets it off.
     */
    @Override
    public void updateHomeCompanySwitch(AddressParam param, final boolean open) {
        if (param == null) {
            return;
        }
        this.mView.showProgressDialog(true);
        this.mModel.requestHomeCompanySwitch(param, open, new ResponseListener<HttpResultBase>() {
            @Override
            public void onSuccess(HttpResultBase res) {
                AddressPresenter.this.mView.dismissProgressDialog();
                // An errno of 0 means the server accepted the change, so the view shows the
                // requested state. An empty reply counts as a failure.
                if (res != null && res.errno == 0) {
                    AddressPresenter.this.mView.setHomeCompanySwitch(open);
                    return;
                }
                AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.backup_server_home_company_fail));
                // Put the switch back to the state it had before the request
                AddressPresenter.this.mView.setHomeCompanySwitch(!open);
            }

            @Override
            public void onFail(IOException e) {
                // Every IOException is handled like a rejected reply, with no split between
                // network and other errors.
                AddressPresenter.this.mView.dismissProgressDialog();
                AddressPresenter.this.mView.showToastError(AddressPresenter.this.mView.getString(R.string.backup_server_home_company_fail));
                AddressPresenter.this.mView.setHomeCompanySwitch(!open);
            }
        });
    }
}
