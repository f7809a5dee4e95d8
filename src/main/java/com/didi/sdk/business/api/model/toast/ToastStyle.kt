/*
 * Source-only annotation that marks Int values as one of the companion constants;
 * ToastConfig.Builder starts with KF.
 */
package com.didi.sdk.business.api.model.toast

@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
public annotation class ToastStyle {

    companion object{
        const val HH= 1

        const val KF=2

    }
}
