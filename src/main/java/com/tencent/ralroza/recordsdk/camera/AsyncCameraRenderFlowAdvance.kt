/*
 * Splits the camera chain into two RenderSets, the source alone and then the processors, and runs
 * both on one IO coroutine per requested frame. The caller's listener is split as well: the source
 * set reports only the start and the processor set reports only the end. After the source pass, a
 * synchronized counter lets a frame into the processor pass only while at most one other frame is
 * already there. A frame that is refused has rendered its source but is dropped without updating
 * state.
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
class AsyncCameraRenderFlowAdvance(
    source: GlRenderer<CameraFrameState>,
    renderProcessors: List<GlRenderer<CameraFrameState>>,
    listener: RenderListener<CameraFrameState>?,
    isAsyncInitRelease: Boolean
) : FrameSource<CameraFrameState>, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.IO)

    private val sourceSet = RenderSet(
        listOf(source),
        SourceListener(listener),
        true,
        isAsyncInitRelease
    )
    private val processorSet = RenderSet(
        renderProcessors,
        ProcessorListener(listener),
        true,
        isAsyncInitRelease
    )
    @Volatile
    private var state = CameraFrameState()
    override fun getCurrentFrame(): CameraFrameState = state
    override val renderSets: List<RenderSet<CameraFrameState>> = listOf(sourceSet, processorSet)
    /**
     * Counts the frames currently inside processorSet.processOnGl and is read or written only
     * inside the synchronized blocks.
     */
    private var frameCount = 0
    override fun requestNewFrame() {
        launch {
            val s = CameraFrameState(isNewFrame = true, isAsyncRender = true)
            sourceSet.processOnGl(s)
            // 已有多帧在后续渲染中时跳过
            val admitted = synchronized(this@AsyncCameraRenderFlowAdvance) {
                // Admits a frame when the count is 0 or 1, so at most two frames are in the
                // processor pass at once. For example, if frames A and B are running (count 2),
                // frame C fails 2 <= 1 and is skipped.
                if (frameCount <= 1) {
                    frameCount++
                    true
                } else {
                    false
                }
            }
            if (admitted) {
                processorSet.processOnGl(s)
                // Releases the slot under the same monitor that the admission check uses.
                synchronized(this@AsyncCameraRenderFlowAdvance) { frameCount-- }
                // Only admitted frames become current, so skipped frames are never returned by
                // getCurrentFrame.
                state = s
            }
        }
    }
    /**
     * Forwards only onRenderStart from the source set and returns 0 when no listener was given.
     */
    private class SourceListener(
        private val listener: RenderListener<CameraFrameState>?
    ) : RenderListener<CameraFrameState> {

        override fun onRenderStart(state: CameraFrameState): Long {
            return listener?.onRenderStart(state) ?: 0
        }
    }
    /**
     * Forwards only onRenderEnd, so the end is reported just for frames that passed the processor
     * pass.
     */
    private class ProcessorListener(
        private val listener: RenderListener<CameraFrameState>?
    ) : RenderListener<CameraFrameState> {


        override fun onRenderEnd(state: CameraFrameState, duration: Long) {
            listener?.onRenderEnd(state, duration)
        }
    }
}
