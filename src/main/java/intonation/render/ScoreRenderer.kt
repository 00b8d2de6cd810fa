/*
 * Draws achievement overlays (fly note, sentence score and rank with an optional background) over
 * an input texture, into an output texture. TaskState2's state gates the lifecycle: onInit does
 * its setup only at state 0, setEffectConfig and render need state 1, and onRelease frees
 * resources only at state 1. setEffectConfig compiles the shader from the config and loads images
 * into textures created in onInit. For each frame, render gets info from the provider and passes
 * it through the three apply methods to set uniforms, then draws through a framebuffer into the
 * output. The textures are reused: loading an image overwrites the texture it goes into.
 */
package intonation.render

import app.effect.AchievementConfig
import app.effect.FlyNoteConfig
import app.effect.SentenceScoreConfig
import util.TextFormatter
import app.image.disk.DiskBitmapLoader
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.intonation.parser.IxmeLioConfig
import com.tencent.intoo.intonation.render.IxmeLioRenderInfo
import task.state.TaskState2
import util.ext.Size2

internal class ScoreRenderer : TaskState2() {
    /**
     * Inner cache that keeps one rank texture plus the rank it was last loaded for.
     */
    private val ixmeLioCache = IxmeLioCache()

    private var shaderProgram: AchievementFrameShader? = null
    private var effectConfig: AchievementConfig? = null

    private var inputTexture: Texture? = null
    private var outputTexture: Texture? = null
    private var outputSize: Size2? = null
    /**
     * Framebuffer that render attaches the output texture to before drawing.
     */
    private var blendProgram: Framebuffer? = null

    private var pitchTexture: Texture? = null
    /**
     * Image size returned when the fly-note image was loaded. It is kept beside pitchTexture and
     * stays null until a config is applied.
     */
    private var pitchSize: Size2? = null
    private var totalScoreTexture: Texture? = null
    /**
     * Score texture paired with its loaded image size; set only by setTotalScoreConfig.
     */
    private var totalScoreEntry: Pair<Texture, Size2>? = null
    private var backgroundTexture: Texture? = null
    /**
     * Path and size of the background image last loaded into backgroundTexture. Comparing against
     * this path lets applyIxmeLio skip loading an image that is already there.
     */
    private var backgroundEntry: Pair<String, Size2>? = null
    private val textureLoader = DiskBitmapLoader(0, 0)

    private var renderInfoProvider: RenderInfoProvider? = null
    /**
     * Kept so a shader built later by setEffectConfig gets the last mode, whichever of the two
     * setters runs first.
     */
    private var renderMode: Int? = null

    override fun onInit() {
        // Setup runs only at state 0, after syncToggle(1); at any other state the call does
        // nothing.
        if (state == 0) {
            syncToggle(1)
            pitchTexture = Texture()
            totalScoreTexture = Texture()
            backgroundTexture = Texture()
            ixmeLioCache.createRankTexture()
            blendProgram = Framebuffer()
        }
    }

    override fun onRelease() {
        // Teardown runs only at state 1, after syncToggle(2); the owned textures, cache,
        // framebuffer and shader are each released once and set to null.
        if (state == 1) {
            syncToggle(2)
            // Only the reference is dropped; the input and output textures are not released here.
            inputTexture = null
            pitchTexture?.let {
                it.release()
                pitchTexture = null
            }
            totalScoreTexture?.let {
                it.release()
                totalScoreTexture = null
            }
            backgroundTexture?.let {
                it.release()
                backgroundTexture = null
            }
            ixmeLioCache.release()
            blendProgram?.let {
                it.release()
                blendProgram = null
            }
            shaderProgram?.let {
                it.release()
                shaderProgram = null
            }
        }
    }

    /**
     * Returns -2 without changing anything outside state 1, and 0 otherwise. A null config removes
     * the shader, which makes render return false.
     */
    fun setEffectConfig(achievementConfig: AchievementConfig?): Int {
        if (state != 1) return -2
        effectConfig = achievementConfig
        if (achievementConfig == null) {
            shaderProgram?.let {
                it.release()
                shaderProgram = null
            }
        } else {
            // The previous shader is released before the new one is compiled from the config's
            // shader source.
            shaderProgram?.release()
            shaderProgram = AchievementFrameShader(achievementConfig.shaderInfo.getShaderSource())
            // Applies a mode set earlier to the new shader.
            renderMode?.let { shaderProgram?.setCharacterDirection(it) }
            // Loads the fly-note and score images into the existing textures, then resets the rank
            // cache so the next rank lookup uses the new config.
            setPitchConfig(achievementConfig.flyNoteConfig)
            setTotalScoreConfig(achievementConfig.sentenceScoreConfig)
            ixmeLioCache.setConfig(achievementConfig.ixmeLioConfig)
        }
        return 0
    }

    fun setInputTexture(input: Texture) {
        inputTexture = input
    }

    fun setOutputTexture(output: Texture, size: Size2) {
        // Throws for a zero or negative width or height before storing anything, so the old target
        // is kept.
        if (size.width <= 0 || size.height <= 0) throw IllegalArgumentException("invalid output size: $size")
        outputTexture = output
        outputSize = size
    }

    private fun setPitchConfig(pitchConfig: FlyNoteConfig) {
        // Does nothing if the texture does not exist, which is the case before onInit or after
        // onRelease.
        val texture = pitchTexture ?: return
        pitchSize = textureLoader.loadPathToTexture(texture, pitchConfig.texturePath)
    }

    private fun setTotalScoreConfig(totalScoreConfig: SentenceScoreConfig) {
        val texture = totalScoreTexture ?: return
        val size = textureLoader.loadPathToTexture(texture, totalScoreConfig.texturePath)
        totalScoreEntry = texture to size
    }

    fun setRenderInfoProvider(provider: RenderInfoProvider) {
        renderInfoProvider = provider
    }

    fun setRenderMode(renderMode: Int) {
        this.renderMode = renderMode
        shaderProgram?.setCharacterDirection(renderMode)
    }

    fun render(timestamp: Long): Boolean {
        val prog = shaderProgram
        val texture = inputTexture
        val provider = renderInfoProvider
        // Each precondition is checked in turn: state 1, framebuffer, shader, input, output, size,
        // provider and config. If any is missing, nothing is drawn and the method returns false.
        if (state == 1 && blendProgram != null && prog != null && texture != null) {
            val output = outputTexture
            if (output != null) {
                val size = outputSize
                if (size != null && provider != null) {
                    val config = effectConfig
                    if (config != null) {
                        // The provider may hand back shared default info before its samplers
                        // exist; each apply method then uses whatever visibility that info
                        // carries.
                        val renderInfo = provider.getFrameRenderInfo(timestamp)
                        prog.run {
                            setInputImageTexture(texture)
                            setRatio(size.width, size.height)
                            setCanvasRatio(size.width, size.height)
                            applyPitchBall(this, config.flyNoteConfig, size, renderInfo.flyNoteInfo)
                            applyTotalScore(this, config.sentenceScoreConfig, size, renderInfo.scoreInfo)
                            applyIxmeLio(this, config.ixmeLioConfig, size, renderInfo.ixmeLioInfo)
                            // Attaches the output at the full output size, draws, and unbinds
                            // again before returning true.
                            blendProgram!!.attachTexture(output, size.width, size.height)
                            draw()
                            blendProgram!!.unbind()
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun applyPitchBall(prog: AchievementFrameShader, config: FlyNoteConfig, size: Size2, renderInfo: FlyNoteRenderInfo) {
        val texture = pitchTexture
        val pitchBallSize = pitchSize
        // If the effect is hidden or not loaded, every fly-note uniform is zeroed. The shader
        // would otherwise keep the previous frame's values.
        if (texture == null || pitchBallSize == null || renderInfo.visibility == 0) {
            prog.setFlyNoteTexture(null, 0.0f, 0.0f)
            prog.setFlyNoteProgress(0.0f)
            prog.setNoteHitCount(0)
            prog.setMarkPos(0.0f, 0.0f)
            prog.setFlyNoteDest(0.0f, 0.0f)
        } else {
            // The scale comes from the loaded image size compared with the output size.
            val (scaleX, scaleY) = ScaleCalculator.calculateScale(pitchBallSize, size)
            prog.setFlyNoteTexture(texture, scaleX, scaleY)
            prog.setFlyNoteProgress(renderInfo.progress)
            prog.setNoteHitCount(renderInfo.noteHitCount)
            prog.setFlyNoteDest(config.position.xPosition, config.position.yPosition)
            val pitchBallPos = renderInfo.pitchBallPos
            // A missing ball position is sent as 0, 0.
            val x = pitchBallPos?.positionX ?: 0.0f
            val y = pitchBallPos?.positionY ?: 0.0f
            prog.setMarkPos(x, y)
        }
    }

    private fun applyIxmeLio(prog: AchievementFrameShader, config: IxmeLioConfig, size: Size2, renderInfo: IxmeLioRenderInfo) {
        val rankEntry = ixmeLioCache.getRankEntry(renderInfo.rank)
        // No rank image, or hidden rank, clears all rank and background uniforms.
        if (rankEntry == null || renderInfo.rankVisibility == 0) {
            prog.setAchievementProgress(0.0f)
            prog.setComboNum(0)
            prog.setAchievementTexture(null, 0.0f, 0.0f)
            prog.setAnimatePos(0.0f, 0.0f)
            prog.setAnimateTexture(null, 0.0f, 0.0f)
        } else {
            val (x, y) = ScaleCalculator.calculateScale(rankEntry.second, size)
            prog.setAchievementProgress(renderInfo.progress)
            prog.setComboNum(renderInfo.comboCount)
            prog.setAchievementTexture(rankEntry.first, x, y)
            prog.setAnimatePos(config.rankPosition.xPosition, config.rankPosition.yPosition)
            val texture = backgroundTexture
            val path = renderInfo.background
            // If there is no background, the rank uniforms set above stay; only the background
            // slot is cleared.
            if (texture == null || path == null) {
                prog.setAnimateTexture(null, 0.0f, 0.0f)
                return
            }
            // The image is loaded from disk only when the path changes. For example, the same path
            // on 100 frames loads once, while alternating between paths A and B reloads on every
            // frame.
            if (backgroundEntry?.first != path) {
                val loader = textureLoader
                val pathEntry = path to loader.loadPathToTexture(texture, path)
                backgroundEntry = pathEntry
            }
            val (_, backgroundSize) = backgroundEntry ?: return
            val (backgroundX, backgroundY) = ScaleCalculator.calculateScale(backgroundSize, size)
            prog.setAnimateTexture(texture, backgroundX, backgroundY)
        }
    }

    private fun applyTotalScore(prog: AchievementFrameShader, config: SentenceScoreConfig, size: Size2, renderInfo: SentenceScoreRenderInfo) {
        val entry = totalScoreEntry
        // If there is no score texture or the score is hidden, the score texture, progress and
        // both positions are zeroed.
        if (entry == null || renderInfo.visibility == 0) {
            prog.setScoreTexture(null, 0.0f, 0.0f)
            prog.setScoreProgress(0.0f)
            prog.setScoreStartPos(0.0f, 0.0f)
            prog.setScoreEndPos(0.0f, 0.0f)
        } else {
            val (texture, scoreSize) = entry
            // Scales the score image against the output size; the animation start and end
            // positions come from the config.
            val scale = ScaleCalculator.calculateScale(scoreSize, size)
            prog.setScoreTexture(texture, scale.first, scale.second)
            prog.setScoreProgress(renderInfo.progress)
            prog.setScore(renderInfo.score)
            prog.setScoreStartPos(config.animateStartPosition.xPosition, config.animateStartPosition.yPosition)
            prog.setScoreEndPos(config.animateEndPosition.xPosition, config.animateEndPosition.yPosition)
        }
    }

    /**
     * Every rank shares one texture. A new rank overwrites it, so ranks 2, 3, 2 cause three disk
     * loads.
     */
    private inner class IxmeLioCache {
        private val textureLoader = DiskBitmapLoader(0, 0)
        private var rankTexture: Texture? = null
        private var cachedRank = -1
        private var cachedEntry: Pair<Texture, Size2>? = null
        private var config: IxmeLioConfig? = null

        fun getRankEntry(ixmeLio: Int): Pair<Texture, Size2>? {
            // A cache hit returns without touching the disk. setConfig sets cachedRank to -1,
            // which forces a reload for any other rank.
            if (ixmeLio == cachedRank) return cachedEntry
            val texture = rankTexture ?: return null
            val texturePath = getRankTexturePath(ixmeLio) ?: return null
            // The rank is cached only after a successful lookup; a null texture or path returns
            // null and leaves the cache unchanged.
            val entry = texture to textureLoader.loadPathToTexture(texture, texturePath)
            cachedEntry = entry
            cachedRank = ixmeLio
            return entry
        }

        fun createRankTexture() {
            rankTexture = Texture()
        }

        fun release() {
            rankTexture?.release()
            rankTexture = null
            cachedEntry = null
        }

        fun setConfig(config: IxmeLioConfig) {
            // Resets the cached rank so the next lookup rebuilds the path from the new directory
            // and prefix.
            cachedRank = -1
            this.config = config
        }

        /**
         * Builds the path from the config's directory, file prefix and the rank number; returns
         * null if no config has been set.
         */
        private fun getRankTexturePath(rank: Int): String? {
            val config = config
            return if (config == null) null else TextFormatter.buildTexturePath(
                config.ixmeLioTextureDir,
                config.ixmeLioTextureFilePrefix,
                rank
            )
        }
    }
}
