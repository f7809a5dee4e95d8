/*
 * Thin wrappers over android.util.Log at info and error level, all tagged with ParamKeys.logTag.
 */
package com.didichuxing.afanty.common.util;

import android.util.Log;

/**
 * 日志接口用来打印相关的日志.
 */
public class OmegaLog {

    public static void info(String content) {
        Log.i(ParamKeys.logTag, content);
    }

    public static void error(String msg) {
        Log.e(ParamKeys.logTag, msg);
    }
}
