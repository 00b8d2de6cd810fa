package com.lordaren.lib_gpuimage.util

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * GL texture helpers; each call must run on a thread with a current GL context.
 */
object TextureUtils {

    /**
     * Uploads [bitmap] into a new texture of [target] with the given filters and wrap modes and
     * returns its id.
     */
    @JvmStatic
    fun loadTexture(target: Int, bitmap: Bitmap, minFilter: Int, magFilter: Int, wrapS: Int, wrapT: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, minFilter)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, magFilter)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrapS)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrapT)
        GLUtils.texImage2D(target, 0, bitmap, 0)
        GLES20.glBindTexture(target, 0)
        return ids[0]
    }

    /** Deletes the texture; ids of -1 or 0 name no texture and are skipped. */
    @JvmStatic
    fun deleteTexture(textureId: Int) {
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        }
    }
}
