/*
 * Shared constants for the address module: string keys for parameters, entry points and events,
 * broadcast action names, numeric levels, modes, states and steps, a default page size and two
 * language tags. Most fields are compile-time constants, but currentState, currentLevel and
 * currentStepCount are mutable statics, so their values are process-wide state that any class can
 * read and reassign.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * With SOURCE retention the annotation is dropped by the compiler and has no effect at run
     * time; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressTypeDef {}

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    /**
     * Both flags are compile-time constant false, so Java inlines them into callers and branches
     * guarded by them are compiled out; changing them requires recompiling every user.
     */
    public static final boolean FLAG_DISABLED_1 = false;
    public static final boolean FLAG_DISABLED_2 = false;

    public static final String MAP_ADDRESS = "map-address";


    public static final int LEVEL_ONE = 1;

    public static final int MODE_TWO = 2;
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM = "map_choose_pre_page_param";
    /**
     * Alias holding the same string, so both names produce identical keys and compare equal.
     */
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM_ALT = MAP_CHOOSE_PRE_PAGE_PARAM;
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String REC_MAP_CHOOSE_T = "rec_map_choose_t";
    public static final String SUG_MAP_CHOOSE_T = "sug_map_choose_t";
    //sug页面 输入框底部 地图推荐点
    public static final String SUG_BOTTOM_MAP_CHOOSE_T = "sug_bottom_map_choose_t";

    // 顶部返回地图选点
    public static final String TOP_TAB_MAP_CHOOSE_T = "top_tab_map_choose_t";

    // 搜索无结果底部返回地图选点
    public static final String NO_SUG_MAP_CHOOSE_T = "no_sug_map_choose_t";

    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";

    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";


    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    //地图确认目的地，设置终点 发送事件给 poi确认页
    public static final String MAP_DROPOFF_CONFIRM_ENTRANCE = "map_dropoff_confirm_entrance";

    //广播名称
    public static final String ACTION_LOGOUT_BROADCAST = "sdk_address_logout_broadcast_action";

    public static final String ACTION_DEPARTURE_SELECTED = "sdk_address_departure_selected_action";
    public static final String ACTION_DESTINATION_SELECTED = "sdk_address_destination_selected_action";
    public static final String ACTION_STATION_SELECTED = "sdk_address_station_selected_action";
    public static final String ACTION_ADDRESS_SELECTED = "sdk_address_address_selected_action";
    public static final String ACTION_CITY_SELECTED = "sdk_address_city_selected_action";
    public static final String ACTION_CITY_SELECTED_FOR_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String ACTION_FINISH_SUG_ACTIVITY = "sdk_address_finish_sug_activity";
    public static final String ACTION_REC_LEFT_DRAG = "sdk_address_rec_left_drag_action";
    public static final String ACTION_UPDATE_COMPANY_ADDRESS = "sdk_address_update_company_address";


    /**
     * Not final: this starts at 1 but any code may reassign it, and all readers see the latest
     * value.
     */
    public static int currentState = 1;

    /**
     * Mutable like currentState; starts at 2 and is reassignable from anywhere.
     */
    public static int currentLevel = 2;

    public static int currentStepCount = 3;

    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    /**
     * Default number of items per page.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Language tags in hyphenated language-region form.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
}
