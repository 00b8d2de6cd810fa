package com.tencent.intoo.component.globjects.core

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * A GL texture name of one target (GL_TEXTURE_2D unless given). Texture() generates a new name;
 * Texture(id, target) wraps a name made elsewhere. Must be used on the thread of the GL context.
 */
class Texture(textureId: Int, val target: Int) {

    var textureId: Int = textureId
        private set

    var width: Int = 0
        private set
    var height: Int = 0
        private set

    @JvmOverloads
    constructor(target: Int = GLES20.GL_TEXTURE_2D) : this(generate(target), target)

    fun bind() = GLES20.glBindTexture(target, textureId)

    fun unbind() = GLES20.glBindTexture(target, 0)

    /** Copies the bitmap into the texture; its size becomes the bitmap's. */
    fun upload(bitmap: Bitmap) {
        bind()
        GLUtils.texImage2D(target, 0, bitmap, 0)
        width = bitmap.width
        height = bitmap.height
        unbind()
    }

    fun release() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = 0
        }
    }

    companion object {
        private fun generate(target: Int): Int {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(target, ids[0])
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glBindTexture(target, 0)
            return ids[0]
        }
    }
}
