/*
 * Reflectively builds render engines from classes.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.ProtocolErrorLogger

/**
 * 通过反射创建一个 [CARenderEngineProtocol] 的实例。
 * @param c 渲染引擎对应的类
 */
fun newRenderEngineInstance(c: Class<*>?): CARenderEngineProtocol? {
    // A null class or a non-engine type gives null silently; construction errors are logged first,
    // then also give null.
    return kotlin.runCatching { c?.newInstance() as? CARenderEngineProtocol }
        .onFailure { ProtocolErrorLogger.logError(it) }
        .getOrNull()
}
