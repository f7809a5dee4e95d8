package com.didi.nav.driving.glidewrapper

/** The image-loader scope whose requests GlideWrapperProvider pauses and resumes. */
class GlideWrapperBuilder
