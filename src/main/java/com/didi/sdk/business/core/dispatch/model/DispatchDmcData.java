package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The dispatch DMC message parts read by DispatchDialogUtils.
 */
public final class DispatchDmcData {

    private DispatchDmcData() {
    }

    /** The message body; hook_info holds an ExceptionInfo as JSON text. */
    public static class Data {
        @SerializedName("hook_info")
        public String hookInfo;
    }

    public static class ExceptionInfo {
        public DialogInfo dialogInfo;
    }

    /** The envelope pop-up. */
    public static class PopInfo {
        public String title;
    }
}
