/*
 * Draws the camera's external OES texture through FboFilter's quad into the filter's own 2D output
 * texture. FboFilter.drawFrame links the two shaders below and then calls onBindGlslValueInGL,
 * which here replaces the base binding. It feeds the same quad, uses either the base texture
 * coordinates or flippedCoords, uploads texMatrix, and binds the input to the external-OES target.
 * texMatrix and the flip flag are read on each draw, so they must be set before drawFrame.
 */
package app.gpu.filter

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Converts a camera (external OES) texture into a 2D texture of the output size, through the
 * SurfaceTexture's transform matrix (texMatrix, filled by the caller) and an optional vertical flip.
 */
class ExternalOesFilter : FboFilter(VERTEX_SHADER, FRAGMENT_SHADER) {

    /**
     * Identity until the caller copies a matrix in; the vertex shader multiplies each texture
     * coordinate by it on every draw.
     */
    val texMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    private var flipVertical = false
    private val flippedCoords: FloatBuffer =
        ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            // The base coordinates (0,0),(1,0),(0,1),(1,1) with each v inverted, in the same
            // triangle-strip vertex order, so the first vertex (-1,-1) samples v=1.
            put(floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f))
            // Rewinds after put, because glVertexAttribPointer reads from the buffer's current
            // position.
            position(0)
        }

    fun setFlipVertical(flip: Boolean) {
        flipVertical = flip
    }

    override fun onBindGlslValueInGL(
        program: Int,
        textureId: Int,
        vertexCoords: FloatBuffer,
        textureCoords: FloatBuffer
    ) {
        val positionHandle = GLES20.glGetAttribLocation(program, "position")
        vertexCoords.position(0)
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, vertexCoords)

        val coords = if (flipVertical) flippedCoords else textureCoords
        val coordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoord")
        coords.position(0)
        GLES20.glEnableVertexAttribArray(coordHandle)
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, coords)

        // The flip comes before the matrix: the shader computes texMatrix times the chosen
        // coordinate, not the flipped result of the transform.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "texMatrix"), 1, false, texMatrix, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // The fragment shader's samplerExternalOES reads from this target, so the base class's
        // GL_TEXTURE_2D binding can't be reused here.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputTexture"), 0)
    }

    private companion object {
        const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoord;\nuniform mat4 texMatrix;\nvarying vec2 textureCoord;\nvoid main() {\n    gl_Position = position;\n    textureCoord = (texMatrix * inputTextureCoord).xy;\n}"
        const val FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 textureCoord;\nuniform samplerExternalOES inputTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputTexture, textureCoord);\n}"
    }
}
