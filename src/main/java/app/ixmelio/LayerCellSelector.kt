/*
 * Maps a playback timestamp to the total score cell covering it and fills one reused render info.
 * Outside every cell the info is reset. Inside a cell with no running animation it is reset to the
 * cell's total score. While the cell's animation covers the timestamp, the info also gets the
 * progress since the animation start and the start and end scores, and the frame is logged.
 */
package app.ixmelio

import app.frame.FrameSequence
import app.effect.ScoreBarConfig
import app.scorer.TotalScoreAnim
import app.scorer.TotalScoreLayerCell
import intonation.render.TotalScoreRenderInfo
import render.log.ScoreLayerLogger

class LayerCellSelector(
    private val layerCellList: List<TotalScoreLayerCell>,
    private val effectConfig: ScoreBarConfig
) {

    /**
     * The same instance is returned by every call and changed in place.
     */
    private val result = TotalScoreRenderInfo(0)
    private val cache = FrameSequence<String>(30, 0, emptyList(), effectConfig.duration, 0)


    private fun findCell(pts: Long): TotalScoreLayerCell? {
        if (layerCellList.isEmpty()) {
            return null
        }
        // Both bounds are inclusive; with overlapping cells the first in list order is used.
        return layerCellList.find { it.startTime <= pts && pts <= it.endTime }
    }

    private fun findActiveEffect(pts: Long, targetCell: TotalScoreLayerCell): TotalScoreAnim? {
        // Animation bounds are inclusive. A cell without an animation, or a timestamp before its
        // start or after its end, yields null.
        targetCell.anim?.also { anim ->
            if (anim.startTime > pts || anim.endTime < pts) {
                return null
            }
            return anim
        }
        return null
    }

    fun getEffect(pts: Long): TotalScoreRenderInfo {
        val cell = findCell(pts)
        if (cell == null) {
            result.reset()
            return result
        }
        val effect = findActiveEffect(pts, cell)
        if (effect == null) {
            result.resetTo(cell.totalScore)
            return result
        }
        // Progress counts from the animation's start, not the cell's start.
        val progress = cache.progressAt(pts - effect.startTime)
        result.update(cell.totalScore, 1, progress, effect.startScore, effect.endScore)
        ScoreLayerLogger.renderTotalCell(pts, cell, result)
        return result
    }
}
