package com.didi.sdk.foundation.passport

import android.content.Context
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

/**
 * 登录模块的公共入口：日志与应用上下文
 */
class PassportManager {

    companion object {
        val logger: Logger = LoggerFactory.getLogger("PassportManager")

        /**
         * Set by the app at start; gives the context that login pages start from when a caller
         * has none.
         */
        @Volatile
        var contextProvider: ContextProvider? = null
    }

    fun interface ContextProvider {
        fun getContext(): Context
    }
}
