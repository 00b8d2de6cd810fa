/*
 * Copies one texture into another by drawing it through a crop filter into an offscreen
 * framebuffer. Each copy attaches the target texture, sets the offset, crop size and rotation or
 * flips, draws, then unbinds. release frees both GL objects and must come after the last copy.
 */
package com.tencent.intoo.story.effect.processor.transform

import app.filter.CropFilter
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture

class CopyHelper {
    private val framebuffer = Framebuffer()
    private val cropFilter = CropFilter()

    fun copy(
        from: Texture,
        to: Texture,
        width: Int,
        height: Int,
        orientation: Int = 0,
        offsetX: Float = 0.0f,
        offsetY: Float = 0.0f,
        clipWidth: Float = 1.0f,
        clipHeight: Float = 1.0f,
        flipH: Boolean = false,
        flipV: Boolean = false
    ) {
        // The target is attached at width x height, so the draw fills exactly that area. Unbinding
        // afterwards keeps later draws out of the target.
        framebuffer.attachTexture(to, width, height)
        cropFilter.setInputTexture(from)
        cropFilter.setOffset(offsetX, offsetY)
        cropFilter.setCropSize(clipWidth, clipHeight)
        cropFilter.setRotation(orientation, flipH, flipV)
        cropFilter.draw()
        framebuffer.unbind()
    }

    fun release() {
        framebuffer.release()
        cropFilter.release()
    }
}
