package com.sdk.address.address.view;

import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.ArrayList;

/**
 * The address page as the presenters drive it; handed in by the page that creates the presenter.
 */
public interface AddressPageView {
    void showEmptyView();

    void showContentView();

    void setHomeCompanySwitch(boolean open);

    void showCommonAddresses(ArrayList<RpcCommonPoi> commonAddresses);

    void showToastError(String msg);

    String getString(int resId);

    void showProgressDialog(boolean cancelable);

    void dismissProgressDialog();
}
