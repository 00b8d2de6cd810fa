/*
 * Overlays one bitmap sticker on the input frame inside a rectangle given in texture-coordinate
 * fractions. setSticker hands the bitmap to setStickerBitmap, which swaps textures inside runOnGL,
 * and derives the rectangle's start from an AlignMode corner. During a pass, onBindGlslValueInGL
 * binds the base values, then applyUniforms binds the sticker and sends its position and size.
 * Without a texture, drawFrame returns its input untouched, and release brings the filter back to
 * that state.
 */
package app.gpu.filter

import android.graphics.Bitmap
import android.graphics.PointF
import android.opengl.GLES20

import com.lordaren.lib_image.ralroza.gpuimage.AlignMode
import com.lordaren.lib_image.ralroza.util.AdapterHelper

import java.nio.FloatBuffer

class StickerFilter : FboFilter(
    VERTEX_SHADER, FRAGMENT_SHADER) {

    /**
     * Single-slot array so it can be handed directly to glDeleteTextures; -1 in slot 0 means no
     * sticker.
     */
    var textureIds = intArrayOf(-1)
    private var stickerPosition = PointF(0.0f, 0.0f)
    private var stickerSize = PointF(0.0f, 0.0f)

    fun getTextureId() : Int {
        return textureIds[0]
    }

    fun hasTexture(): Boolean {
        return getTextureId() != -1
    }

    // 没有贴图时直接返回输入纹理
    override fun drawFrame(textureId: Int): Int {
        return if (!hasTexture()) {
            textureId
        } else super.drawFrame(textureId)
    }

    /**
     * glUniform calls write to the program in use, so this must run while program is current. The
     * sampler is set to 1 to match the unit selected just above it.
     */
    fun applyUniforms(program: Int) {
        val textureHandle = GLES20.glGetUniformLocation(program, "stickerTexture")
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getTextureId())
        GLES20.glUniform1i(textureHandle, 1)

        val sizeHandle = GLES20.glGetUniformLocation(program, "stickerSize")
        GLES20.glUniform2f(sizeHandle, stickerSize.x, stickerSize.y)

        val positionHandle = GLES20.glGetUniformLocation(program, "stickerPosition")
        GLES20.glUniform2f(positionHandle, stickerPosition.x, stickerPosition.y)
    }

    /**
     * The old texture is deleted before the new one is loaded, so at most one is held. The bitmap
     * is recycled once uploaded, so callers must not use it afterwards.
     */
    fun setStickerBitmap(bitmap: Bitmap) {
        runOnGL {
            if (textureIds[0] != -1) {
                GLES20.glDeleteTextures(textureIds.size, textureIds, 0)
            }
            val textureId = AdapterHelper.loadTexture(GLES20.GL_TEXTURE_2D, bitmap)
            textureIds[0] = textureId
            bitmap.recycle()
        }
    }

    /**
     * Size and position change immediately, while the texture swap waits inside runOnGL. The
     * factors put the sticker flush with the far edge: size (0.25, 0.2) with BOTTOM_RIGHT gives
     * position (0.75, 0.8). Any other AlignMode leaves the previous position in place.
     */
    fun setSticker(bitmap: Bitmap, size: PointF, alignMode: AlignMode) {
        setStickerBitmap(bitmap)
        stickerSize = size

        val widthFactor = 1F - size.x
        val heightFactor = 1F - size.y

        when(alignMode) {
            AlignMode.TOP_LEFT -> {
                stickerPosition.x = 0F
                stickerPosition.y = 0F
            }
            AlignMode.TOP_RIGHT -> {
                stickerPosition.x = widthFactor
                stickerPosition.y = 0F
            }
            AlignMode.BOTTOM_LEFT -> {
                stickerPosition.x = 0F
                stickerPosition.y = heightFactor
            }
            AlignMode.BOTTOM_RIGHT -> {
                stickerPosition.x = widthFactor
                stickerPosition.y = heightFactor
            }
            else -> {

            }
        }
    }

    override fun onBindGlslValueInGL(
        program: Int,
        textureId: Int,
        vertexCoords: FloatBuffer,
        textureCoords: FloatBuffer) {
        super.onBindGlslValueInGL(
            program,
            textureId,
            vertexCoords,
            textureCoords
        )

        applyUniforms(program)
    }

    override fun release() {
        super.release()

        // Resetting slot 0 to -1 after deletion makes hasTexture false, so later drawFrame calls
        // pass the input through.
        GLES20.glDeleteTextures(textureIds.size, textureIds, 0)
        textureIds[0] = -1
    }

    companion object {
        private const val VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoord;\n" +
            "\n" +
            "varying vec2 textureCoord;\n" +
            "\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoord = inputTextureCoord.xy;\n" +
            "}"
        /**
         * With position (0.75, 0.8) and size (0.25, 0.2), pixel (0.875, 0.9) samples the sticker
         * at (0.5, 0.5). Outside [0,1] the sticker colour is zeroed so the input shows through,
         * and inside it the sticker's RGB is added unscaled over the input dimmed by the sticker's
         * alpha.
         */
        private const val FRAGMENT_SHADER = "" +
            "\n" +
            "precision mediump float;\n" +
            "varying mediump vec2 textureCoord;       // 纹理坐标\n" +
            "uniform sampler2D inputTexture;        // 原始图\n" +
            "uniform sampler2D stickerTexture;     // 贴图\n" +
            "uniform mediump vec2 stickerPosition;   // 贴图开始位置\n" +
            "uniform mediump vec2 stickerSize;       // 贴图大小\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    vec2 stickerCoord = (textureCoord - stickerPosition) / stickerSize;\n" +
            "    vec4 inputColor = texture2D(inputTexture, textureCoord);\n" +
            "    vec4 stickerColor = texture2D(stickerTexture, stickerCoord);\n" +
            "    if (any(lessThan(stickerCoord, vec2(0.0))) || any(greaterThan(stickerCoord, vec2(1.0)))) {\n" +
            "        stickerColor = vec4(0.0);\n" +
            "    }\n" +
            "    gl_FragColor = inputColor * (1.0 - stickerColor.a) + stickerColor;\n" +
            "}\n"
    }
}
