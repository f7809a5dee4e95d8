/*
 * Int codes for a pay theme; the annotation tags values only in source.
 */
package com.didi.sdk.business.api.hundredthirtysevenvkjznug

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class PayTheme {
    companion object {
        /**
         * Codes start at 1, so 0 matches neither theme.
         */
        const val HH: Int = 1
        const val KF: Int = 2
    }
}
