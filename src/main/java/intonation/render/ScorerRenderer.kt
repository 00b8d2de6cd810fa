/*
 * Draws the scorer overlay, one frame per renderFrame call, into an output texture through a
 * Framebuffer using an IntonationProgram. onInit creates the owned layer textures and the
 * framebuffer (state 0 to 1). configure builds the program from the config's shader source and
 * loads the atmosphere, pitch ball and total score images. setInput, setOutput and
 * setFrameProvider supply the rest, and onRelease frees it all (state 1 to 2). For each frame,
 * state from the provider at the given timestamp is combined with the static config, and each
 * layer's texture and ScaleCalculator scale are pushed to the program before it draws. Tail light
 * and custom animation images are reloaded only when their path changes.
 */
package intonation.render

import android.text.TextUtils
import app.effect.ScoreBarConfig
import app.effect.ScorerConfig
import app.geom.Point4F
import app.image.disk.DiskBitmapLoader
import app.scorer.ScorerRenderSetting
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.core.utils.RGBA
import task.state.TaskState2
import util.ext.Size2

class ScorerRenderer : TaskState2() {
    /**
     * This is set by the caller, yet onRelease releases it, whereas outputTexture is never
     * released here.
     */
    private var inputTexture: Texture? = null
    private var outputTexture: Texture? = null
    private var outputSize: Size2? = null

    @Volatile private var frameConfig: ScorerRenderSetting? = null

    private var config: ScorerConfig? = null // 基础资源配置
    private var frameProvider: RenderInfoProvider? = null // 逐帧渲染状态提供器
    private var atmosphereTexture: Texture? = null // 氛围层纹理
    private var atmosphereSize: Size2? = null // 氛围层纹理尺寸
    private var pitchBallTexture: Texture? = null // 音调球纹理
    private var pitchBallSize: Size2? = null // 音调球纹理尺寸
    private var totalScoreTexture: Texture? = null // 总分动画纹理
    private var totalScoreSize: Size2? = null // 总分动画纹理尺寸
    private var sentenceTexture: Texture? = null // 句子尾灯纹理
    private var sentenceCache: Pair<String, Size2>? = null // 句子尾灯缓存
    private var textTexture: Texture? = null // 自定义动画纹理
    private var textCache: Pair<String, Size2>? = null // 自定义动画纹理缓存
    private var pipeline: Framebuffer? = null
    private var renderer: IntonationProgram? = null
    /**
     * Used only to load an image path into a texture; each load returns the size that is stored
     * for scaling.
     */
    private var viewport: DiskBitmapLoader = DiskBitmapLoader(0, 0)

    /**
     * Runs only from state 0, so repeated calls don't recreate textures; the program itself is
     * built later in configure.
     */
    override fun onInit() {
        if (stateOf() != 0) return
        setState(1)
        atmosphereTexture = Texture()
        pitchBallTexture = Texture()
        totalScoreTexture = Texture()
        sentenceTexture = Texture()
        textTexture = Texture()
        pipeline = Framebuffer()
    }

    /**
     * Runs only from state 1 and moves to 2. onInit needs state 0, so a released renderer can't be
     * initialised again. Sizes, caches and config stay as they are, but renderFrame and configure
     * return early in state 2.
     */
    override fun onRelease() {
        if (stateOf() != 1) return
        setState(2)

        inputTexture?.release()
        inputTexture = null
        atmosphereTexture?.release()
        atmosphereTexture = null
        pitchBallTexture?.release()
        pitchBallTexture = null
        totalScoreTexture?.release()
        totalScoreTexture = null
        sentenceTexture?.release()
        sentenceTexture = null
        textTexture?.release()
        textTexture = null
        pipeline?.release()
        pipeline = null
        renderer?.release()
        renderer = null
    }

    /**
     * This has no effect before configure creates the program, and the mode is not stored, so a
     * later configure builds a fresh program without it.
     */
    fun setDrawMode(mode: Int) {
        renderer?.setCharacterDirection(mode)
    }

    /**
     * Returns -2 unless in state 1, otherwise 0. A null config drops the program, after which
     * renderFrame returns false. Otherwise the old program is released before the new one is
     * built, and the three static images are reloaded; a null path leaves that texture and its
     * stored size unchanged.
     */
    fun configure(config: ScorerConfig?): Int {
        if (stateOf() != 1) return -2
        this.config = config
        if (null == config) {
            renderer?.release()
            renderer = null
            return 0
        }

        renderer?.release()
        renderer = IntonationProgram(config.shaderInfo.getShaderSource())

        setAtmosphereTexturePath(config.assetTexturePath)
        setPitchBallTexturePath(config.panelConfig.backgroundTexturePath)
        setTotalScoreTexturePath(config.scoreBarConfig.texturePath)
        return 0
    }

    fun setInput(input: Texture) {
        this.inputTexture = input
    }

    /**
     * Zero or negative sizes throw, which keeps the output height used as a divisor in
     * ScaleCalculator non-zero.
     */
    fun setOutput(output: Texture, size: Size2) {
        if (size.width <= 0 || size.height <= 0) {
            throw IllegalArgumentException("invalid output size: $size")
        }
        this.outputTexture = output
        this.outputSize = size
    }

    fun setFrameConfig(frameConfig: ScorerRenderSetting?) {
        this.frameConfig = frameConfig
    }

    /**
     * Returns false and draws nothing unless the renderer is initialised and the program, input,
     * output and its size, atmosphere texture with a loaded size, config and provider are all
     * present. The pitch ball, total score, tail light and text layers are optional and handled
     * inside their helpers.
     */
    fun renderFrame(presentationTimeMs: Long): Boolean {
        if (stateOf() != 1) return false
        val pipeline = this.pipeline ?: return false
        val renderer = this.renderer ?: return false
        val inputTexture = this.inputTexture ?: return false
        val outputTexture = this.outputTexture ?: return false
        val outputSize = this.outputSize ?: return false
        val atmosphereTexture = this.atmosphereTexture ?: return false
        val atmosphereSize = this.atmosphereSize ?: return false
        val config = this.config ?: return false
        val provider = frameProvider ?: return false

        // Fetched once per call: every per-frame value below comes from frameInfo, while layout
        // values come from config.
        val frameInfo = provider.getSceneRenderInfo(presentationTimeMs)

        renderer.setTexture(inputTexture)
        renderer.setRatio(outputSize.width, outputSize.height)
        renderer.setCanvasRatio(outputSize.width, outputSize.height)

        // 氛围层纹理使用分离缩放
        val atmosPair = ScaleCalculator.calculateScale(atmosphereSize, outputSize)
        // For example, a 720x200 atmosphere image on a 1440x720 output gets base 2, scaleX
        // (720/1440)*2 = 1.0 and scaleY 2*(200/720) ≈ 0.556.
        renderer.setAssetTexture(atmosphereTexture, atmosPair.first, atmosPair.second)

        // 使用最新的 config 数据
        renderer.setNotMode(config.panelConfig.noteMode)
        renderer.setMarkPos(frameInfo.pitchBallPos.positionX, frameInfo.pitchBallPos.positionY)
        renderer.setCanvasTop(config.topMarginToParent)
        renderer.setDotMark(frameInfo.dotMarkData)
        renderer.setBlockCount(config.panelConfig.noteBlockCount)
        renderer.setShowHeight(config.panelConfig.panelHeightRatio)
        renderer.setXBaseline(frameInfo.firstOffset) // 每一段的开始位置
        renderer.setYBaseline(config.panelConfig.panelBottomMarginTop)
        renderer.setPanelTextureTopLine(config.panelConfig.panelMarginTop)
        renderer.setAtmosphere(frameInfo.atmosphere) // 氛围条的进度
        renderer.setIsHit(if (frameInfo.isHit) 1 else 0) // 当前是否击中分段

        // 总分动画
        drawTotalScore(renderer, config.scoreBarConfig, frameInfo.totalScore, outputSize)

        // 句子尾灯
        drawSentence(renderer, frameInfo.tailLightInfo, outputSize)

        // 音调球纹理
        drawPitchBall(renderer, outputSize)

        // 自定义动画
        drawTextLayer(renderer, frameInfo.atmosphereInfo, outputSize)

        // 主题色
        applyGradientColors(renderer)

        // The draw call runs between attachTexture and unbind, so its result lands in
        // outputTexture at outputSize.
        pipeline.attachTexture(outputTexture, outputSize.width, outputSize.height)
        renderer.draw()
        pipeline.unbind()
        return true
    }

    /**
     * When the layer is hidden (visibility 0) or its path is empty, the slot is set to a null
     * texture with zero scale and position, because the same program persists across frames. A new
     * path is loaded into the single textTexture and cached with its size. An unchanged path
     * reuses the texture without reloading.
     */
    private fun drawTextLayer(renderer: IntonationProgram, atmosphereInfo: AtmosphereRenderInfo, outputSize: Size2) {
        val textTexture = this.textTexture
        if (textTexture != null && atmosphereInfo.visibility != 0) {
            val path = atmosphereInfo.animPath
            if (TextUtils.isEmpty(path)) {
                renderer.setCustomAnimTexture1(null, 0F, 0F)
                renderer.setCustomAnimPos1(0F, 0F)
                return
            }
            // The cache key is the path string alone, so a different image behind the same path is
            // not picked up.
            if (this.textCache?.first != path) {
                this.textCache = Pair(path, viewport.loadPathToTexture(textTexture, path))
            }
            textCache?.let {
                val pair = ScaleCalculator.calculateScale(it.second, outputSize)
                renderer.setCustomAnimTexture1(textTexture, pair.first, pair.second)
                renderer.setCustomAnimPos1(atmosphereInfo.position.xPosition, atmosphereInfo.position.yPosition)
            }
        } else {
            renderer.setCustomAnimTexture1(null, 0F, 0F)
            renderer.setCustomAnimPos1(0F, 0F)
        }
    }

    /**
     * There is no visibility flag: the pitch ball is set whenever its size is known, and
     * pitchBallSize is assigned only in setPitchBallTexturePath.
     */
    private fun drawPitchBall(renderer: IntonationProgram, outputSize: Size2) {
        val pitchBallTexture = this.pitchBallTexture
        val pitchBallSize = this.pitchBallSize
        if (pitchBallTexture != null && pitchBallSize != null) {
            val pair = ScaleCalculator.calculateScale(pitchBallSize, outputSize)
            renderer.setPanelTexture(pitchBallTexture, pair.first, pair.second)
        } else {
            renderer.setPanelTexture(null, 0F, 0F)
        }
    }

    /**
     * A hidden tail light, a null path or an empty path clears the slot. Caching works as in
     * drawTextLayer, but no position is passed for this layer.
     */
    private fun drawSentence(renderer: IntonationProgram, tailLightInfo: TailLightRenderInfo, outputSize: Size2) {
        val sentenceTexture = this.sentenceTexture
        if (sentenceTexture != null && tailLightInfo.visibility != 0) {
            val tailLightAssetPath = tailLightInfo.tailLightAssetPath
                ?: run {
                    renderer.setPitchAniTexture(null, 0F, 0F)
                    return
                }
            if (TextUtils.isEmpty(tailLightAssetPath)) {
                renderer.setPitchAniTexture(null, 0F, 0F)
                return
            }
            if (this.sentenceCache?.first != tailLightAssetPath) {
                this.sentenceCache = Pair(tailLightAssetPath, viewport.loadPathToTexture(sentenceTexture, tailLightAssetPath))
            }
            sentenceCache?.let {
                val pair = ScaleCalculator.calculateScale(it.second, outputSize)
                renderer.setPitchAniTexture(sentenceTexture, pair.first, pair.second)
            }
        } else {
            renderer.setPitchAniTexture(null, 0F, 0F)
        }
    }

    /**
     * A missing setting, theme or role color falls back to all-zero RGBA. The three colors are
     * passed in the order A, B, Z.
     */
    private fun applyGradientColors(renderer: IntonationProgram) {
        val roleAColor = this.frameConfig?.themeColor?.roleAColor ?: RGBA(0F, 0F, 0F, 0F)
        val roleBColor = this.frameConfig?.themeColor?.roleBColor ?: RGBA(0F, 0F, 0F, 0F)
        val roleZColor = this.frameConfig?.themeColor?.roleZColor ?: RGBA(0F, 0F, 0F, 0F)
        renderer.setThemeColors(arrayOf(
            Point4F(roleAColor.rgbR, roleAColor.rgbG, roleAColor.rgbB, roleAColor.rgbA),
            Point4F(roleBColor.rgbR, roleBColor.rgbG, roleBColor.rgbB, roleBColor.rgbA),
            Point4F(roleZColor.rgbR, roleZColor.rgbG, roleZColor.rgbB, roleZColor.rgbA)))
    }

    /**
     * Without a loaded total score image this sets nothing at all, whereas the other layers pass a
     * null texture. When animVisibility is 0, progress is 0 and both the score and the next score
     * are totalScore. Otherwise the program gets animStartScore as the score, animEndScore as the
     * next score, and animProgress; for example 80, 90 and 0.5.
     */
    private fun drawTotalScore(renderer: IntonationProgram, scoreBarConfig: ScoreBarConfig, totalScore: TotalScoreRenderInfo, outputSize: Size2) {
        val totalScoreTexture = this.totalScoreTexture
        val totalScoreSize = this.totalScoreSize
        if (totalScoreTexture != null && totalScoreSize != null) {
            val pair = ScaleCalculator.calculateScale(totalScoreSize, outputSize)
            renderer.setTotalScoreTexture(totalScoreTexture, pair.first, pair.second)
            renderer.setTotalScorePos(scoreBarConfig.position.xPosition, scoreBarConfig.position.yPosition)
            var nextScore: Int
            if (totalScore.animVisibility == 0) {
                renderer.setScoreProgress(0f)
                renderer.setTotalScore(totalScore.totalScore)
                nextScore = totalScore.totalScore
            } else {
                renderer.setScoreProgress(totalScore.animProgress)
                renderer.setTotalScore(totalScore.animStartScore)
                nextScore = totalScore.animEndScore
            }
            renderer.setNextScore(nextScore)
        }
    }

    /**
     * Before onInit there is no texture, and a null path returns early; either way the stored size
     * is left as it was. This can be called after configure to replace the image, and the new size
     * is used from the next frame.
     */
    fun setAtmosphereTexturePath(path: String?) {
        atmosphereTexture?.let { texture ->
            atmosphereSize = viewport.loadPathToTexture(texture, path ?: return@let)
        }
    }

    /**
     * Behaves like setAtmosphereTexturePath, but the pitch ball layer is optional in renderFrame.
     */
    fun setPitchBallTexturePath(path: String?) {
        pitchBallTexture?.let { texture ->
            pitchBallSize = viewport.loadPathToTexture(texture, path ?: return@let)
        }
    }

    /**
     * Called only from configure, with the score bar's texture path.
     */
    private fun setTotalScoreTexturePath(path: String?) {
        totalScoreTexture?.let{ texture ->
            totalScoreSize = viewport.loadPathToTexture(texture, path ?: return@let)
        }
    }

    /**
     * renderFrame returns false until a provider is set; the provider is asked once per frame for
     * that timestamp's state.
     */
    fun setFrameProvider(provider: RenderInfoProvider) {
        frameProvider = provider
    }
}
