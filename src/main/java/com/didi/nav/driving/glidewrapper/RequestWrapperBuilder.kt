package com.didi.nav.driving.glidewrapper

/** One image request that GlideWrapperProvider preloads or loads into a target. */
class RequestWrapperBuilder<R>
