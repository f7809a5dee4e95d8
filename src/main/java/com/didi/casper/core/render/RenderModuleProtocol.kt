/*
 * Defines a module contract whose initialization hook does nothing by default.
 */
package com.didi.casper.core.render

interface RenderModuleProtocol {
    /**
     * 初始化任务，默认不执行操作
     */
    fun initTask() {}
}
