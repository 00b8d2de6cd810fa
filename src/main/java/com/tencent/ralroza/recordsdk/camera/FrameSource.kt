/*
 * Frame provider contract: request a frame, fetch the current one, and list render sets.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.render.RenderSet
import render.RenderState

interface FrameSource<T: RenderState> {
    fun requestNewFrame()

    fun getCurrentFrame(): T

    val renderSets: List<RenderSet<T>>
}
