/*
 * Draws a texture with shader source supplied at runtime, feeding the shader its input image,
 * vertex and texture coordinates, any number of helper textures and one intensity float. Helper
 * bitmaps given at construction are uploaded once in onInitInGL, after which only texture ids are
 * kept; release frees whichever of the two is still held.
 */
package com.lordaren.ralroza.lightsdk.nest

import android.graphics.Bitmap
import android.opengl.GLES20
import app.gpu.filter.FboFilter
import com.lordaren.lib_gpuimage.util.TextureUtils as GpuImageUtil
import com.lordaren.lib_image.ralroza.util.AdapterHelper as BitmapTextureUtil
import java.nio.FloatBuffer

class NESTShaderFilter(
    vertexShader: String,
    fragmentShader: String,
    private var intensityKey: String,
    private var lutBitmaps: List<Pair<String, Bitmap>>,
) : FboFilter(vertexShader, fragmentShader) {

    private var intensity: Float = 0f
    /**
     * Sampler uniform name to GL texture id; empty until onInitInGL uploads the bitmaps.
     */
    private var lutTextures: List<Pair<String, Int>> = emptyList()

    fun setIntensity(value: Float) {
        intensity = value
    }

    override fun onBindGlslValueInGL(
        glProgId: Int,
        tex: Int,
        vtx: FloatBuffer,
        txs: FloatBuffer
    ) {
        // 1. 绑定主纹理
        val inputTextureHandle = GLES20.glGetUniformLocation(glProgId, "inputImageTexture")
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex)
        GLES20.glUniform1i(inputTextureHandle, 0)

        // 2. 设置顶点数据
        val positionHandle = GLES20.glGetAttribLocation(glProgId, "position")
        GLES20.glEnableVertexAttribArray(positionHandle)
        // Two floats per vertex, tightly packed: 2 x 4 bytes gives the stride of 8.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vtx)

        val textureCoordHandle = GLES20.glGetAttribLocation(glProgId, "inputTextureCoordinate")
        GLES20.glEnableVertexAttribArray(textureCoordHandle)
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 8, txs)

        // 3. 绑定辅助纹理
        lutTextures.forEachIndexed { index, (key, texId) ->
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3 + index)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId)
            // Units start at 3, so two helpers go to units 3 and 4, and each sampler named by its
            // key is set to that unit; a key missing from the shader gets location -1, which GL
            // ignores.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(glProgId, key), 3 + index)
        }

        // 4. 强度值
        GLES20.glUniform1f(GLES20.glGetUniformLocation(glProgId, intensityKey), intensity)
    }

    override fun onInitInGL() {
        super.onInitInGL()
        // Upload runs only while the list is non-empty; it is emptied afterwards, so a repeated
        // onInitInGL keeps the textures already made.
        if (lutBitmaps.isNotEmpty()) {
            lutTextures.forEach {
                GpuImageUtil.deleteTexture(it.second)
            }
            lutTextures = lutBitmaps.map {
                it.first to BitmapTextureUtil.loadTexture(GLES20.GL_TEXTURE_2D, it.second)
            }
            // Bitmaps are recycled once uploaded, since only texture ids are used from here on.
            lutBitmaps.forEach { it.second.recycle() }
            lutBitmaps = emptyList()
        }
    }

    override fun release() {
        super.release()
        // Textures, and any bitmaps never uploaded, are both freed, whichever stage the filter
        // reached.
        lutTextures.forEach {
            GpuImageUtil.deleteTexture(it.second)
        }
        lutTextures = emptyList()
        lutBitmaps.forEach { it.second.recycle() }
        lutBitmaps = emptyList()
    }
}
