/*
 * Holds the string keys used to name assistant action events, grouped by area into nested classes
 * for common, navigation, suggestion and traffic-report events. The nested classes only group
 * names. Each value is the lowercase form of its constant's name.
 */
package com.didi.map.sdk.assistant.action;

public class ActionConstants {
    /**
     * These keys are not tied to one feature area, covering volume, brightness, map scale and
     * theme, popup confirm or cancel, and network exceptions.
     */
    public static class CommonEvents {
        public static final String TELEVI_CHANGE = "televi_change";
        public static final String EXCEPTION = "exception";
        public static final String VOLUME_CHANGE = "volume_change";
        public static final String BRIGHT_CHANGE = "bright_change";
        public static final String IGNORE = "ignore";
        public static final String SHUTDOWN = "shutdown";
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        public static final String SHOW_NAVI_LINE = "show_navi_line";
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        public static final String CHAT_BROADCAST = "chat_broadcast";
    }

    /**
     * This is the largest group. Besides navigation view, voice and route keys, it also holds the
     * traffic-report request and success keys.
     */
    public static class NaviEvents {
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String REFRESH_ROAD = "refresh_road";
        public static final String CHANGE_ROAD = "change_road";
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String ETA_FUNC_START = "eta_func_start";
        /**
         * ETA_FUNC_START and EDA_FUNC_START differ by one letter and are separate keys.
         */
        public static final String EDA_FUNC_START = "eda_func_start";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        /**
         * The six NAVI_END_REPLACE keys share one prefix: three for single, multiple or null
         * results, then three for confirm, cancel and ignore.
         */
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
    }

    /**
     * Three start keys, distinguished by the sug, rec and sug_exa prefixes.
     */
    public static class SuggestEvents {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String REC_FUNC_START = "rec_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
    }

    /**
     * Only the exit key lives here; the other traffic_report keys sit in NaviEvents.
     */
    public static class TrafficReportEvents {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }
}
