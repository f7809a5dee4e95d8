/*
 * Holds an Application and a toast style. The companion's build runs a configuration block on a
 * new Builder, which starts with the style set to KF.
 */
package com.didi.sdk.business.api.model.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle val toastStyle: Int

) {
    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder() {
        /**
         * Call app before build, because reading an unassigned lateinit property throws.
         */
        private lateinit var app: Application

        @ToastStyle
        private var toastStyle = ToastStyle.KF
        fun app(app: Application) = apply {
            this.app = app
        }

        fun toastStyle(@ToastStyle toastStyle: Int) = apply {
            this.toastStyle = toastStyle
        }

        fun build() = ToastConfig(
            app,
            toastStyle
        )

    }
}
