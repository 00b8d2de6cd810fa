/*
 * Creates an output texture, a framebuffer and a CropFilter on first use and reuses them. It
 * reallocates texture storage only when the input size differs from the size last allocated. Each
 * draw attaches the output to the framebuffer, hands the crop filter the registry's object for the
 * input id plus the current rotation and flips, and draws. release frees all three and zeroes the
 * allocated size, so the next draw builds everything again.
 */
package com.lordaren.lib_image.ralroza.gpuimage

import android.opengl.GLES20
import app.filter.CropFilter
import app.gl.registry.GlObjectRegistry
import com.lordaren.lib_image.ralroza.gpuimage.util.Rotation
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture

/**
 * Draws a 2D texture rotated and flipped into a texture of its own at the input size, and returns
 * that texture's id. GL objects are made on the first draw, on the GL thread.
 */
class RotationFilter {
    private var rotation = Rotation.NORMAL
    private var flipHorizon = false
    private var flipVertical = false
    private var width = 0
    private var height = 0

    private var filter: CropFilter? = null
    private var framebuffer: Framebuffer? = null
    private var output: Texture? = null
    /**
     * The size of the output texture's current storage; zero means none has been allocated yet.
     */
    private var allocatedWidth = 0
    private var allocatedHeight = 0

    fun setRotation(rotation: Rotation) {
        this.rotation = rotation
    }

    fun setFlipHorizon(flip: Boolean) {
        flipHorizon = flip
    }

    fun setFlipVertical(flip: Boolean) {
        flipVertical = flip
    }

    fun setInputSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun draw(textureId: Int): Int {
        val out = output ?: Texture().also { output = it }
        // For example, going from 640x480 to 480x640 reallocates storage, while a repeated 640x480
        // reuses it.
        if (allocatedWidth != width || allocatedHeight != height) {
            out.bind()
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            out.unbind()
            allocatedWidth = width
            allocatedHeight = height
        }
        val fb = framebuffer ?: Framebuffer().also { framebuffer = it }
        val crop = filter ?: CropFilter().also { filter = it }
        // Attaching binds the framebuffer, so crop.draw renders into out; fb.unbind then restores
        // the previous target.
        fb.attachTexture(out, width, height)
        crop.setInputTexture(GlObjectRegistry.getOrCreate(textureId))
        crop.setRotation(rotation.degrees, flipHorizon, flipVertical)
        crop.draw()
        fb.unbind()
        return out.textureId
    }

    fun release() {
        filter?.release()
        framebuffer?.release()
        output?.release()
        filter = null
        framebuffer = null
        output = null
        allocatedWidth = 0
        allocatedHeight = 0
    }
}
