/*
 * Shared string keys, action names and integer flag values used across the home module.
 */
package com.didi.sdk.business.core.home.util;

/**
 * 常量（出行参数，View状态）
 */
public interface HomeConstants {

    String HOME = "home";

    int DEFAULT_VALUE = 0;
    int UNSET_VALUE = -1;
    int MODE_LOCKED = 1;

    String PARAM_PAY_STATUS = "params_pay_status";
    String PARAM_OID = "params_oid";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";
}
