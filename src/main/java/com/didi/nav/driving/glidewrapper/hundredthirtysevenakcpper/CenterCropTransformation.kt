/*
 * Declares a parameterless transformation that passes 0 to BitmapTransformationWrapper.
 */
package com.didi.nav.driving.glidewrapper.hundredthirtysevenakcpper

class CenterCropTransformation : BitmapTransformationWrapper(0)
