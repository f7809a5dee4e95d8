/*
 * An annotation plus int constants that mark which transform strategy a function, field or
 * parameter holds.
 */
package com.didi.nav.driving.glidewrapper.hundredthirtysevenakcpper

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {

        /**
         * This is the only negative value.
         */
        const val OPTIONAL_CIRCLE_CROP = -1

        const val NONE = 1

        const val CENTER_CROP = 2

        const val CIRCLE_SHAPE = 3

        const val OPTIONAL_CENTER_INSIDE = 4

        const val OPTIONAL_FIT_CENTER = 5

        const val CIRCLE_CROP = 6

        const val CENTER_INSIDE = 7

        const val FIT_CENTER = 8

        const val OPTIONAL_CENTER_CROP = 9
    }
}
