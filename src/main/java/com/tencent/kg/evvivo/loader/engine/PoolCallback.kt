package com.tencent.kg.evvivo.loader.engine

/**
 * 预创建Engine池回调
 */
interface PoolCallback {
    /**
     * Engine池满时回调
     */
    fun onPoolFull()
}
