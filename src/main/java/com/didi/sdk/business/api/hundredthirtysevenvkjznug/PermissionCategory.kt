/*
 * Int codes naming a permission category; the annotation exists only in source.
 */
package com.didi.sdk.business.api.hundredthirtysevenvkjznug

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionCategory {
    companion object {
        /**
         * Codes run 1 to 4, so 0 matches no category.
         */
        const val CAMERA: Int = 1
        const val LOCATION: Int = 2
        const val PHONE_INFO: Int = 3
        const val SDCARD: Int = 4
    }
}
