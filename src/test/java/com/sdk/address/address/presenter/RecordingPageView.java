/*
 * Gives the presenter tests an AddressPageView that appends each call to calls as a short string,
 * so a test can compare the whole sequence of calls with one list. showCommonAddresses also keeps
 * the last list in shown for checks on its items. param builds an AddressParam whose user info
 * callback returns the given uid.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.view.AddressPageView;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.ArrayList;
import java.util.List;

/** The caller's page as the presenters see it: each call is kept as one line. */
class RecordingPageView implements AddressPageView {
    final List<String> calls = new ArrayList<>();
    ArrayList<RpcCommonPoi> shown;
    private final Context context;

    RecordingPageView(Context context) {
        this.context = context;
    }

    /**
     * The presenters take the uid from this callback, so an empty string here drives the empty-uid
     * failure paths.
     */
    static AddressParam param(String uid) {
        AddressParam param = new AddressParam();
        param.getUserInfoCallback = () -> uid;
        return param;
    }

    @Override public void showEmptyView() { calls.add("empty"); }
    @Override public void showContentView() { calls.add("content"); }
    @Override public void setHomeCompanySwitch(boolean open) { calls.add("switch " + open); }
    @Override public void showCommonAddresses(ArrayList<RpcCommonPoi> list) {
        shown = list;
        // A null list is recorded as "list null", so a missing list is told apart from an empty
        // one, "list 0".
        calls.add("list " + (list == null ? null : list.size()));
    }
    @Override public void showToastError(String msg) { calls.add("toast " + msg); }
    /**
     * The only method that does not record: string lookups go to the application's resources, so
     * presenter messages resolve to real text.
     */
    @Override public String getString(int resId) { return context.getString(resId); }
    @Override public void showProgressDialog(boolean cancelable) { calls.add("progress"); }
    @Override public void dismissProgressDialog() { calls.add("dismiss"); }
}
