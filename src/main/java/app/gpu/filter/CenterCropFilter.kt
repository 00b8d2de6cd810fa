package app.gpu.filter

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Scales a frame to fill the output size and crops what overflows, keeping the centre: a 720x1280
 * frame into 720x720 keeps the middle 720x720.
 */
class CenterCropFilter : FboFilter(VERTEX_SHADER, FRAGMENT_SHADER) {

    private val cropCoords: FloatBuffer =
        ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    init {
        setCrop(0f, 0f)
    }

    fun setFrameSize(inputWidth: Int, inputHeight: Int, outputWidth: Int, outputHeight: Int) {
        setOutputSize(outputWidth, outputHeight)
        if (inputWidth <= 0 || inputHeight <= 0 || outputWidth <= 0 || outputHeight <= 0) {
            setCrop(0f, 0f)
            return
        }
        val inputRatio = inputWidth.toFloat() / inputHeight
        val outputRatio = outputWidth.toFloat() / outputHeight
        if (inputRatio > outputRatio) {
            // wider than the output: cut the sides
            setCrop((1f - outputRatio / inputRatio) / 2f, 0f)
        } else {
            // taller than the output: cut top and bottom
            setCrop(0f, (1f - inputRatio / outputRatio) / 2f)
        }
    }

    private fun setCrop(x: Float, y: Float) {
        cropCoords.position(0)
        cropCoords.put(floatArrayOf(x, y, 1f - x, y, x, 1f - y, 1f - x, 1f - y))
        cropCoords.position(0)
    }

    override fun onBindGlslValueInGL(
        program: Int,
        textureId: Int,
        vertexCoords: FloatBuffer,
        textureCoords: FloatBuffer
    ) {
        super.onBindGlslValueInGL(program, textureId, vertexCoords, cropCoords)
    }

    private companion object {
        const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoord;\nvarying vec2 textureCoord;\nvoid main() {\n    gl_Position = position;\n    textureCoord = inputTextureCoord.xy;\n}"
        const val FRAGMENT_SHADER =
            "precision mediump float;\nvarying vec2 textureCoord;\nuniform sampler2D inputTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputTexture, textureCoord);\n}"
    }
}
