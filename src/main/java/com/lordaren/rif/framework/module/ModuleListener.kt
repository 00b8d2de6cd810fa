package com.lordaren.rif.framework.module

/**
 * 模块接口，由 [BaseModule] 实现
 */
interface ModuleListener<L : ModuleEventListener> {

}
