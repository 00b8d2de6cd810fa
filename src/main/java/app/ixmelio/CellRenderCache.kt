/*
 * Turns a timestamp into render info for an atmosphere layer. render finds the first cell whose
 * startTime..endTime range holds the time and gets an AnimationFramePlayer for it. It then asks
 * that player for a frame at the time measured from the cell. One cached player is kept, tied to
 * the last cell, and it is rebuilt whenever a cell with a different timeStamp is requested. Empty
 * and animated results both come from calling update on one shared emptyRenderInfo object.
 */
package app.ixmelio

import animation.AnimationFramePlayer
import animation.AnimationPosition
import app.scorer.AtmosphereLayerCell
import intonation.render.AtmosphereRenderInfo
import render.log.AtmosphereLayerLogger

class CellRenderCache(private val cells: List<AtmosphereLayerCell>) {
    
    private val origin = AnimationPosition(0f, 0f)
    private val emptyRenderInfo = AtmosphereRenderInfo(0, "", origin)
    private var cachedPath: AnimationFramePlayer? = null
    private var lastCell: AtmosphereLayerCell? = null
    
    fun getOrCreatePath(
        timeStamp: Long,
        targetCell: AtmosphereLayerCell
    ): AnimationFramePlayer {
        // Cells are matched only by timeStamp, so two cells that share a timeStamp reuse the same
        // player.
        cachedPath?.let { path ->
            if (lastCell?.timeStamp == targetCell.timeStamp) {
                return path
            }
        }
        
        val newPath = AnimationFramePlayer(targetCell.animation.playConfig)
        lastCell = targetCell
        cachedPath = newPath
        AtmosphereLayerLogger.logAnimationPlayer(timeStamp, targetCell)
        return newPath
    }
    
    fun findCell(timeStamp: Long): AtmosphereLayerCell? {
        if (cells.isEmpty()) return null
        
        return cells.firstOrNull {
            it.startTime <= timeStamp && timeStamp <= it.endTime
        }
    }
    
    fun render(timeStamp: Long): AtmosphereRenderInfo {
        // Falls back to the empty info when no cell covers the time or when the player builds no
        // frame.
        return findCell(timeStamp)?.let { cell ->
            getOrCreatePath(timeStamp, cell)
                .buildInfo(timeStamp - cell.timeStamp())
                ?.let { frame ->
                    createAnimated(frame.animPath, frame.position)
                        .also { info ->
                            AtmosphereLayerLogger
                                .logRenderLayer(timeStamp, cell, info, frame.progress)
                        }
                } ?: createEmpty()
        } ?: createEmpty()
    }
    
    private fun createEmpty(): AtmosphereRenderInfo {
        return emptyRenderInfo.update(0, "", origin)
    }
    
    private fun createAnimated(
        animPath: String,
        position: AnimationPosition
    ): AtmosphereRenderInfo {
        return emptyRenderInfo.update(1, animPath, position)
    }

    companion object
}
