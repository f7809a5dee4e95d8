package com.didi.nav.driving.glidewrapper.target

/** A target that receives a loaded resource of type R. */
interface TargetWrapper<R>
