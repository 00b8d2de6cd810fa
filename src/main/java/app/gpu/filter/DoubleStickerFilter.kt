/*
 * Composites up to two sticker textures over an input frame in one framebuffer pass. Each
 * sticker's texture id and coordinate buffer live in a StickerState that callers reach through
 * getSticker1 and getSticker2. drawFrame skips the pass while neither sticker has a texture.
 * During a pass, onBindGlslValueInGL lets the base class bind its values first. It then feeds each
 * sticker's coordinates as a vertex attribute and calls bindStickerUniforms to attach the sticker
 * textures and their on/off alpha; the shader lays sticker 1 over the input and sticker 2 over
 * that result.
 */
package app.gpu.filter

import android.opengl.GLES11Ext
import android.opengl.GLES20

import java.nio.FloatBuffer

/**
 * 双贴图叠加滤镜
 */
class DoubleStickerFilter : FboFilter(SHADER_VERTEX_STICKER_EXTERNAL, SHADER_FRAGMENT_STICKER_DOUBLE_EXTERNAL) {
    private val sticker1 = StickerState()
    private val sticker2 = StickerState()

    fun hasStickers(): Boolean {
        return sticker1.hasTexture() || sticker2.hasTexture()
    }

    fun getSticker1(): StickerState {
        return sticker1
    }

    fun getSticker2(): StickerState {
        return sticker2
    }

    /**
     * With no sticker set, the input texture id comes back unchanged and nothing is drawn, so
     * callers must accept getting back the id they passed in.
     */
    override fun drawFrame(textureId: Int): Int {
        return if (!hasStickers()) {
            textureId
        } else super.drawFrame(textureId)
    }

    /**
     * glUniform calls write to whichever program is currently in use, so this must run while
     * program is current; the argument is only used to look up locations. Each sticker is bound on
     * a fixed unit, 1 or 2, and its sampler uniform is set to that same unit number, so changing a
     * unit means changing both calls.
     */
    fun bindStickerUniforms(program: Int) {
        var textureHandle = GLES20.glGetUniformLocation(program, "stickerTexture1")
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, sticker1.getTextureId())
        GLES20.glUniform1i(textureHandle, 1)

        var alphaHandle = GLES20.glGetUniformLocation(program, "stickerAlpha1")
        // Works as a switch: 0.0 zeroes the sampled alpha in the shader, so the colour beneath
        // that layer is no longer attenuated by it.
        GLES20.glUniform1f(alphaHandle, if (sticker1.hasTexture()) 1.0f else 0.0f)

        textureHandle = GLES20.glGetUniformLocation(program, "stickerTexture2")
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 2)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, sticker2.getTextureId())
        GLES20.glUniform1i(textureHandle, 2)
        alphaHandle = GLES20.glGetUniformLocation(program, "stickerAlpha2")
        GLES20.glUniform1f(alphaHandle, if (sticker2.hasTexture()) 1.0f else 0.0f)
    }

    override fun onBindGlslValueInGL(program: Int, textureId: Int, vertexCoords: FloatBuffer,
                                     textureCoords: FloatBuffer) {
        super.onBindGlslValueInGL(program, textureId, vertexCoords, textureCoords)

        var coordHandle = GLES20.glGetAttribLocation(program, "inputSticker1Coord")
        GLES20.glEnableVertexAttribArray(coordHandle)
        // Two floats per vertex, hence the 2 * 4 byte stride. Without a sticker texture, the
        // frame's own texture coordinates are fed instead, so the attribute always points at a
        // buffer of per-vertex data.
        GLES20.glVertexAttribPointer(
            coordHandle, 2, GLES20.GL_FLOAT, false,
            2 * 4, if (sticker1.hasTexture()) sticker1.getCoordBuffer() else textureCoords
        )

        coordHandle = GLES20.glGetAttribLocation(program, "inputSticker2Coord")
        GLES20.glEnableVertexAttribArray(coordHandle)
        GLES20.glVertexAttribPointer(
            coordHandle, 2, GLES20.GL_FLOAT, false,
            2 * 4, if (sticker2.hasTexture()) sticker2.getCoordBuffer() else textureCoords
        )

        bindStickerUniforms(program)
    }

    /**
     * A texture id of -1 means the sticker is absent. The id and the coordinate buffer are set
     * independently, and onBindGlslValueInGL reads the buffer only while an id is set.
     */
    class StickerState {
        private var textureId = -1

        private var coordBuffer = FloatBuffer.allocate(1)

        private val matrix = FloatArray(16)

        fun hasTexture(): Boolean {
            return textureId != -1
        }

        fun getTextureId(): Int {
            return textureId
        }

        fun getCoordBuffer(): FloatBuffer {
            return coordBuffer
        }

        fun getMatrix(): FloatArray {
            return matrix
        }

        fun setTextureId(textureId: Int) {
            this.textureId = textureId
        }

        fun setCoordBuffer(coordBuffer: FloatBuffer) {
            this.coordBuffer = coordBuffer
        }
    }

    companion object {
        private const val SHADER_VERTEX_STICKER_EXTERNAL = "" +
                "\n" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoord;\n" +
                "attribute vec4 inputSticker1Coord;\n" +
                "attribute vec4 inputSticker2Coord;\n" +
                "\n" +
                "varying vec2 textureCoord;\n" +
                "varying vec2 sticker1Coord;\n" +
                "varying vec2 sticker2Coord;\n" +
                "\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoord = inputTextureCoord.xy;\n" +
                "    sticker1Coord = inputSticker1Coord.xy;\n" +
                "    sticker2Coord = inputSticker2Coord.xy;\n" +
                "}\n" +
                ""

        /**
         * Sticker samples whose coordinates fall outside [0,1] on either axis become transparent
         * black, so each sticker shows only where its coordinates map into [0,1]. Blending is
         * colour * (1 - a) + sticker, which adds the sticker's RGB unscaled. Example: input 0.8
         * under a sticker with rgb 0.3 and a 0.5 gives 0.8 * 0.5 + 0.3 = 0.7.
         */
        private const val SHADER_FRAGMENT_STICKER_DOUBLE_EXTERNAL = "\n" +
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "\n" +
                "varying mediump vec2 textureCoord;\n" +
                "varying mediump vec2 sticker1Coord;\n" +
                "varying mediump vec2 sticker2Coord;\n" +
                "\n" +
                "uniform sampler2D inputTexture;        // 原始图\n" +
                "\n" +
                "uniform samplerExternalOES stickerTexture1;     // 贴图\n" +
                "uniform mediump float stickerAlpha1;       // alpha\n" +
                "\n" +
                "uniform samplerExternalOES stickerTexture2;     // 贴图\n" +
                "uniform mediump float stickerAlpha2;       // alpha\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec4 stickerColor2 = texture2D(stickerTexture2, sticker2Coord);\n" +
                "    if (any(lessThan(sticker2Coord, vec2(0.0))) || any(greaterThan(sticker2Coord, vec2(1.0)))) {\n" +
                "        stickerColor2 = vec4(0.0);\n" +
                "    }\n" +
                "    stickerColor2.a = stickerColor2.a * stickerAlpha2;\n" +
                "\n" +
                "    vec4 stickerColor1 = texture2D(stickerTexture1, sticker1Coord);\n" +
                "    if (any(lessThan(sticker1Coord, vec2(0.0))) || any(greaterThan(sticker1Coord, vec2(1.0)))) {\n" +
                "        stickerColor1 = vec4(0.0);\n" +
                "    }\n" +
                "    stickerColor1.a = stickerColor1.a * stickerAlpha1;\n" +
                "\n" +
                "    vec4 inputColor = texture2D(inputTexture, textureCoord);\n" +
                "\n" +
                "    vec4 layer1Color = inputColor * (1.0 - stickerColor1.a) + stickerColor1;\n" +
                "    vec4 layer2Color = layer1Color * (1.0 - stickerColor2.a) + stickerColor2;\n" +
                "    gl_FragColor = layer2Color;\n" +
                "}\n" +
                "\n"
    }
}
