/*
 * Sends analytics events through OmegaSDK. When PayParamsHolder currently holds pay params, it
 * adds their business id, order id, order status, car level and source to each event.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.track.PayTrackKeys.ParamKeys;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class PayEventTracker {

    public static void track(String key) {
        track(key, null);
    }

    public static void track(String key, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsHolder.holder.getParams();
        if (payParams != null) {
            // A map passed by the caller is changed in place, and any of its values under these
            // keys are overwritten.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(ParamKeys.businessId, payParams.bid);
            params.put(ParamKeys.orderId, payParams.oid);
            params.put(ParamKeys.orderStatus, payParams.orderStatus);
            params.put(ParamKeys.carLevel, payParams.carLevel);
            // Prepay orders always report source 1, and other orders report the params' own source
            // value.
            params.put(ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(key, params);
    }


}
