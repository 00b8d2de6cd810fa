/*
 * Wraps a fragment shader and exposes setters that write lyric rendering parameters into its named
 * uniforms. Each uniform handle is looked up from mShader once, while the property initializers
 * run during construction, and each setter only writes a value or texture into a handle. Six
 * groups of per-sentence uniforms are built with suffixes 1 to 6, so the code looks up names such
 * as lrcTexture1 through lrcTexture6.
 */
package lyric4

import app.geom.PointF2
import app.geom.Point2 as PointI2
import app.geom.Point3F as PointF3
import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.ShaderProgram
import com.tencent.intoo.component.globjects.core.Texture

/**
 * The fragment shader source goes straight to SimpleGlProgram, and mShader, used by every field
 * below, comes from that base class.
 */
class LyricShaderProgram(fragmentShader: String) : SimpleGlProgram(fragmentShader) {

    //<editor-fold defaultstate="collapsed" desc="Shader Variable">

    private val inputTexture = mShader.textureUniform("inputImageTexture")

    fun setInputTexture(texture: Texture) = inputTexture.setTexture(texture)

    /**
     * 持续时间
     */
    private val currentDuration = mShader.intUniform("currentDuration")

    /**
     * 当前播放流的时间（毫秒）
     */
    private val currentTime = mShader.intUniform("currentTime")

    /**
     * 正在唱的歌词处于唱第几个字
     */
    private val subProgress = mShader.floatUniform("subProgress")

    /**
     * 当前的显示模式
     */
    private val mode = mShader.intUniform("mode")

    /**
     * 当前的显示类型
     */
    private val type = mShader.intUniform("type")

    /**
     * 用来存储画布的高、宽比率
     */
    private val canvasRatio = mShader.floatUniform("canvasRatio")

    /**
     *  用来直接设置颜色值
     */
    private val textColor = mShader.vec3Uniform("textColor")

    /**
     * 辅助纹理的子图数量
     */
    private val auxiliarySubImageCount = mShader.intUniform("auxiliarySubImageCount")

    /**
     * 设置辅助纹理的显示比例
     */
    private val auxiliaryScaleRatio = mShader.vec2Uniform("auxiliaryScaleRatio")

    /**
     *  辅助纹理
     */
    private val auxiliaryTexture = mShader.textureUniform("auxiliaryTexture")

    fun setAuxiliarySubImageCount(count: Int) = auxiliarySubImageCount.setValue(count)

    fun setAuxiliaryTexture(
            subImageCount: Int,
            texture: Texture?,
            outputWidth: Float,
            outputHeight: Float) {
        auxiliaryTexture.setTexture(texture)
        // The output width and height are stored unchanged as one vec2 in the scale-ratio uniform.
        auxiliaryScaleRatio.setValue(PointF2(outputWidth, outputHeight))
    }

    /**
     * Takes height first and stores height divided by width, so height 1080 with width 1920 gives
     * 0.5625; a zero width stores 0 instead of Infinity or NaN.
     */
    fun setCanvasRatio(height: Int, width: Int) {
        canvasRatio.setValue(
                if (width == 0)
                    0f
                else
                    height.toFloat() / width.toFloat())
    }

    /**
     * This setter sits above the characterDirection property it writes, which is fine because that
     * property is initialized during construction, before any outside call can reach this method.
     */
    fun setCharacterDirection(direction: Int) = characterDirection.setValue(direction)

    /**
     * 文字方向
     */
    private val characterDirection = mShader.intUniform("characterDirection")

    /**
     * 当前这句歌词的分段标记数组（1|0）
     */
    private val singPart = mShader.intArrayUniform("singPart")

    /**
     * 当前播放的行
     */
    private val currentLine = mShader.intUniform("currentLine")

    /**
     * A 图纹理
     */
    private val imageATexture = mShader.textureUniform("imageATexture")

    /**
     * B 图纹理
     */
    private val imageBTexture = mShader.textureUniform("imageBTexture")

    /**
     * A 图比率
     */
    private val imageATextureRatio = mShader.vec2Uniform("imageATextureRatio")

    /**
     * B 图比率
     */
    private val imageBTextureRatio = mShader.vec2Uniform("imageBTextureRatio")

    /**
     * 补光纹理
     */
    private val makeUpTexture = mShader.textureUniform("makeUpTexture")

    /**
     * 补光纹理比率
     */
    private val makeUpTextureRatio = mShader.vec2Uniform("makeUpTextureRatio")

    /**
     * The texture and its ratio are always written together; a null texture is passed on to
     * setTexture as it is, and the ratio is still written.
     */
    fun setMakeUpTexture(makeUpTexture: Texture?,
            width: Float,
            height: Float) {
        this.makeUpTexture.setTexture(makeUpTexture)
        makeUpTextureRatio.setValue(PointF2(width, height))
    }

    /**
     * 单句歌词的纹理及参数
     */
    private class SentenceUniforms(val index: Int, shader: ShaderProgram) {

        init {
            // A negative index fails with IllegalArgumentException before any uniform below is
            // looked up.
            require(index >= 0)
        }

        /**
         * Each name gets the index appended, so index 2 binds lrcTexture2, scaleRatio2,
         * wordCount2, wordPos2 and currentSubDuration2.
         */
        val lrcTexture = shader.textureUniform("lrcTexture$index")

        val scaleRatio = shader.vec2Uniform("scaleRatio$index")

        val wordCount = shader.intUniform("wordCount$index")

        val wordPositions = shader.vec2ArrayUniform("wordPos$index")

        /**
         * 当前唱到的歌词的第几个子片段
         */
        val currentSubDuration = shader.intUniform("currentSubDuration$index")
    }

    /**
     * The index is an array slot from 0 to 5, not the uniform suffix, so index 0 writes
     * lrcTexture1 and index 5 writes lrcTexture6. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setSentence(
            index: Int,
            sentenceBmpTexture: Texture?,
            ratioX: Float,
            ratioY: Float,
            wordPositions: Array<PointF2>,
            currentSubDuration: Int) {
        sentenceUniforms[index].lrcTexture.setTexture(sentenceBmpTexture)
        sentenceUniforms[index].scaleRatio.setValue(PointF2(ratioX, ratioY))
        // The word count is taken from the length of the positions array, so both uniforms
        // describe the same number of words; an empty array writes 0.
        sentenceUniforms[index].wordCount.setValue(wordPositions.size)
        sentenceUniforms[index].wordPositions.setValues(wordPositions)
        sentenceUniforms[index].currentSubDuration.setValue(currentSubDuration)
    }

    /**
     * 歌词纹理，共6个，下标从1开始
     */
    private val sentenceUniforms = Array(6) { SentenceUniforms(it + 1, mShader) }

    /**
     * 唱词的位置
     */
    private val lyricPosition = mShader.vec2Uniform("lyricPosition")

    fun setLyricPosition(position: PointF2) = lyricPosition.setValue(position)

    /**
     * 播放歌词的颜色列表
     */
    private val singColor = mShader.vec3ArrayUniform("singColor")

    fun setSingColor(colors: Array<PointF3>) = singColor.setValues(colors)

    /**
     * 播放歌词的时间条
     */
    private val singTime = mShader.ivec2ArrayUniform("singTime")

    /**
     * Each PointI2 carries two integer millisecond values and is written as one entry of an ivec2
     * array.
     */
    fun setSingTime(sentencesSingTimeMs: Array<PointI2>) = singTime.setValues(sentencesSingTimeMs)

    fun setSingPart(array: IntArray) = singPart.setValues(array)

    fun setCurrentLine(line: Int) = currentLine.setValue(line)

    fun setCurrentTime(time: Int) = currentTime.setValue(time)

    fun setTextColor(rFloat: Float,
            gFloat: Float,
            bFloat: Float) = textColor.setValue(PointF3(rFloat, gFloat, bFloat))

    fun setCurrentDuration(currentDuration: Int) = this.currentDuration.setValue(currentDuration)

    /**
     * Mode and type are only ever written as a pair; no setter changes just one of them.
     */
    fun setModeAndType(mode: Int, type: Int) {
        this.mode.setValue(mode)
        this.type.setValue(type)
    }

    /**
     * As with the A image, a null texture is forwarded as it is while the ratio is still written.
     */
    fun setImageBTexture(imageBTexture: Texture?,
            ratioWidth: Float,
            ratioHeight: Float) {
        this.imageBTexture.setTexture(imageBTexture)
        imageBTextureRatio.setValue(PointF2(ratioWidth, ratioHeight))
    }

    /**
     * The texture and its width and height ratio are set in one call, so they cannot drift apart.
     */
    fun setImageATexture(imageATexture: Texture?,
            ratioWidth: Float,
            ratioHeight: Float) {
        this.imageATexture.setTexture(imageATexture)
        imageATextureRatio.setValue(PointF2(ratioWidth, ratioHeight))
    }

    fun setSubProgress(subProgress: Float) = this.subProgress.setValue(subProgress)

    //</editor-fold>

    companion object
}
