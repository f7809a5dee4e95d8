package com.didi.casper.core.render

/** A render engine that newRenderEngineInstance can create. */
interface CARenderEngineProtocol
