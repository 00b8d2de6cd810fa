package render.log

import app.scorer.SentenceScoreAnimCell
import app.scorer.TotalScoreLayerCell
import intonation.render.SentenceScoreRenderInfo
import intonation.render.TotalScoreRenderInfo

/**
 * Writes debug messages for sentence-score and total-score layer cells as they are created and
 * rendered. Output depends on LayerLogSwitch's score flag.
 */
object ScoreLayerLogger : BaseLogger("ScoreLayerLogger") {
    /** Callers reach the logger as ScoreLayerLogger.instance. */
    val instance get() = this


    override fun isDebug(): Boolean {
        return LayerLogSwitch.isScoreLayerLogOn()
    }


    fun logSentenceCell(cell: SentenceScoreAnimCell, lastIndex: Int) {
        toLog("创建单句得分图层单元 $cell, 图层单元个数: $lastIndex")
    }

    fun logTotalCell(cell: TotalScoreLayerCell, lastIndex: Int) {
        toLog("创建总分图层单元 $cell, 图层单元个数: $lastIndex")
    }

    fun renderSentenceCell(
        ptsTime: Long,
        cell: SentenceScoreAnimCell,
        info: SentenceScoreRenderInfo
    ) {
        toLog("渲染单句得分图层单元: $ptsTime, $cell, $info")
    }

    fun renderTotalCell(
        ptsTime: Long,
        cell: TotalScoreLayerCell,
        info: TotalScoreRenderInfo
    ) {
        // Only the cell's anim is printed here, not the whole total-score cell.
        toLog("渲染总分图层单元: $ptsTime, ${cell.anim}, $info")
    }
}
