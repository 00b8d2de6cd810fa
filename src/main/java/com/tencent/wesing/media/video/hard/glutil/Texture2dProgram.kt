/*
 * Builds one linked shader program when constructed, choosing the fragment shader by program type,
 * and looks up its attribute and uniform locations once. draw binds the texture to unit 0 and
 * loads the texture matrix. It then points both attributes at a Drawable2d's buffers, draws a
 * triangle strip and unbinds everything again. release deletes the program and zeroes the handle,
 * after which draw returns at once. Construction and every call need a current GL context on the
 * calling thread.
 */
package com.tencent.wesing.media.video.hard.glutil

import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.tencent.component.utils.LogUtil

/** A GL program drawing one texture through a texture matrix. */
class Texture2dProgram(val programType: ProgramType) {

    /**
     * TEXTURE_EXT is for external OES textures, which need the samplerExternalOES fragment shader
     * and their own bind target.
     */
    enum class ProgramType { TEXTURE_2D, TEXTURE_EXT }

    /**
     * The target used for binding must match the sampler type of the chosen fragment shader.
     */
    val textureTarget: Int =
        if (programType == ProgramType.TEXTURE_EXT) GLES11Ext.GL_TEXTURE_EXTERNAL_OES else GLES20.GL_TEXTURE_2D

    /**
     * 0 when compiling or linking fails; draw checks for 0, so a failed program simply draws
     * nothing.
     */
    var program: Int = link(
        VERTEX_SHADER,
        if (programType == ProgramType.TEXTURE_EXT) FRAGMENT_SHADER_EXT else FRAGMENT_SHADER_2D
    )
        private set

    /**
     * The names looked up here must match the identifiers in the shader sources below.
     */
    private val positionLocation = GLES20.glGetAttribLocation(program, "aPosition")
    private val texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord")
    private val texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")
    private val samplerLocation = GLES20.glGetUniformLocation(program, "sTexture")

    fun draw(textureId: Int, texMatrix: FloatArray, drawable: Drawable2d) {
        // Reached after release or after a failed link.
        if (program == 0) return
        GLES20.glUseProgram(program)
        // Unit 0 pairs with the sampler uniform set to 0 below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glUniform1i(samplerLocation, 0)
        // Reads 16 floats from texMatrix in column-major order; the vertex shader applies them
        // only to texture coordinates, never to positions.
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)
        GLES20.glEnableVertexAttribArray(positionLocation)
        // STRIDE is 8 bytes: two 4-byte floats per vertex, tightly packed.
        GLES20.glVertexAttribPointer(positionLocation, Drawable2d.COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
            Drawable2d.STRIDE, drawable.vertexArray)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glVertexAttribPointer(texCoordLocation, Drawable2d.COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
            Drawable2d.STRIDE, drawable.texCoordArray)
        // The prefabs hold 8 floats, so vertexCount is 8 / 2 = 4, and a strip of four vertices
        // makes the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, drawable.vertexCount)
        // Turning the arrays off and unbinding afterwards keeps this draw's state from leaking
        // into other GL code on the same context.
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glUseProgram(0)
    }

    fun release() {
        // Zeroing the handle makes a second release do nothing.
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    private companion object {
        const val TAG = "Texture2dProgram"
        /**
         * Positions pass through untransformed, so the quad's coordinates are already in clip
         * space.
         */
        const val VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n"
        const val FRAGMENT_SHADER_2D =
            "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n"
        /**
         * The extension directive has to come before any other statement in the source.
         */
        const val FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n"

        /**
         * Returns 0 on any failure; a compile error is logged with the driver's info log.
         */
        fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            if (shader == 0) return 0
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] == 0) {
                LogUtil.w(TAG, "compile failed: ${GLES20.glGetShaderInfoLog(shader)}")
                GLES20.glDeleteShader(shader)
                return 0
            }
            return shader
        }

        fun link(vertexShader: String, fragmentShader: String): Int {
            val vsh = compile(GLES20.GL_VERTEX_SHADER, vertexShader)
            val fsh = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            if (vsh == 0 || fsh == 0) return 0
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vsh)
            GLES20.glAttachShader(program, fsh)
            GLES20.glLinkProgram(program)
            // Deleting the shaders after linking only flags them; they live on while attached and
            // are freed together with the program.
            GLES20.glDeleteShader(vsh)
            GLES20.glDeleteShader(fsh)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                LogUtil.w(TAG, "link failed")
                GLES20.glDeleteProgram(program)
                return 0
            }
            return program
        }
    }
}
