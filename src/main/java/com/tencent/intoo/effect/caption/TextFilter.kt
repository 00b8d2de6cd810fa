/*
 * Binds the inputs of a caption shader: the input image, the word texture, an optional auxiliary
 * texture with its scale, the canvas aspect ratio, timing values, and the word layout. Each setter
 * only pushes a value into its uniform, so callers set whatever changed before drawing.
 * setWordLayout flattens a CharacterPosition into three arrays: rowPos with row heights, colCount
 * with segments per row, and wordPos with every row's segments concatenated in row order. It
 * clamps these to 10 rows and 20 segments, logging when it trims.
 */
package com.tencent.intoo.effect.caption

import app.filter.ShaderProgram
import app.geom.PointF2
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture

class TextFilter : ShaderProgram {
    val inputTextureUniform = uniformFactory.createTextureUniform("inputImageTexture")
    val wordTextureUniform = uniformFactory.createTextureUniform("wordTexture")
    val auxiliaryTextureUniform = uniformFactory.createTextureUniform("auxiliaryTexture")
    val auxiliaryScaleRatioUniform = uniformFactory.createVec2Uniform("auxiliaryScaleRatio")
    val canvasRatioUniform = uniformFactory.createFloatUniform("canvasRatio")
    val wordRatioUniform = uniformFactory.createVec2Uniform("wordRatio")
    val rowPosUniform = uniformFactory.createFloatArrayUniform("rowPos")
    val colCountUniform = uniformFactory.createIntArrayUniform("colCount")
    val wordPosUniform = uniformFactory.createVec2ArrayUniform("wordPos")
    val durationUniform = uniformFactory.createFloatUniform("duration")
    val progressUniform = uniformFactory.createFloatUniform("progress")
    val changePointUniform = uniformFactory.createFloatUniform("changePoint")
    val playTimeUniform = uniformFactory.createFloatUniform("playTime")
    val videoTimeUniform = uniformFactory.createFloatUniform("videoTime")
    val isEnglishUniform = uniformFactory.createIntUniform("isEnglish")

    /** Constructor for a compiled shader binary  */
    constructor(format: Int, binary: ByteArray) : super(format, binary)

    /** Constructor for Shader Source  */
    constructor(fragmentShader: String) : super(fragmentShader)

    fun setAuxiliaryTexture(texture: Texture?, scaleRatioX: Float, scaleRatioY: Float) {
        // A null texture is passed through as is, together with the scale.
        auxiliaryTextureUniform.setTexture(texture)
        auxiliaryScaleRatioUniform.setValue(PointF2(scaleRatioX, scaleRatioY))
    }

    /**
     * Aspect ratio as width over height, e.g. 1280x720 gives 1.778; float division, so a zero
     * height yields infinity or NaN rather than an exception.
     */
    fun setCanvasSize(width: Int, height: Int) = canvasRatioUniform.setValue(width.toFloat() / height.toFloat())

    fun setChangePoint(point: Float) = changePointUniform.setValue(point)

    fun setDuration(duration: Float) = durationUniform.setValue(duration)

    /**
     * Sets the input image texture.
     */
    fun setInputTexture(texture: Texture) = inputTextureUniform.setTexture(texture)

    fun setPlayTime(playTime: Float) = playTimeUniform.setValue(playTime)

    fun setProgress(progress: Float) = progressUniform.setValue(progress)

    fun setWordLayout(texture: Texture, wordRatio: PointF2, characterPosition: CharacterPosition, isEnglish: Boolean) {
        wordTextureUniform.setTexture(texture)
        wordRatioUniform.setValue(wordRatio)
        // Sent as an int, 1 or 0.
        isEnglishUniform.setValue(if (isEnglish) 1 else 0)

        // Rows beyond this cap are cut from rowPos by copyOf.
        val maxRowSize = 10

        val rowHeight = characterPosition.rowHeight
        val rowSize = rowHeight.size

        val utilRowHeight: FloatArray =
            if (rowSize > maxRowSize) {
                LogUtil.e("TextFilter", "the number of row [$rowSize] out of bound [$maxRowSize]")
                rowHeight.copyOf(maxRowSize)
            } else {
                rowHeight
            }

        rowPosUniform.setValue(utilRowHeight)

        // Sized to all rows, so slots past the cap stay 0.
        val colCount = IntArray(characterPosition.columnPosition.size)
        val wordPointList = ArrayList<PointF2>()
        for (row in characterPosition.columnPosition.indices) {
            // Reached only when rows exceed the cap. The remaining rows are skipped, so colCount
            // and wordPos are still set, from the rows within the cap.
            if (row >= utilRowHeight.size) {
                LogUtil.e("TextFilter", "the number of column info [${characterPosition.columnPosition.size}] larger than row size [${utilRowHeight}]")
                break
            }
            // Since wordPos concatenates rows in order, colCount gives the length of each row's
            // slice.
            colCount[row] = characterPosition.columnPosition[row].size
            if (characterPosition.columnPosition[row].isNotEmpty()) {
                wordPointList.addAll(characterPosition.columnPosition[row])
            }
        }

        // Excess segments are removed from the end, so the last rows lose theirs first.
        val maxWordCount = 20
        if (wordPointList.size > maxWordCount) {
            LogUtil.e("TextFilter", "the number of words [${wordPointList.size}] out of bound [$maxWordCount]")
            while (wordPointList.size > maxWordCount) {
                wordPointList.removeAt(wordPointList.size - 1)
            }
        }
        colCountUniform.setValue(colCount)
        wordPosUniform.setValue(wordPointList.toTypedArray())
    }

    fun setVideoTime(videoTime: Float) = videoTimeUniform.setValue(videoTime)
}
