/*
 * Sends one Omega analytics event per walking-route fetch: trackWalkNavigationSW picks the event
 * key from the trip scene and sends the status, one of the STATUS_ constants, with an optional
 * order id.
 */
package com.didi.sdk.walknavigationline.omega

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Omega埋点工具
 */
object WalkNavigationOmegaUtil {

    /** 结果状态：规划结果为曲线 */
    const val STATUS_RESULT_CURVE = 1
    /** 结果状态：距离超限 */
    const val STATUS_OVER_DISTANCE_LIMIT = 2
    /** 结果状态：定位失败 */
    const val STATUS_LOCATION_FAILED = 3
    /** 结果状态：规划无结果 */
    const val STATUS_NO_RESULT = 4
    /** 结果状态：请求失败 */
    const val STATUS_REQUEST_FAILED = 5
    /** 结果状态：规划结果为直线 */
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    /**
     * 拉取到结果（或没有结果）的埋点
     * @param orderId 订单id，为空时不传递
     * @param status 状态
     * @param entranceSence 行程场景
     */
    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {

        val param = HashMap<String, Any?>()
        // A null or blank id is left out of the map rather than sent empty.
        if (!orderId.isNullOrBlank()) {
            param["orderId"] = orderId
        }
        param["status"] = status

        // An unknown scene falls back to the key used for "wait_pick", so "other" sends
        // map_walk_navigation_sw.
        val eventKey = when (entranceSence) {
            "wait_pick" ->
                "map_walk_navigation_sw"
            "on_trip" -> //下车态
                "map_dropoff_walk_navigation_sw"
            "order_end" -> //完单态
                "map_finish_walk_navigation_sw"
            else ->
                "map_walk_navigation_sw"
        }

        OmegaSDK.trackEvent(eventKey, param)
    }
}
