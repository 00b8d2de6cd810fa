package com.tencent.ralroza.recordsdk.render

import render.RenderState

interface RenderManager<T : RenderState> {

    /**
     * 根据不同渲染场景确定渲染模块集合
     */
    val renderSets: List<RenderSet<T>>

    val isRendering: Boolean

    val inputState: T

    val outputState: T

    fun glInit() {
    }

    fun glRelease()

    /**
     * Called once the effect manager of this render flow has been released, so that later render
     * states come from outputState.
     */
    fun onRenderInit() {
    }

    fun release(callBack: (() -> Unit)? = null)

}
