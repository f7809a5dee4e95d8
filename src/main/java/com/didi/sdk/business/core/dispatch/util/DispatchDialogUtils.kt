/*
 * Reads a dispatch message's hook JSON into dialog info and shows two kinds of popup: a common
 * dialog through the dialog service, and an envelope popup fragment through the fragment dialog
 * manager. The object keeps no state, so its methods can be called in any order. showCommonDialog
 * may add a default button to the info it is given and always raises its showTime to at least the
 * button countdown.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.messaging.model.Message
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.math.max

/**
 * 公用弹窗工具类
 */
object DispatchDialogUtils {
    /**
     * 该方法解析 hook_info 信息
     */
    fun getDmcHookInfo(dmcMsg: Message<DispatchDmcData.Data>): DialogInfo? {
        // Stays null when hookInfo is empty or its JSON fails to parse; only JsonSyntaxException
        // is caught, and it is logged before null is returned.
        var dialogInfo: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.hookInfo)) {
                val gson = Gson()
                val exceptionInfo = gson.fromJson(dmcMsg.body?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                dialogInfo = exceptionInfo.dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            LogService.getInstance().log("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    /**
     * 弹窗展示时间：按钮个数是1的时候取第一个按钮的倒计时，
     * 按钮个数是2个的时候，取最长的倒计时，按钮个数是0的时候，补一个默认按钮
     */
    fun showCommonDialog(context: Context, dialogInfo: DialogInfo?) {
        if (dialogInfo == null || TextUtils.isEmpty(dialogInfo.title)) {
            return
        }
        // -1 means no time comes from the buttons, so the max below keeps the existing showTime.
        var dialogShowTime = -1
        val count = dialogInfo.button?.size
        if (count != null && count == 2) {
            // Countdowns are in seconds; buttons with 3 and 5 give 5000 ms.
            dialogShowTime = Math.max(dialogInfo.button[0].btnCountDown, dialogInfo.button[1].btnCountDown) * 1000
        } else if (count != null && count == 1) {
            dialogShowTime = dialogInfo.button[0].btnCountDown * 1000
        } else if (count != null && count == 0) {
            // With an empty list, one highlighted button of type 2 is supplied and the time stays
            // -1; a null list or more than two buttons is left unchanged.
            val buttonList: ArrayList<DialogInfo.DialogButtonInfo> = kotlin.collections.ArrayList()
            val info: DialogInfo.DialogButtonInfo = DialogInfo.DialogButtonInfo()
            info.text = context.getString(R.string.hh_dispatch_know)
            info.is_highlight = true
            info.type = 2
            buttonList.add(info)
            dialogInfo.button = buttonList
        }
        // With showTime 2000 and a countdown of 5000, the dialog gets 5000; a larger existing
        // showTime wins.
        dialogInfo.showTime = max(dialogInfo.showTime, dialogShowTime)
        DialogServiceManager.getInstance().showDialog(context, dialogInfo)
    }

    /**
     * 信封弹窗
     */
    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        popInfo: DispatchDmcData.PopInfo?,
    ) {
        // Shows nothing when popInfo is null or has an empty title.
        if (popInfo != null && !TextUtils.isEmpty(popInfo.title)) {
            FragmentDialogManager.getInstance()
                .showDialog(supportFragmentManager, DispatchPopFragment(context, popInfo), 0)
        }
    }
}
