/*
 * Runs coroutines launched on this scope inside glProcess, because the dispatcher only queues
 * blocks until each frame drains them.
 */
package com.tencent.ralroza.recordsdk.processor

import kotlinx.coroutines.CoroutineScope
import render.GlRenderer
import render.RenderState

abstract class CoroutineGlProcessor<T : RenderState> : GlRenderer<T>, CoroutineScope {
    override val coroutineContext: GlTaskDispatcher = GlTaskDispatcher()

    override fun glProcess(state: T) {
        coroutineContext.drainQueue()
    }
}
