/*
 * Adds a second input texture to FboFilter's draw. drawFrame(texture, texture2) stores the second
 * id in a field and then runs the ordinary single-input draw, whose binding hook passes both ids
 * to bindGlslValue. Calling the one-argument drawFrame directly reuses the second id stored last,
 * which is 0 at first.
 */
package app.gpu.filter

import android.opengl.GLES20
import java.nio.FloatBuffer

/**
 * An [FboFilter] that samples two textures: drawFrame(texture, texture2) binds the first to the
 * sampler "inputImageTexture" on unit 0 and the second to "inputImageTexture2" on unit 1.
 */
open class FboTwoInputFilter(vertexShader: String, fragmentShader: String) :
    FboFilter(vertexShader, fragmentShader) {

    private var texture2Id = 0

    fun drawFrame(textureId: Int, texture2Id: Int): Int {
        this.texture2Id = texture2Id
        return drawFrame(textureId)
    }

    override fun onBindGlslValueInGL(
        program: Int,
        textureId: Int,
        vertexCoords: FloatBuffer,
        textureCoords: FloatBuffer
    ) {
        bindGlslValue(program, textureId, texture2Id, vertexCoords, textureCoords)
    }

    open fun bindGlslValue(
        program: Int,
        textureId: Int,
        texture2Id: Int,
        vertexBuffer: FloatBuffer,
        textureBuffer: FloatBuffer
    ) {
        // The base binding leaves unit 0 active with the first texture bound, so inputImageTexture
        // is pointed at unit 0 before the switch to unit 1.
        super.onBindGlslValueInGL(program, textureId, vertexBuffer, textureBuffer)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture2Id)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture2"), 1)
    }
}
