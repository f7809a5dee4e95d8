/*
 * Source-only annotation that marks Int parameters, fields and functions whose values should be
 * one of its companion constants.
 */
package com.didi.sdk.business.api.hundredthirtysevenvkjznug.hundredthirtysevenvkjznug

@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
public annotation class DialogStyle {
    companion object{
        const val HH = 1

        const val KF = 2

    }
}
