/*
 * Int codes for a client type; the annotation itself is dropped at compile time.
 */
package com.didi.sdk.business.api.hundredthirtysevenvkjznug

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class ClientType {
    companion object {
        /**
         * Zero is a valid code here, not an unset value.
         */
        const val CLIENT_TYPE_HH: Int = 0
        const val CLIENT_TYPE_HXZ: Int = 1
        const val CLIENT_TYPE_KQ: Int = 2
    }
}
