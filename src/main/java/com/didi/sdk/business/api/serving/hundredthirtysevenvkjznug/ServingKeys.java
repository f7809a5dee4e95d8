/*
 * Groups string keys for order events under Order: ActionKeys holds action names and
 * OrderStateKeys holds the parameter names used alongside them. The interfaces only hold constants
 * and run no code.
 */
package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

public interface ServingKeys {

    interface Order {

        /**
         * Each value is the literal action string, so it must be matched exactly as written;
         * ACTION_GET_PAYMENT is uppercase while the others are lowercase.
         */
        interface ActionKeys {

            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
        }

        /**
         * Key names for order parameters; IS_ORDER_PRE_FINISHED is camelCase, unlike the
         * snake_case keys around it.
         */
        interface OrderStateKeys {
            String PARAMS_OID = "params_oid";
            String PARAMS_DATA = "params_data";
            String O_STATE = "o_state";

            String IM_PRODUCT_ID = "im_product_id";
            String ORDER_BUSINESS_ID = "order_business_id";
            String ORDER_PASSENGER_ID = "order_passenger_id";
            String PARAMS_TRAVEL_ID="params_travel_id";
            String PARAMS_PAY_STATUS = "params_pay_status";

            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
        }
    }

}
