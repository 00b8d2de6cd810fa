/*
 * Composites two animation layers over the current camera texture. For each frame, each layer's
 * renderer draws into its sticker's texture, each layer supplies transformed texture coordinates,
 * and the double-sticker filter draws both stickers onto the input. The resulting framebuffer
 * replaces the state's texture. glInit and glRelease set up and free both renderers.
 */
package com.tencent.ralroza.recordsdk.processor.anim

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import app.gpu.filter.DoubleStickerFilter
import app.gl.registry.GlObjectRegistry
import render.GlRenderer

class QuaviVioProcessor<T : CameraFrameState> : GlRenderer<T> {
    val firstLayer = AnimLayer()
    val secondLayer = AnimLayer()
    private val glFilter = DoubleStickerFilter()

    override fun glProcess(state: T) {
        if (state.currentTexture == null) return
        val w = state.currentWidth
        val h = state.currentHeight
        val frameId1: Int
        val frameId2: Int
        // Each renderer draws its current frame using its sticker's texture id. An exception from
        // either one drops the frame and leaves state.currentTexture unchanged.
        try {
            frameId1 = firstLayer.renderer.renderFrame(
                w, h, glFilter.getSticker1().getTextureId()
            )
            frameId2 = secondLayer.renderer.renderFrame(
                w, h, glFilter.getSticker2().getTextureId()
            )
        } catch (e: IllegalStateException) {
            LogUtil.w("QuaviVioProcessor", "glProcess IllegalStateException", e)
            return
        } catch (e: java.lang.RuntimeException) {
            LogUtil.w("QuaviVioProcessor", "glProcess RuntimeException", e)
            return
        }

        // Neither layer produced a frame.
        if (frameId1 < 0 && frameId2 < 0) {
            return
        }

        glFilter.getSticker1().setTextureId(frameId1)
        glFilter.getSticker1().setCoordBuffer(firstLayer.buildCoordBuffer())
        glFilter.getSticker2().setTextureId(frameId2)
        glFilter.getSticker2().setCoordBuffer(secondLayer.buildCoordBuffer())
        // The output size follows the input frame, so the drawn framebuffer matches the camera
        // texture's dimensions.
        glFilter.setOutputSize(w, h)
        val fbo = glFilter.draw(state.currentTexture.textureId)
        // The drawn framebuffer becomes the current texture for whatever processes the state next.
        state.currentTexture = GlObjectRegistry.getOrCreate(fbo)
    }

    override fun glInit() {
        firstLayer.renderer.initRender()
        secondLayer.renderer.initRender()
    }

    override fun glRelease() {
        firstLayer.renderer.releaseRender()
        secondLayer.renderer.releaseRender()
    }

    companion object {
    }
}
