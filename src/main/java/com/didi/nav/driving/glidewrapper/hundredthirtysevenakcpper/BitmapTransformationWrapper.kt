package com.didi.nav.driving.glidewrapper.hundredthirtysevenakcpper

/** A bitmap transformation handed to the image loader; type 0 is centre crop, 1 is round rect. */
open class BitmapTransformationWrapper(val type: Int)
