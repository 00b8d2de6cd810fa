/*
 * Wraps a fragment shader in a SimpleGlProgram and exposes one setter per shader uniform. Each
 * uniform handle is looked up by name from the program while the object is being constructed.
 * After that, the setters only write values into those handles. Each texture setter also takes an
 * x and y value, which it writes as a PointF2 into a paired vec2 uniform. The setters for asset,
 * panel, pitch-animation, total-score and custom-animation textures accept a null texture.
 */
package intonation.render

import app.geom.Point4F
import app.geom.PointF2
import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.Texture

class IntonationProgram(fragmentShader: String) : SimpleGlProgram(fragmentShader) {
    /**
     * Set through setTexture, not through a setter named after this uniform; this is the only
     * texture setter that refuses null.
     */
    protected val inputImageTexture = program.textureUniform("inputImageTexture")

    protected val assetTexture = program.textureUniform("assetTexture")

    /**
     * Written only by setAssetTexture, together with assetTexture, so the texture and its vec2
     * always change in one call.
     */
    protected val assetTextureRatio = program.vec2Uniform("assetTextureRatio")

    protected val canvasRatio = program.floatUniform("canvasRatio")

    protected val canvasTop = program.floatUniform("canvasTop")

    protected val notMode = program.intUniform("notMode")

    protected val markPos = program.vec2Uniform("markPos")

    /**
     * Float array uniform; setDotMark passes the caller's array straight to it.
     */
    protected val dotMark = program.floatArrayUniform("dotMark")

    protected val showHeight = program.floatUniform("showHeight")

    protected val xBaseline = program.floatUniform("xBaseline")

    protected val yBaseline = program.floatUniform("yBaseline")

    protected val panelTexture = program.textureUniform("panelTexture")

    protected val panelTextureRatio = program.vec2Uniform("panelTextureRatio")

    protected val panelTextureTopLine = program.floatUniform("panelTextureTopLine")

    protected val ratio = program.floatUniform("ratio")

    protected val atmosphere = program.floatUniform("atmosphere")

    protected val isHit = program.intUniform("isHit")

    protected val blockCount = program.intUniform("blockCount")

    protected val pitchAniTexture = program.textureUniform("pitchAniTexture")

    protected val pitchAniTextureRatio = program.vec2Uniform("pitchAniTextureRatio")

    protected val totalScore = program.intUniform("totalScore")

    protected val nextScore = program.intUniform("nextScore")

    protected val scoreProgress = program.floatUniform("scoreProgress")

    protected val totalScoreTexture = program.textureUniform("totalScoreTexture")

    protected val totalScoreRatio = program.vec2Uniform("totalScoreRatio")

    protected val totalScorePos = program.vec2Uniform("totalScorePos")

    /**
     * Vec4 array uniform, filled all at once from the Point4F array given to setThemeColors.
     */
    protected val themeColors = program.vec4ArrayUniform("themeColors")

    protected val customAnimTexture1 = program.textureUniform("customAnimTexture1")

    /**
     * Its paired texture setter, setCustomAnimTexture1, writes here, so this name ends in Scale
     * where the other pairs end in Ratio.
     */
    protected val customAnimScale1 = program.vec2Uniform("customAnimScale1")

    protected val customAnimPos1 = program.vec2Uniform("customAnimPos1")

    fun setThemeColors(colors: Array<Point4F>) {
        this.themeColors.setValues(colors)
    }

    fun setAssetTexture(texture: Texture?, x: Float, y: Float) {
        this.assetTexture.setTexture(texture)
        this.assetTextureRatio.setValue(PointF2(x, y))
    }

    /**
     * Stores width divided by height. A height of 0 stores 0 instead, where float division would
     * give Infinity or NaN. For example, 1080 x 1920 gives 0.5625.
     */
    fun setCanvasRatio(width: Int, height: Int) {
        this.canvasRatio.setValue(if (height == 0) 0.0f else width.toFloat() / height.toFloat())
    }

    fun setTexture(texture: Texture) {
        this.inputImageTexture.setTexture(texture)
    }

    fun setCanvasTop(value: Float) {
        this.canvasTop.setValue(value)
    }

    fun setNotMode(value: Int) {
        this.notMode.setValue(value)
    }

    fun setMarkPos(x: Float, y: Float) {
        this.markPos.setValue(PointF2(x, y))
    }

    fun setDotMark(data: FloatArray) {
        this.dotMark.setValue(data)
    }

    fun setShowHeight(value: Float) {
        this.showHeight.setValue(value)
    }

    fun setXBaseline(value: Float) {
        this.xBaseline.setValue(value)
    }

    fun setYBaseline(value: Float) {
        this.yBaseline.setValue(value)
    }

    /**
     * Like the other texture setters, it binds the texture and its vec2 together; passing null
     * still writes the given x and y.
     */
    fun setPanelTexture(texture: Texture?, x: Float, y: Float) {
        this.panelTexture.setTexture(texture)
        this.panelTextureRatio.setValue(PointF2(x, y))
    }

    fun setPanelTextureTopLine(value: Float) {
        this.panelTextureTopLine.setValue(value)
    }

    /**
     * Same formula as setCanvasRatio, but written to the separate ratio uniform; a caller that
     * wants both set must call both.
     */
    fun setRatio(width: Int, height: Int) {
        this.ratio.setValue(if (height == 0) 0.0f else width.toFloat() / height.toFloat())
    }

    fun setAtmosphere(value: Float) {
        this.atmosphere.setValue(value)
    }

    fun setIsHit(value: Int) {
        this.isHit.setValue(value)
    }

    fun setBlockCount(value: Int) {
        this.blockCount.setValue(value)
    }

    fun setPitchAniTexture(texture: Texture?, x: Float, y: Float) {
        this.pitchAniTexture.setTexture(texture)
        this.pitchAniTextureRatio.setValue(PointF2(x, y))
    }

    fun setTotalScore(value: Int) {
        this.totalScore.setValue(value)
    }

    fun setNextScore(value: Int) {
        this.nextScore.setValue(value)
    }

    fun setScoreProgress(value: Float) {
        this.scoreProgress.setValue(value)
    }

    fun setTotalScoreTexture(texture: Texture?, x: Float, y: Float) {
        this.totalScoreTexture.setTexture(texture)
        this.totalScoreRatio.setValue(PointF2(x, y))
    }

    /**
     * Position only; the total-score texture and its ratio are set separately by
     * setTotalScoreTexture.
     */
    fun setTotalScorePos(x: Float, y: Float) {
        this.totalScorePos.setValue(PointF2(x, y))
    }

    fun setCustomAnimTexture1(texture: Texture?, x: Float, y: Float) {
        this.customAnimTexture1.setTexture(texture)
        this.customAnimScale1.setValue(PointF2(x, y))
    }

    fun setCustomAnimPos1(x: Float, y: Float) {
        this.customAnimPos1.setValue(PointF2(x, y))
    }

    /**
     * Declared after the setters, but Kotlin runs property initializers in declaration order
     * during construction, so this handle is ready before any setter can be called.
     */
    protected val characterDirection = program.intUniform("characterDirection")

    /**
     * 舞台设置
     */
    fun setCharacterDirection(value: Int) {
        this.characterDirection.setValue(value)
    }
}
