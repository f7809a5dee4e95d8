/*
 * Decides from remote Apollo toggles whether each hook feature may run on this device. Each method
 * reads its toggle and returns false when it is off, then reads a comma-separated model list from
 * the toggle's experiment params. It compares the trimmed entries with
 * DeviceModelProvider.getModel(). An empty list allows every model; otherwise getIsAllow lets only
 * listed models through, while the other two methods block listed models. The class keeps no
 * state, so every call asks the toggle again.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.security.safecollector.DeviceModelProvider
import kotlin.jvm.JvmStatic

class ApolloUtils {
    companion object {

        // 白名单为空时全部放开，否则只放开名单内的机型
        @JvmStatic
        fun getIsAllow(): Boolean {
            val toggle = Apollo.getToggle(KEY_IO_THREAD_COUNT, false)
            if (!toggle.allow()) {
                return false;
            }
            val configModels = toggle.experiment.getParam(KEY_WHITE_MODELS, "")
            if (TextUtils.isEmpty(configModels)) {
                return true
            }
            val curModels = DeviceModelProvider.getModel()
            // Example: list "A, B ,," on model "B" trims to "A","B","",""; the blank entries are
            // skipped and "B" matches, so the result is true.
            return configModels.split(",").any {
                !TextUtils.isEmpty(it.trim()) && TextUtils.equals(it.trim(), curModels)
            }
        }

        // 黑名单内的机型不放开
        @JvmStatic
        fun getThreadSuspendAbortHookAllow(): Boolean {
            val toggle = Apollo.getToggle(KEY_THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.allow()) {
                return false;
            }
            val configModels = toggle.experiment.getParam(KEY_BLACK_MODELS, "")
            if (TextUtils.isEmpty(configModels)) {
                return true
            }
            val curModels = DeviceModelProvider.getModel()
            // Negated match: with list "X,Y" on model "Z" nothing matches, so the result is true.
            return !configModels.split(",").any {
                !TextUtils.isEmpty(it.trim()) && TextUtils.equals(it.trim(), curModels)
            }
        }

        // 黑名单内的机型不放开
        @JvmStatic
        fun getIsAllowCheck(): Boolean {
            val toggle = Apollo.getToggle(KEY_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.allow()) {
                return false;
            }
            // Same black_models param name as the suspend-abort hook, but read from this toggle's
            // own experiment.
            val configModels = toggle.experiment.getParam(KEY_BLACK_MODELS, "")
            if (TextUtils.isEmpty(configModels)) {
                return true
            }
            val curModels = DeviceModelProvider.getModel()
            return !configModels.split(",").any {
                !TextUtils.isEmpty(it.trim()) && TextUtils.equals(it.trim(), curModels)
            }
        }

        /**
         * These strings must match the names set up in Apollo; changing one here turns that
         * feature off, since a missing toggle fails allow().
         */
        private const val KEY_IO_THREAD_COUNT = "hook_io_thread_count"
        private const val KEY_WHITE_MODELS = "white_models"
        private const val KEY_BLACK_MODELS = "black_models"
        private const val KEY_THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"
        private const val KEY_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"
    }
}
