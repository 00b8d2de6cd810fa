/*
 * Lets a horn view accept a callback and bind an IxriTixInfo2 for display.
 */
package com.ralroza.module_partylive_common.ixritix

interface IxriTixLayerApi {
    /**
     * 设置回调接口
     */
    fun setFloatGiftHornCallback(callback: IxriTixViewCallback?)

    /**
     * 设置动画运行状态相关
     */
    fun setupIxriTixAnimation(info: IxriTixInfo2)
}
