/*
 * One type that gathers intent action names and extra or parameter keys, and extends
 * OrderServingActions and two other interfaces, so an implementer sees every inherited constant
 * and method through it.
 */
package com.peltelin.driver.order_serving;

public interface OrderServingEvents extends OrderServingBaseListener, micPermissionChangedListenersDelegate, OrderServingActions {
    /**
     * These two actions use a dotted "driver.intent.action" form, unlike the underscore-style
     * actions inherited from OrderServingActions.
     */
    String goToDetailAction = "driver.intent.action.go.to.detail";
    String goToServiceAction = "driver.intent.action.go.to.service";
    String orderBillKeyExtra = "extra_data_order_bill_key";
    String orderPassengerIdExtra = "order_passenger_id";
    String orderStopoverPointIdExtra = "order_stopover_point_id";
    String loadingStateBundleParam = "parameter_order_state_loading_bundle";
    String newOrderParamsNeeded = "new_order_params_needed";
    String orderChangeOid = "parameter_order_change_oid";
    String receiveMsgByPush = "parameter_receive_msg_data_by_push";
    /**
     * The key is "parameter_order_change_status" even though the field name ends in Extra.
     */
    String orderChangeStatusExtra = "parameter_order_change_status";
    String statusChangedBundleExtra = "parameter_status_changed_bundle";
}
