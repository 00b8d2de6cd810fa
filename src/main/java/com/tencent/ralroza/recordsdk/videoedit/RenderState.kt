package com.tencent.ralroza.recordsdk.videoedit

import app.gl.registry.GlObjectRegistry
import render.RenderState as BaseRenderState

/**
 * The frame time goes in offsetY, which the effect processors render at, and the total time in
 * offsetX. Times are narrowed with toInt(), so values past Int.MAX_VALUE ms (about 24.8 days) wrap.
 */
class RenderState(
    width: Int,
    height: Int,
    currentTime: Long,
    totalTimeMill: Long
): BaseRenderState(null, width, height, totalTimeMill.toInt(), currentTime.toInt(), 0) {
    init {
        // Every new state starts with obtain(0), the same texture glBeforeProcess assigns to
        // skipped frames.
        currentTexture = GlObjectRegistry.getOrCreate(0)
    }
}
