/*
 * Supplies per-timestamp render data to the renderers by asking two samplers, and falls back to
 * fixed default objects until those samplers exist. initSamplers builds both samplers from the
 * same layout and sample info, and registers the frame sampler as the scene sampler's listener.
 */
package intonation.render

import animation.AnimationPosition
import app.ixmelio.IxmeLioRenderer
import app.ixmelio.ScorerLayerDrawer
import app.scorer.IntonationSampleInfo
import app.scorer.PitchBallPosition
import app.scorer.ScorerLayout
import com.tencent.intoo.intonation.render.IxmeLioRenderInfo

internal class IntonationInfoProvider : RenderInfoProvider {
    /**
     * Returned by getSceneRenderInfo until initSamplers runs. The same instance comes back on
     * every call, so nothing new is allocated per frame.
     */
    private val defaultSceneInfo = ScorerFrameRenderInfo(FloatArray(0), 0.0f, PitchBallPosition(0.0f, 0.0f), 0.0f, false, TotalScoreRenderInfo(0), TailLightRenderInfo(0, null), AtmosphereRenderInfo(0, "", AnimationPosition(0.0f, 0.0f)))
    private val defaultFrameInfo = AchievementFrameRenderInfo(FlyNoteRenderInfo(0, null, 0.0f, 0), SentenceScoreRenderInfo(0, 0, 0.0f), IxmeLioRenderInfo(0, 0, 0.0f, -1, 0, ""))

    /**
     * Both samplers stay null until initSamplers; a second call replaces both samplers.
     */
    private var frameSampler: IxmeLioRenderer? = null
    private var sceneSampler: ScorerLayerDrawer? = null

    /**
     * If no sampler exists yet, this returns the shared default, so callers never get null.
     */
    override fun getFrameRenderInfo(timestamp: Long) = frameSampler?.renderFrame(timestamp) ?: defaultFrameInfo

    override fun getSceneRenderInfo(timestamp: Long) = sceneSampler?.updateFrame(timestamp) ?: defaultSceneInfo

    fun initSamplers(description: ScorerLayout, samplerInfo: IntonationSampleInfo) {
        // The frame@ label lets the inner apply refer to the IxmeLioRenderer rather than the
        // ScorerLayerDrawer.
        IxmeLioRenderer(description, samplerInfo).apply frame@{
            frameSampler = this
            sceneSampler = ScorerLayerDrawer(description, samplerInfo).apply {
                setListener(this@frame)
            }
        }
    }
}
