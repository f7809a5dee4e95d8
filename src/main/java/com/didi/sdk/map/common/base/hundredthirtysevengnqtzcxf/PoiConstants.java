/*
 * String constants naming the action behind a POI or location change, such as dragging the map,
 * changing city, language or product line, tapping a POI, or choosing a search or suggestion item.
 * They also include an operation_key string, two fallback values and two language tags. All the
 * action values are lowercase snake_case strings that mirror their constant names.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 有关Poi的常量
 */

public class PoiConstants {

    /**
     * Source-retention annotation with no elements. The compiler discards it and nothing checks
     * its values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {

    }

    /**
     * This key string sits apart from the action values below and keeps the same lowercase
     * snake_case form.
     */
    public static final String OPERATION_KEY = "operation_key";

    public static final String DEFAULT = "default";
    public static final String UNKNOWN = "unknown";

    // 拖动地图
    public static final String DRAG_MAP = "drag_map";
    // 全量改变城市
    public static final String CHANGE_CITY = "change_city";
    // 全量改变语言
    public static final String CHANGE_LANG = "change_lang";
    // 全量改变产品线
    public static final String CHANGE_PRODUCT = "change_product";
    // 选择同产品线下的不同业务
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    // 跟随当前位置
    public static final String FOLLOW_LOCATION = "follow_location";
    // 点击地图上的poi
    public static final String CLICK_POI = "click_poi";
    // 地图上显示的目的地地址进行确认
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    // 返回当前位置
    public static final String BACK_TO_LOC = "back_to_loc";
    // rec列表里的地址
    public static final String REC_POI = "rec_poi";
    // 卡片上的列表的item
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    // 推荐tab页列表的title
    public static final String REC_TAB_HEAD = "rec_tab_head";
    // 选择功能
    public static final String SELECT_FUNCTION = "select_function";
    // 点完出发地后自动选择目的地
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    // 搜索列表item
    public static final String SEARCH_POI = "search_poi";
    // 搜索list最后一个item
    public static final String SUG_LIST_TAIL = "sug_list_tail";

    //搜索框列表item
    public static final String SUG_POI = "sug_poi";

    // 落点异常
    public static final String LOC_POI_INVALID = "loc_poi_invalid";

    // language
    public static final String LANG_EN_US = "en-US";
    /**
     * The language tags use a hyphen between language and region, unlike the underscore-separated
     * action strings above.
     */
    public static final String ZH_CN = "zh-CN";
}
