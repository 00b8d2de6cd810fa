/*
 * Runs each camera frame through one render chain, the source first and then the processors, on an
 * IO coroutine, and exposes the finished frame state to readers. Each requestNewFrame launches its
 * own coroutine, and nothing in this class serializes them. getCurrentFrame returns the default
 * initial state until the first frame completes.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.render.RenderListener
import com.tencent.ralroza.recordsdk.render.RenderSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import render.GlRenderer

/**
 * 异步处理资源释放和初始化的多
 */
class AsyncCameraRenderFlow(
    source: GlRenderer<CameraFrameState>,
    renderProcessors: List<GlRenderer<CameraFrameState>>,
    listener: RenderListener<CameraFrameState>?,
    isAsyncInitRelease: Boolean
) : FrameSource<CameraFrameState>, CoroutineScope {
    /**
     * Delegates to the IO-backed scope, so the launch in requestNewFrame runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.IO)
    @Volatile
    private var state = CameraFrameState()
    private val renderSet = RenderSet(
        listOf(source) + renderProcessors,
        listener,
        true,
        isAsyncInitRelease
    )
    override fun getCurrentFrame(): CameraFrameState = state
    override val renderSets: List<RenderSet<CameraFrameState>> = listOf(renderSet)
    override fun requestNewFrame() {
        launch {
            val s = CameraFrameState(isNewFrame = true, isAsyncRender = true)
            renderSet.processOnGl(s)
            // Assigned only after processOnGl returns, so a frame still being rendered never
            // becomes current.
            state = s
        }
    }
}
