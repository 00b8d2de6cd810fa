/*
 * Binds a fragment shader's uniforms by their GLSL names through SimpleGlProgram. Its setters
 * store values for the fly-note, hit mark, score, achievement, combo and character-animation
 * effects laid over an input image. Each setter writes only its own uniforms and keeps no other
 * state. Every effect-texture setter also fills a vec2 that pairs the image ratio with the canvas
 * ratio.
 */
package intonation.render

import app.gl.filter.SimpleGlProgram
import app.geom.PointF2
import com.tencent.intoo.component.globjects.core.Texture

class AchievementFrameShader(fragmentShader: String) : SimpleGlProgram(fragmentShader) {
    /**
     * Base image texture, set through setInputImageTexture.
     */
    private val inputImageTexture = program.textureUniform("inputImageTexture")

    private val ratio = program.floatUniform("ratio") // canvasWidth/canvasHeight
    private val canvasRatio = program.floatUniform("canvasRatio") // canvasWidth/canvasHeight

    // 音符飞行数据
    private val flyNoteDest = program.vec2Uniform("flyNoteDest") // 目标位置

    private val flyNoteTexture = program.textureUniform("flyNoteTexture")
    /**
     * setFlyNoteTexture fills this as (imageRatio, canvasRatio). scoreScaleRatio,
     * achievementScaleRatio and animateTextureRatio use the same layout.
     */
    private val flyNoteScaleRatio = program.vec2Uniform("flyNoteScaleRatio")

    /**
     * 命中等级标识特效
     */

    private val markPos = program.vec2Uniform("markPos")
    private val flyNoteProgress = program.floatUniform("flyNoteProgress")
    private val noteHitCount = program.intUniform("noteHitCount") // 击打音符数量

    /**
     * 本句分数
     */
    // 得分数字
    private val scoreTexture = program.textureUniform("scoreTexture")
    private val scoreScaleRatio = program.vec2Uniform("scoreScaleRatio")
    private val scoreProgress = program.floatUniform("scoreProgress")
    private val score = program.intUniform("score")
    // 总分 + 本句分数
    private val scoreStartPos = program.vec2Uniform("scoreStartPos") //总分的数字位置
    private val scoreEndPos = program.vec2Uniform("scoreEndPos") //加上本句分数后的数字位置

    /**
     * 成就等级标识特效
     */
    private val achievementTexture = program.textureUniform("achievementTexture")
    private val achievementScaleRatio = program.vec2Uniform("achievementScaleRatio")
    private val achievementProgress = program.floatUniform("achievementProgress")

    /**
     * 增加combo数字
     */
    private val comboNum = program.intUniform("comboNum")

    /**
     * 音乐角色特效
     */
    private val animateTexture = program.textureUniform("animateTexture")
    private val animateTextureRatio = program.vec2Uniform("animateTextureRatio")
    private val animatePos = program.vec2Uniform("animatePos")
    // 朝向
    private val characterDirection = program.intUniform("characterDirection")

    fun setAchievementProgress(inputValue: Float) {
        achievementProgress.value = inputValue
    }

    /**
     * A null texture is accepted and stored as is; the ratio pair is written either way.
     */
    fun setAchievementTexture(inputValue: Texture?, imageRatio: Float, canvasRatio: Float) {
        achievementTexture.texture = inputValue
        achievementScaleRatio.value = PointF2(imageRatio, canvasRatio)
    }

    /**
     * The vec2 holds a position value in x and a flip-direction weight in y, not an x/y point.
     * setFlyNoteDest and setMarkPos pack theirs the same way.
     */
    fun setAnimatePos(inputValue: Float, flipDirectionWeight: Float) {
        animatePos.value = PointF2(inputValue, flipDirectionWeight)
    }

    /**
     * Stores width over height, or 0 when height is 0. For example, 1080 by 1920 gives 0.5625.
     */
    fun setCanvasRatio(width: Int, height: Int) {
        canvasRatio.value = if (height == 0) 0f else width.toFloat() / height
    }

    fun setComboNum(inputValue: Int) {
        comboNum.value = inputValue
    }

    /**
     * Passed through as an int with no range check.
     */
    fun setCharacterDirection(inputValue: Int) {
        characterDirection.value = inputValue
    }

    fun setFlyNoteDest(inputValue: Float, flipDirectionWeight: Float) {
        flyNoteDest.value = PointF2(inputValue, flipDirectionWeight)
    }

    fun setFlyNoteProgress(inputValue: Float) {
        flyNoteProgress.value = inputValue
    }

    fun setFlyNoteTexture(inputValue: Texture?, imageRatio: Float, canvasRatio: Float) {
        flyNoteTexture.texture = inputValue
        flyNoteScaleRatio.value = PointF2(imageRatio, canvasRatio)
    }

    /**
     * Non-null, unlike the effect textures.
     */
    fun setInputImageTexture(texture: Texture) {
        inputImageTexture.texture = texture
    }

    fun setNoteHitCount(inputValue: Int) {
        noteHitCount.value = inputValue
    }

    fun setMarkPos(inputValue: Float, flipDirectionWeight: Float) {
        markPos.value = PointF2(inputValue, flipDirectionWeight)
    }

    fun setAnimateTexture(inputValue: Texture?, imageRatio: Float, canvasRatio: Float) {
        animateTexture.texture = inputValue
        animateTextureRatio.value = PointF2(imageRatio, canvasRatio)
    }

    /**
     * Same width-over-height rule as setCanvasRatio, written to the ratio uniform instead.
     */
    fun setRatio(width: Int, height: Int) {
        ratio.value = if (height == 0) 0f else width.toFloat() / height
    }

    fun setScore(inputValue: Int) {
        score.value = inputValue
    }

    /**
     * Unlike the flip-weighted setters, this takes a plain x and y pair, as setScoreStartPos does.
     */
    fun setScoreEndPos(inputValueX: Float, inputValueY: Float) {
        scoreEndPos.value = PointF2(inputValueX, inputValueY)
    }

    fun setScoreStartPos(inputValueX: Float, inputValueY: Float) {
        scoreStartPos.value = PointF2(inputValueX, inputValueY)
    }

    fun setScoreTexture(inputValue: Texture?, imageRatio: Float, canvasRatio: Float) {
        scoreTexture.texture = inputValue
        scoreScaleRatio.value = PointF2(imageRatio, canvasRatio)
    }

    /**
     * Progress values pass through unclamped, as in setFlyNoteProgress and setAchievementProgress.
     */
    fun setScoreProgress(inputValue: Float) {
        scoreProgress.value = inputValue
    }
}
