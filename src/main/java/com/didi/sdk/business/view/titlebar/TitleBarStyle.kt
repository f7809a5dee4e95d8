/*
 * Source-only marker for parameters, fields and functions, paired with two distinct int constants
 * held in its companion object.
 */
package com.didi.sdk.business.view.titlebar

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class TitleBarStyle {
    companion object {
        const val KF = 1
        const val HH = 2
    }
}
