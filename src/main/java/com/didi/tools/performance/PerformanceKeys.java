/*
 * Holds the string keys that name fields in performance data, plus four integer launch-type codes.
 * getLaunchTypeName turns a code into a Chinese display label.
 */
package com.didi.tools.performance;

public class PerformanceKeys {
    public static final String BASICS = "basics";
    public static final String EXTRAS = "extras";
    public static final String CUSTOMS = "customs";
    public static final String APIS = "apis";
    public static final String STAGES = "stages";
    public static final String PAGES = "pages";

    public static final String ANDROID = "android";
    public static final String PERFORMANCES = "performances";

    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";

    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String IMPORTANCE = "importance";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    public static final String API_TOTAL_COST = "api_total_cost";
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";



    public static final String EXCLUDE_TIMES = "excludeTimes";
    public static final String TOTAL_COST = "total_cost";
    public static final String NAME = "name";
    public static final String TYPE = "type";

    /**
     * Launch-type codes run from 0 to 3, and getLaunchTypeName gives each code its own label.
     */
    public static final int LAUNCH_TYPE_UNKNOWN = 0;
    public static final int LAUNCH_TYPE_LAUNCH = 1;
    public static final int LAUNCH_TYPE_PULL = 2;
    public static final int LAUNCH_TYPE_SELF_START = 3;


    public static String getLaunchTypeName(int type) {
        switch (type) {
            case LAUNCH_TYPE_LAUNCH:
                return "launch启动";
            case LAUNCH_TYPE_PULL:
                return "拉端启动";
            case LAUNCH_TYPE_SELF_START:
                return "自启动";
            // Code 0 and any value outside 1 to 3, such as -1 or 7, fall through to the same
            // unknown-launch label, so the method never returns null.
            case LAUNCH_TYPE_UNKNOWN:
            default:
                return "未知启动";
        }
    }


}
