/*
 * Int codes for a permission client type; the annotation tags values only in source.
 */
package com.didi.sdk.business.api.hundredthirtysevenvkjznug

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionClientType {
    companion object {
        /**
         * These repeat the values of PayTheme's HH and KF but are separate constants.
         */
        const val HH: Int = 1
        const val KF: Int = 2
    }
}
