package com.lordaren.lib_image.ralroza.util

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/** Texture upload for the image filters. */
object AdapterHelper {

    /** Uploads the bitmap into a new texture of the given target and returns its id. */
    @JvmStatic
    fun loadTexture(target: Int, bitmap: Bitmap): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(target, 0, bitmap, 0)
        GLES20.glBindTexture(target, 0)
        return ids[0]
    }
}
