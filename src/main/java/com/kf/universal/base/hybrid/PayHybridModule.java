/*
 * Lets a web page in the hybrid container send a coupon choice, a deduction choice or a request to
 * refresh payment info back to native code. Each JS-bridge handler builds an Intent, sets it as
 * the RESULT_OK result of the hosting Activity and then finishes that Activity. The two coupon
 * handlers write the shared fields mTicketId and selectBestCombination, and finishWithResult reads
 * them.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

/**
 * H5hybrid module
 *
 */
public class PayHybridModule extends BaseHybridModule {
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();

    /**
     * Holds the last coupon choice and stays set between bridge calls on this module instance.
     */
    private String mTicketId;
    /**
     * Not reset by cancelSelectedCoupon, so a cancel after a selection still sends the earlier
     * flag value.
     */
    private int selectBestCombination = 0;
    public PayHybridModule(HybridableContainer hybridContainer) {
        super(hybridContainer);
    }

    @JsInterface("selectedCoupon")
    public void selectedCoupon(JSONObject data,
            CallbackFunction jsBridgeCallback) {
        // optString yields an empty string and optInt yields 0 when the key is missing, so a
        // payload of {} sends an empty coupon id with flag 0.
        mTicketId = data.optString("coupon_id");
        selectBestCombination = data.optInt("select_best_combination");
        finishWithResult();
    }

    @JsInterface("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject data,
            CallbackFunction jsBridgeCallback) {
        // An empty id tells the caller that no coupon is selected.
        mTicketId = "";
        finishWithResult();
    }

    @JsInterface("selectDeduction")
    public void selectDeduction(JSONObject data,
            CallbackFunction jsBridgeCallback) {
        Intent intent = new Intent();
        // The whole payload is passed on as a JSON string for the caller to parse.
        intent.putExtra("param_change_dachejin", data.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * 刷新支付信息
     */
    @JsInterface("refreshPayInfo")
    public void refreshPayInfo(JSONObject payload, CallbackFunction nativeCallback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        // Only a boolean flag is returned, and the payload is not forwarded.
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        // setResult must run before finish, or the caller's onActivityResult will not receive this
        // Intent.
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

}
