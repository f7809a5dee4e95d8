/*
 * Defines the contract for home list items, a type code plus a payload, and the int codes allowed
 * as that type. Lint checks values annotated with ItemViewType against the @IntDef list.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * getType returns one of the ItemViewType codes, and getData may return null.
     */
    interface ItemData {
        /**
         * 类型
         */
        @ItemViewType fun getType(): Int

        /**
         * 数据
         */
        fun getData(): Any?
    }


    /**
     * Lists each constant declared below, so a new code needs both a constant and an entry here,
     * or lint will flag its uses.
     */
    @IntDef(flag = true, value = [ItemViewType.TYPE_REWARD_CARD, ItemViewType.TYPE_MSG_CARD_NORMAL, ItemViewType.TYPE_HEADER, ItemViewType.TYPE_LOC, ItemViewType.JIN_GANG_WEI, ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE, ItemViewType.TYPE_REWARD_BANNER_CARD, ItemViewType.TYPE_HOME_CARD, ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD, ItemViewType.TYPE_MESSAGE_CARD_WEAK, ItemViewType.TYPE_MSG_CARD_WITH_PICTURE, ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE, ItemViewType.TYPE_PLATFORM_RULES])
    /**
     * RUNTIME retention keeps the annotation readable through reflection.
     */
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class ItemViewType {
        companion object {
            /**
             * 首页 Item 类型
             */
            const val TYPE_REWARD_CARD = 0

            /**
             * The codes are distinct but not contiguous, so a new code must not reuse an existing
             * number.
             */
            const val TYPE_MSG_CARD_NORMAL = 3

            const val JIN_GANG_WEI = 5

            const val TYPE_LOC = 6

            const val TYPE_REWARD_BANNER_CARD = 7

            const val TYPE_REWARD_LIST_GROUP_TITLE = 8

            const val TYPE_HOME_CARD = 9

            const val TYPE_HEADER = 10

            const val TYPE_MESSAGE_CARD_WEAK = 11

            const val TYPE_PLATFORM_RULES = 12

            const val TYPE_MSG_CARD_WITH_PICTURE = 14

            const val TYPE_REWARD_WEB_CONTAINER_CARD = 16

            /**
             * 常用服务消息卡片
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 20

            const val TYPE_REWARD_LIST_HEADER = 21
        }
    }
}
