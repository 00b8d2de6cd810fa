/*
 * Combines three layers into one AchievementFrameRenderInfo per timestamp. The layers are the
 * fly-note layer, an AnimCellSelector over sentence-score cells and an IxmeLioLayerDrawer over
 * ixmeLio cells, each built from the sample info and the achievement config. As a FrameListener it
 * passes each scorer frame's render info to the fly-note layer. That layer reads firstOffset when
 * it starts a new cell drawer, so onFrame calls shape later fly-note positions. renderFrame
 * creates a new result object on each call.
 */
package app.ixmelio

import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout
import com.tencent.intoo.intonation.render.drawer.IxmeLioLayerDrawer
import intonation.render.AchievementFrameRenderInfo
import intonation.render.ScorerFrameRenderInfo

class IxmeLioRenderer(
    private val description: ScorerLayout,
    private val sampleInfo: IntonationSampleInfo
) : ScorerLayerDrawer.FrameListener {
    
    private val styleConfig = description.effectConfig.achievementConfig
    private val flyNoteLayer = FlyNoteLayer(
        cells = sampleInfo.flyNoteLayerCells,
        sampleInfo = sampleInfo,
        description = description
    )
    private val comboLayer = AnimCellSelector(
        sampleInfo.sentenceScoreLayerCells,
        styleConfig.sentenceScoreConfig
    )
    private val comboDrawer = IxmeLioLayerDrawer(
        sampleInfo.ixmeLioLayerCells,
        styleConfig.ixmeLioConfig
    )
    
    override fun onFrame(index: Int, renderInfo: ScorerFrameRenderInfo) {
        flyNoteLayer.setRenderInfo(renderInfo)
    }
    
    fun renderFrame(timeStamp: Long): AchievementFrameRenderInfo {
        val flyNoteRenderInfo = flyNoteLayer.render(timeStamp)
        val sentenceScoreRenderInfo = comboLayer.getState(timeStamp)
        val ixmeLioRenderInfo = comboDrawer.glUpdate(timeStamp)
        return AchievementFrameRenderInfo(
            flyNoteRenderInfo,
            sentenceScoreRenderInfo,
            ixmeLioRenderInfo
        )
    }
}
