/*
 * Adapts a RenderManager to the MagicEffectManager base. GL setup and teardown are forwarded to
 * the manager and to each of its render sets. The state handed to the effect pipeline switches
 * from inputState to outputState once release runs, and release acts at most once.
 */
package com.tencent.ralroza.recordsdk.render

import com.tencent.intoo.effect.kit.MagicEffectManager
import render.RenderState

internal class RenderFlowEffectManager<T : RenderState>(
    private val renderManager: RenderManager<T>
) : MagicEffectManager<T>() {

    private var isReleased = false

    override fun createRenderState(): T {
        // Once the manager reports it is rendering, the first call releases, so this call and
        // every later one get outputState.
        if (!isReleased && renderManager.isRendering) {
            release()
        }
        return if (isReleased) {
            renderManager.outputState
        } else {
            renderManager.inputState
        }
    }

    override fun glInit() {
        super.glInit()
        // 初始化所有 RenderSet
        renderManager.glInit()
        renderManager.renderSets.forEach(RenderSet<T>::glInit)
    }

    override fun glBeforeProcess(state: T) {
        // no-op
    }

    override fun glAfterProcess(state: T) {
        // no-op
    }

    override fun glRelease() {
        super.glRelease()
        // 释放所有 RenderSet
        renderManager.renderSets.forEach(RenderSet<T>::glRelease)
        renderManager.glRelease()
    }

    override fun release() {
        // 只释放一次
        if (!isReleased) {
            isReleased = true
            super.release()
            renderManager.onRenderInit()
        }
    }
}
