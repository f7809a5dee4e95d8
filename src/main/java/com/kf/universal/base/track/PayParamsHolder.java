package com.kf.universal.base.track;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the params of the order being paid, set by the cashier when it opens; PayEventTracker adds
 * them to every event.
 */
public class PayParamsHolder {
    public static final PayParamsHolder holder = new PayParamsHolder();

    private volatile UniversalPayParams params;

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        this.params = params;
    }
}
