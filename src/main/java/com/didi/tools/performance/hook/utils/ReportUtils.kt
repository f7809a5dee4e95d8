/*
 * Sends hook diagnostics to OmegaSDK as tracked events. Every event carries a fixed sdk_ver string
 * and the device model. reportHookError and reportInitError send at most once, by checking and
 * then setting their own SpHelper flag. reportTIHookMsg and reportThreadSuspendAbortHook send on
 * every call, with a type code and message from the caller.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceModelProvider
import kotlin.jvm.JvmStatic

class ReportUtils {
    companion object {

        /**
         * Type strings are plain digits and repeat across these constants, so a value names a case
         * only together with the event it is sent with.
         */
        const val TYPE_ABORT_HOOK_ERROR = "2"

        const val TYPE_ABORT_HOOK_TIME_OUT = "1"

        const val TYPE_ABORT_HOOK_INIT = "2"

        const val TYPE_TI_HOOK_GET_INFO_ERROR = "1"

        const val TYPE_TI_HOOK_GET_INFO_CHECK = "3"

        const val TYPE_TI_HOOK_INIT_CHECK = "4"

        const val TYPE_TI_HOOK_NO_START_ERROR = "0"

        const val TYPE_TI_HOOK_START_ERROR = "2"

        // 只上报一次，是否已上报保存在本地
        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // Checked before anything is built. The flag is set only after trackEvent returns, so
            // an exception thrown there leaves the report to be tried again on a later call.
            if (SpHelper.getInstance().getBoolean("is_reported", false)) {
                return;
            }
            val paramsMap = HashMap<String, Any>().apply {
                this["allow"] = allow
                this["sdk_ver"] = "0.1.9"
                this["model"] = DeviceModelProvider.getModel().toString()
            }
            OmegaSDK.trackEvent(
                eventIoThreadError,
                paramsMap
            )
            SpHelper.getInstance().putBoolean("is_reported", true)
        }

        // 只上报一次，是否已上报保存在本地
        @JvmStatic
        fun reportInitError() {
            // Separate flag key from is_reported, so the init error and the hook error are each
            // sent once, independently.
            if (SpHelper.getInstance().getBoolean("is_init_reported", false)) {
                return;
            }
            val paramsMap = HashMap<String, Any>().apply {
                this["sdk_ver"] = "0.1.9"
                this["model"] = DeviceModelProvider.getModel().toString()
            }
            OmegaSDK.trackEvent(
                eventIoThreadInitError,
                paramsMap
            )
            SpHelper.getInstance().putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No once-only flag here, so every call tracks a new event, even one that repeats.
            val paramsMap = HashMap<String, Any>().apply {
                this["type"] = type
                this["msg"] = msg
                this["sdk_ver"] = "0.1.9"
                this["model"] = DeviceModelProvider.getModel().toString()
            }
            OmegaSDK.trackEvent(
                eventIoThreadMsg,
                paramsMap
            )
        }

        private const val eventIoThreadMsg = "tech_hook_io_thread_msg"
        private const val eventIoThreadInitError = "tech_hook_io_thread_init_error"
        private const val eventIoThreadError = "tech_hook_io_thread_error"

        /**
         * Event name used only by reportThreadSuspendAbortHook below.
         */
        private const val eventThreadSuspendAbortHook = "tech_thread_suspend_abort_hook"

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val paramsMap = HashMap<String, Any>().apply {
                this["type"] = type
                this["msg"] = msg
                this["sdk_ver"] = "0.1.9"
                this["model"] = DeviceModelProvider.getModel().toString()
            }
            OmegaSDK.trackEvent(
                eventThreadSuspendAbortHook,
                paramsMap
            )
        }


    }
}
