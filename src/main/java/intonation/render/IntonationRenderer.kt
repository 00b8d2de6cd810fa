/*
 * Renders one video frame in two passes. The scorer renderer draws the input texture into an
 * internal passTexture. The score renderer then draws passTexture onto the caller's output
 * texture, using the same output size for both passes. One IntonationInfoProvider is shared by
 * both passes and wired up at construction, so both read from the samplers built in setIntonation.
 * Call onInit first, because it creates passTexture. Then call setIntonation, setEffect and the
 * input and output setters before render.
 */
package intonation.render

import app.effect.IntonationEffectConfig
import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout
import app.scorer.ScorerRenderSetting
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import task.state.TaskState2
import util.ext.Size2

internal class IntonationRenderer : TaskState2() {
    val scorerRenderer = ScorerRenderer()
    /**
     * Second pass: it draws achievement overlays over passTexture.
     */
    private val achievementRenderer = ScoreRenderer()

    /**
     * Intermediate target between the two passes. It is created in onInit, so render fails until
     * onInit has run.
     */
    private var passTexture: Texture? = null
    private var inputTexture: Texture? = null
    private var outputTexture: Texture? = null
    private var outputSize: Size2? = null

    private val renderInfoProvider = IntonationInfoProvider()

    /**
     * Sends the same mode value to both passes.
     */
    fun setStageIndex(mode: Int) {
        scorerRenderer.setDrawMode(mode)
        achievementRenderer.setRenderMode(mode)
    }

    /**
     * Runs at construction and after renderInfoProvider's initializer, because that property is
     * declared above this block.
     */
    init {
        scorerRenderer.setFrameProvider(renderInfoProvider)
        achievementRenderer.setRenderInfoProvider(renderInfoProvider)
    }

    override fun onInit() {

        scorerRenderer.onInit()
        achievementRenderer.onInit()
        passTexture = Texture()
    }

    override fun onRelease() {

        scorerRenderer.onRelease()
        achievementRenderer.onRelease()
        // The texture given to setInputTexture is released here along with passTexture;
        // outputTexture and outputSize are left untouched.
        passTexture?.release()
        passTexture = null
        inputTexture?.release()
        inputTexture = null
    }

    fun render(timeStamp: Long): Boolean {
        // Any missing texture aborts the frame with a warning and returns false. Nothing is drawn
        // in that case.
        if (inputTexture == null || passTexture == null || outputTexture == null) {
            LogUtil.w(TAG, "glRender failed, inputTexture or inPassTexture or outputTexture is null.")
            return false
        }
        if (outputSize == null) {
            LogUtil.w(TAG, "glRender failed, outputSize is null.")
            return false
        }

        // First pass: input texture into passTexture, sized to outputSize.
        val result = scorerRenderer.run {
            setInput(inputTexture!!)
            setOutput(passTexture!!, outputSize!!)
            renderFrame(timeStamp)
        }

        // The second pass runs only if the first pass returned true. Its result becomes the result
        // of render.
        return if (result) {
            achievementRenderer.run {
                setInputTexture(passTexture!!)
                setOutputTexture(outputTexture!!, outputSize!!)
                render(timeStamp)
            }
        } else false
    }

    /**
     * A null effect hands null to both passes. ScoreRenderer then drops its shader, so its render
     * returns false.
     */
    fun setEffect(effect: IntonationEffectConfig?) {
        LogUtil.i(TAG, "glSetEffect. Has Config: ${effect != null}")

        // The achievement part of the config is handed to ScoreRenderer next. ScoreRenderer
        // ignores it unless it is in its initialized state.
        scorerRenderer.configure(effect?.scorerConfig)

        achievementRenderer.setEffectConfig(effect?.achievementConfig)
    }

    fun setInputTexture(input: Texture) {
        inputTexture = input
    }

    fun setIntonation(description: ScorerLayout, samplerInfo: IntonationSampleInfo) {
        LogUtil.i(TAG, "glSetIntonation.")

        // Rebuilds both samplers; until this runs, the provider returns its default render info.
        renderInfoProvider.initSamplers(description, samplerInfo)
    }

    fun setOutputTexture(output: Texture, size: Size2) {
        outputTexture = output
        outputSize = size
    }

    fun setScorerSetting(setting: ScorerRenderSetting?) {
        LogUtil.i(TAG, "glSetScorerRenderSetting: $setting")

        scorerRenderer.setFrameConfig(setting)
    }

    companion object {
        private const val TAG = "IntonationRenderer"
    }
}
