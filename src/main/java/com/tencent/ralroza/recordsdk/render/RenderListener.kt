/*
 * Hooks around one GL render pass; whatever onRenderStart returns is passed to onRenderEnd.
 */
package com.tencent.ralroza.recordsdk.render

interface RenderListener<T> {

    /**
     * 返回当前处理的时间戳
     */
    fun onRenderStart(state:T): Long = 0L

    /**
     * gl处理完成后回调，startRenderTime 为 onRenderStart 的返回值
     */
    fun onRenderEnd(state : T, startRenderTime : Long) {

    }
}
