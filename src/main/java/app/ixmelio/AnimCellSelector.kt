/*
 * Picks the sentence score cell whose time range contains a playback timestamp and fills one
 * reused render info with its score, visibility and progress since the cell's start. A change of
 * cell is detected by comparing start times, and it is logged once per new cell.
 */
package app.ixmelio

import app.frame.FrameSequence
import app.effect.SentenceScoreConfig
import app.scorer.SentenceScoreAnimCell
import intonation.render.SentenceScoreRenderInfo
import render.log.ScoreLayerLogger

class AnimCellSelector(
    private val animCells: List<SentenceScoreAnimCell>,
    private val effectConfig: SentenceScoreConfig
) {
    private var currentCell: SentenceScoreAnimCell? = null
    /**
     * This one instance is changed and returned by every call, so a result held from an earlier
     * call changes on the next one.
     */
    private val result = SentenceScoreRenderInfo(0, 0, 0.0f)
    private val stateCache = FrameSequence<String>(30, 0, emptyList(), effectConfig.duration, 0)

    private fun findCell(pts: Long): SentenceScoreAnimCell? {
        if (animCells.isEmpty()) {
            return null
        }
        // Both bounds are inclusive; if ranges overlap, the first cell in list order wins.
        return animCells.find { it.timeStamp <= pts && pts <= it.endTime }
    }

    fun getState(pts: Long): SentenceScoreRenderInfo {
        val newCell = findCell(pts)
        if (newCell == null) {
            return result.reset()
        }
        // Cells count as the same when their start times match, so the log call fires only on the
        // first frame of each new cell.
        if (currentCell == null || !isSameCell(currentCell!!, newCell)) {
            currentCell = newCell
            result.score = newCell.score
            result.visibility = 1
            // Progress is requested for the time since the cell's start, e.g. pts 1500 in a cell
            // starting at 1000 asks for 500.
            result.progress = stateCache.progressAt(pts - newCell.timeStamp)
            ScoreLayerLogger.renderSentenceCell(pts, newCell, result)
            return result
        }
        result.score = currentCell!!.score
        result.visibility = 1
        result.progress = stateCache.progressAt(pts - currentCell!!.timeStamp)
        return result
    }

    private fun isSameCell(currentCell: SentenceScoreAnimCell, targetCell: SentenceScoreAnimCell): Boolean {
        return currentCell.timeStamp == targetCell.timeStamp
    }
}
