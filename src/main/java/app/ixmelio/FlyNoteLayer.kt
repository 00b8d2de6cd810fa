/*
 * Produces fly-note render info for a timestamp. render picks the first cell whose
 * timeStamp..endTime range covers the time and draws it through a CellDrawer. That drawer is kept
 * until a cell with a different timeStamp arrives. A new drawer fixes its pitch-ball position
 * once, when it is created: it uses the sample's note values at the grid position and the next
 * one, interpolated with firstOffset from the latest ScorerFrameRenderInfo. setRenderInfo
 * therefore only affects drawers created after it is called, and before any call the offset is 0.
 */
package app.ixmelio

import app.frame.FrameSequence
import app.effect.FlyNoteConfig
import app.scorer.FlyNoteAnimCell
import app.scorer.IntonationSampleInfo
import app.scorer.PitchBallPosition
import app.scorer.ScorerLayout
import intonation.render.FlyNoteRenderInfo
import intonation.render.ScorerFrameRenderInfo
import render.log.FlyNoteLayerLogger

class FlyNoteLayer(
    private val cells: List<FlyNoteAnimCell>,
    private val sampleInfo: IntonationSampleInfo,
    private val description: ScorerLayout
) {
    private var renderInfo:ScorerFrameRenderInfo? = null
    
    fun setRenderInfo(renderInfo:ScorerFrameRenderInfo) {
        this.renderInfo = renderInfo
    }
    private val emptyInfo = FlyNoteRenderInfo(0, null, 0f, 0)
    
    private var currentDrawer: CellDrawer? = null
    
    fun findCell(timeStamp: Long): FlyNoteAnimCell? {
        return cells.firstOrNull { 
            it.timeStamp <= timeStamp && timeStamp <= it.endTime
        }
    }
    
    fun render(timeStamp: Long): FlyNoteRenderInfo {
        // With no covering cell, the shared emptyInfo is reset and returned. currentDrawer is kept
        // through such gaps and reused when the same cell comes back.
        val cell = findCell(timeStamp) ?: return emptyInfo.reset()
        
        return currentDrawer?.let { drawer ->
            if (isSameCell(drawer.layerCell, cell)) {
                drawer.render(timeStamp)
            } else {
                createNewDrawer(cell, timeStamp)
            }
        } ?: createNewDrawer(cell, timeStamp)
    }
    
    private fun createNewDrawer(
        cell: FlyNoteAnimCell,
        timeStamp: Long
    ): FlyNoteRenderInfo {
        val firstOffset = renderInfo?.firstOffset ?: 0f
        val effectConfig = description.effectConfig.achievementConfig.flyNoteConfig
        currentDrawer = CellDrawer(cell, firstOffset, sampleInfo, effectConfig)
        // render is called right after the assignment, so the non-null assertion holds.
        return currentDrawer!!.render(timeStamp).also {
            FlyNoteLayerLogger.logRenderCell(timeStamp, cell, it)
        }
    }
    
    private fun isSameCell(
        drawerCell: FlyNoteAnimCell,
        targetCell: FlyNoteAnimCell
    ): Boolean {
        // Only timeStamp is compared, so distinct cells that share one would share a drawer and
        // its fixed offset.
        return drawerCell.timeStamp == targetCell.timeStamp
    }
    
    inner class CellDrawer(
        val layerCell: FlyNoteAnimCell,
        private val firstOffset: Float,
        private val sampleInfo: IntonationSampleInfo,
        private val effectConfig: FlyNoteConfig,
    ) {
        /**
         * Each drawer changes and returns this one object on every render call.
         */
        private val renderInfo = FlyNoteRenderInfo(0, null, 0f, 0)
        private val animator = FrameSequence<String>(30, 0, emptyList(), effectConfig.duration, 0)
        private var offset = computeOffset(layerCell.gridIndex, firstOffset)
        
        private fun computeOffset(
            gridIndex: Int,
            firstOffset: Float
        ): PitchBallPosition {
            val currentIndex = gridIndex + description.startIndex
            val currentNoteArray = sampleInfo.noteItemArray
            // Out-of-range indices read as 0 and do not throw. For example, gridIndex 3 with
            // startIndex 5 reads notes 8 and 9; if the array has 9 items, the second value is 0.
            val currentNote = if (currentIndex in currentNoteArray.indices) 
                currentNoteArray[currentIndex] 
            else 0f
            
            val offsetNoteArray = sampleInfo.noteItemArray
            val offsetNote = if (currentIndex + 1 in offsetNoteArray.indices)
                offsetNoteArray[currentIndex + 1]
            else 0f
            
            return description.interpolatePitch(
                currentNote,
                offsetNote,
                firstOffset
            )
        }
        
        fun render(timeStamp: Long): FlyNoteRenderInfo {
            return renderInfo.apply {
                noteHitCount = layerCell.noteHitCount
                pitchBallPos = offset
                visibility = 1
                // Progress comes from a 30 fps FrameSequence over effectConfig.duration, given the
                // time elapsed since the cell's timeStamp.
                progress = animator.progressAt(timeStamp - layerCell.timeStamp)
            }
        }
    }
}
