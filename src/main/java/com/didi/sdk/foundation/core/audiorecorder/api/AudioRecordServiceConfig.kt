/*
 * Bundles the four business sources the recorder listens to (login, online state, order serving
 * and TTS playback), each behind an interface with methods to add and remove listeners. The fields
 * are var and nullable. AudioRecordCore.init gives its dispatcher one lambda per source, and each
 * lambda reads its field every time it is called, so the value present at that moment is the one
 * used.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音服务配置：录音服务关心的业务状态由这些管理者提供
 */
class AudioRecordServiceConfig(val bizManagers: AudioRecordBizManagers) {

    /**
     * A null manager is skipped, so its events never reach the recorder.
     */
    class AudioRecordBizManagers(
        var passportManager: BizPassportManager? = null,
        var onlineStateManager: BizOnlineStateManager? = null,
        var orderServingManager: BizOrderServingManager? = null,
        var ttsService: TtsService? = null
    ) {

        /**
         * 用户登录状态
         */
        interface BizPassportManager {
            /**
             * Listeners added here receive each login state change as a boolean;
             * AudioRecordPassportManager is one implementation.
             */
            fun addListener(listener: LoginStateChangedListener)

            fun removeListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        /**
         * 车辆出、收车状态
         */
        interface BizOnlineStateManager {
            fun addListener(listener: OnlineStateChangedListener)

            fun removeListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        /**
         * 订单及行程服务状态
         */
        interface BizOrderServingManager {
            fun addListener(listener: TravelServingStateChangedListener)

            fun removeListener(listener: TravelServingStateChangedListener)

            /**
             * The addListener and removeListener overloads are told apart by listener type: one
             * pair handles travel begin and end, the other handles order changes.
             */
            fun addListener(listener: OrderOrStateChangedListener)

            fun removeListener(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()

                fun onTravelEnd()
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface BizOrder {
                /**
                 * This is nullable, so listeners must cope with an order that has no id.
                 */
                val orderId: String?
            }
        }

        /**
         * TTS 播报
         */
        interface TtsService {
            fun addListener(listener: TtsListener)

            fun removeListener(listener: TtsListener)

            interface TtsListener {
                // ttsData is nullable and arrives together with a separate len.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)

                fun onTtsStop(taskId: Int)
            }
        }
    }
}
