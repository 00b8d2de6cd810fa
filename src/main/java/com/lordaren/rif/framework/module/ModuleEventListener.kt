package com.lordaren.rif.framework.module

/**
 * 模块事件监听器
 */
interface ModuleEventListener {

}
