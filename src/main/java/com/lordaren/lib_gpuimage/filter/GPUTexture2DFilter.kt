/*
 * Compiles a pass-through shader pair, then on each render allocates an RGBA texture of the output
 * size and attaches it to a temporary framebuffer. It draws a full-screen quad that samples the
 * sink's texture over the sub-rectangle CenterCrop keeps. The new texture's id and size replace
 * the sink's fields, and the framebuffer is deleted at the end of each call. render never deletes
 * the input texture, and the output texture outlives the call.
 */
package com.lordaren.lib_gpuimage.filter

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import texture.UniformSink

/**
 * Draws a 2D texture into a new texture of the output size, scaled by [ScaleType] (CenterCrop fills
 * the output and trims what overflows). [flipY] turns the image upside down on the way, for
 * bitmaps, whose rows run top-down.
 */
class GPUTexture2DFilter(private val flipY: Boolean) {

    enum class ScaleType {
        CenterCrop
    }

    /**
     * Zero until init links a program.
     */
    private var program = 0
    private var scaleType = ScaleType.CenterCrop
    /**
     * While either dimension is zero or negative, render returns without drawing.
     */
    private var outputWidth = 0
    private var outputHeight = 0

    /** Compiles the shaders; call once on the GL thread before [render]. */
    fun init() {
        val vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
        val fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
    }

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    fun setOutputSize(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    /**
     * Renders the sink's texture into a new output texture and puts that texture and the output
     * size back into the sink. Without an output size, or with an empty input, the sink is left as
     * it is.
     */
    fun render(sink: UniformSink) {
        if (outputWidth <= 0 || outputHeight <= 0 || sink.width <= 0 || sink.height <= 0 || sink.texture <= 0) {
            return
        }
        // The part of the input that CenterCrop keeps, in texture coordinates.
        val scale = maxOf(outputWidth.toFloat() / sink.width, outputHeight.toFloat() / sink.height)
        // For example, a 1000x500 input and a 500x500 output give scale max(0.5, 1.0) = 1.0, keptX
        // 0.5 and keptY 1.0. That makes left 0.25, right 0.75, bottom 0 and top 1, so a quarter of
        // the width is trimmed from each side.
        val keptX = (outputWidth / scale) / sink.width
        val keptY = (outputHeight / scale) / sink.height
        // Centering splits the trimmed part equally between the two sides.
        val left = (1f - keptX) / 2f
        val right = left + keptX
        var bottom = (1f - keptY) / 2f
        var top = bottom + keptY
        // Swapping bottom and top maps the input's first row to the bottom of the quad instead of
        // the top.
        if (flipY) {
            val swap = bottom
            bottom = top
            top = swap
        }
        // Both arrays list bottom-left, bottom-right, top-left, top-right, the order a four-vertex
        // triangle strip needs to cover the quad.
        val texCoords = floatBuffer(floatArrayOf(left, bottom, right, bottom, left, top, right, top))
        val positions = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))

        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        val outTexture = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outTexture)
        // A null pointer allocates storage without uploading data; the draw below fills it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, outputWidth, outputHeight, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        // OpenGL ES 2.0 treats non-power-of-two textures as incomplete unless they use non-mipmap
        // filters and CLAMP_TO_EDGE, so these settings keep arbitrary output sizes usable.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)

        // The ids array is reused for the framebuffer id after the texture id has been read from
        // it.
        GLES20.glGenFramebuffers(1, ids, 0)
        val frameBuffer = ids[0]
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, outTexture, 0)
        // The viewport matches the texture so the quad covers every output pixel.
        GLES20.glViewport(0, 0, outputWidth, outputHeight)

        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        // Unit 0 here matches the 0 passed to the uTexture sampler below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sink.texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // Rebinding framebuffer 0 sends later draws to the default target; deleting the
        // framebuffer detaches the texture but leaves it alive.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)

        // From here the caller holds outTexture through the sink; the previous sink.texture is
        // still alive and is not deleted here.
        sink.texture = outTexture
        sink.width = outputWidth
        sink.height = outputHeight
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /**
     * glVertexAttribPointer reads client memory, so the buffer is direct and in native byte order.
     * position(0) rewinds it after put so GL reads from the first float.
     */
    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }

    private companion object {
        /**
         * Positions are already in clip space and pass straight through; texture coordinates go to
         * the fragment stage.
         */
        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec2 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = aTexCoord;
            }
        """
        const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D uTexture;
            void main() {
                gl_FragColor = texture2D(uTexture, vTexCoord);
            }
        """
    }
}
