package com.tencent.intoo.component.globjects.core

import android.opengl.GLES20

/**
 * A GL framebuffer object; attachTexture binds it with the texture as colour attachment and sets
 * the viewport to the texture's size, unbind returns to the window surface.
 */
class Framebuffer {

    var framebuffer: Int = IntArray(1).also { GLES20.glGenFramebuffers(1, it, 0) }[0]
        private set

    fun attachTexture(texture: Texture, width: Int, height: Int) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            texture.target, texture.textureId, 0)
        GLES20.glViewport(0, 0, width, height)
    }

    fun unbind() = GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

    fun release() {
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
            framebuffer = 0
        }
    }
}
