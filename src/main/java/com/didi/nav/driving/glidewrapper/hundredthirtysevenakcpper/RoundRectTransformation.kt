/*
 * Declares a transformation that passes 1 to BitmapTransformationWrapper and carries a radius.
 */
package com.didi.nav.driving.glidewrapper.hundredthirtysevenakcpper

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1)
