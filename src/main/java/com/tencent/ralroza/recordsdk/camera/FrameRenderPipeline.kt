/*
 * Chains a source renderer and its processors into one RenderSet and hands out frames on demand.
 * requestNewFrame sets a flag, and the next getCurrentFrame builds a fresh state marked new. Later
 * calls reuse that state with isNewFrame cleared. Every getCurrentFrame runs the set on the
 * returned state.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.render.RenderListener
import com.tencent.ralroza.recordsdk.render.RenderSet
import render.GlRenderer

class FrameRenderPipeline(
    source: GlRenderer<CameraFrameState>,
    renderProcessors: List<GlRenderer<CameraFrameState>>,
    listener: RenderListener<CameraFrameState>?
) : FrameSource<CameraFrameState> {

    private val renderSet: RenderSet<CameraFrameState>
    /**
     * Volatile, so a request made on one thread is seen by the thread calling getCurrentFrame.
     */
    @Volatile
    private var frameRequested = false
    @Volatile
    private var currentFrame = CameraFrameState()
    override val renderSets: List<RenderSet<CameraFrameState>>

    init {
        renderSet = RenderSet(
            listOf(source) + renderProcessors,
            listener,
            false,
            false
        )
        renderSets = listOf(renderSet)
    }

    override fun requestNewFrame() {
        frameRequested = true
    }

    override fun getCurrentFrame(): CameraFrameState {
        val state = obtainFrame()
        renderSet.glProcess(state)
        return state
    }

    fun obtainFrame(): CameraFrameState {
        return if (frameRequested) {
            val state = CameraFrameState(true)
            currentFrame = state
            frameRequested = false
            state
        } else {
            currentFrame.isNewFrame = false
            currentFrame
        }
    }

}
