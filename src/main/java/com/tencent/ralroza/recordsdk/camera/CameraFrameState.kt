/*
 * Camera render state holding a new-frame flag and the camera timestamp.
 */
package com.tencent.ralroza.recordsdk.camera

import app.gl.registry.GlObjectRegistry
import render.RenderState

open class CameraFrameState(
    var isNewFrame: Boolean = false,
    val isAsyncRender: Boolean = false,
    var cameraTimeNano: Long = 0,
) : RenderState(null, 0, 0, 0, 0, 0) {

    /**
     * Integer division truncates, so 1,999,999 ns gives 1 ms.
     */
    val timeMillis: Long
        get() = cameraTimeNano / 1000000

    init {
        val texture = GlObjectRegistry.getOrCreate(0)
        setCurrentTexture(texture)
    }
}
