/*
 * String constants naming order-serving actions, plus one extra key, currentOidExtra. As interface
 * fields they are implicitly public static final, so any implementer, such as OrderServingEvents,
 * can use them without qualification. Code that matches on them compares the string values, which
 * do not always follow the field names, for example getDayInfoAction uses dots instead of
 * underscores.
 */
package com.peltelin.driver.order_serving;

public interface OrderServingActions {
    String arrivedPassPointAction = "action_arrived_pass_point";
    String endChargeSuccessAction = "action_end_charge_success";
    String orderGrabSuccessAction = "action_order_grab_success";
    String orderStateLoadingAction = "action_order_state_loading";
    String orderStatusPreChangedAction = "action_order_status_pre_changed";
    /**
     * The value ends in "_by_service", which the field name leaves out, so searches should use the
     * string.
     */
    String walkOrderModifyAction = "action_walk_order_modify_by_service";
    String cancelTripAction = "action_cancel_trip";
    String currentOidExtra = "current_oid";
    String getDayInfoAction = "action.get.dayinfo";
    String hideOrderSafetyDialogAction = "action_hidden_order_safety_dialog";
    String orderFinishSuccessAction = "action_order_finish_success";
    String orderStatusChangedAction = "action_order_status_changed";
    String orderStatusDeleteAction = "action_order_status_delete";
    String orderStatusErrorAction = "action_order_status_error";
    String refreshRoutePointMapAction = "action_refresh_route_point_map";
    String showOrderSafetyDialogAction = "action_show_order_safety_dialog";
    String showOrderSafetyTipsAction = "action_show_order_safety_tips";
}
