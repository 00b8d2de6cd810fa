/*
 * Builds the render state for one scorer frame from a playback timestamp. Time is split into grids
 * of segmentDuration. When the grid index changes, windows of frameSampleCount samples starting at
 * that index are cut from the note, vocal and role arrays and kept for later frames on the same
 * grid. Positive dot marks are raised by note role, the pitch ball is interpolated between the
 * samples at gridOffset and gridOffset + 1, and the score, tail light and atmosphere selectors
 * fill the rest. One ScorerFrameRenderInfo is updated, passed to the listener and returned on each
 * call.
 */
package app.ixmelio

import com.tencent.component.utils.LogUtil
import animation.AnimationPosition
import app.scorer.IntonationSampleInfo
import app.scorer.PitchBallPosition
import app.scorer.ScorerLayout
import intonation.render.AtmosphereRenderInfo
import intonation.render.ScorerFrameRenderInfo
import intonation.render.TailLightRenderInfo
import intonation.render.TotalScoreRenderInfo
import render.log.SampleLogger
import kotlin.math.abs
import kotlin.math.floor

class ScorerLayerDrawer(
    private val description: ScorerLayout,
    private val sampleInfo: IntonationSampleInfo
) {

    interface FrameListener {
        fun onFrame(frameType: Int, frameInfo: ScorerFrameRenderInfo)
    }

    /**
     * This single instance is returned by every updateFrame call, and its fields are overwritten
     * each frame.
     */
    private val frameState = ScorerFrameRenderInfo(FloatArray(0), 0f, PitchBallPosition(0f, 0f), 0f, false, TotalScoreRenderInfo(0), TailLightRenderInfo(0, null), AtmosphereRenderInfo(0, "", AnimationPosition(0f, 0f)))
    private var listener: FrameListener? = null
    /**
     * Must be nonzero, since toGridIndex and getGridPhase divide by it.
     */
    private val gridDuration: Long
    /**
     * Position of the current grid's sample inside each window; it is also added to the cursor
     * when reading the atmosphere array.
     */
    private val gridOffset: Int
    private val frameSampleCount: Int
    /**
     * When true, the pitch ball follows vocal heights instead of dot marks.
     */
    private val isSmoothed: Boolean
    /**
     * Starts below any grid index, so the first frame always takes the "new grid" path and cuts
     * the samples.
     */
    private var lastGridCursor = Int.MIN_VALUE
    /**
     * Unadjusted windows from the last grid change, reused while the grid index stays the same.
     */
    private var lastDotMarks: FloatArray
    private var lastVocalHeights: FloatArray
    private var lastNoteRoles: IntArray
    private val dotMarkAdjuster: DotMarkAdjuster
    private val layerCellSelector: LayerCellSelector
    private val layerTextSelector: LayerTextSelector
    private val effectSelector: CellRenderCache

    fun setListener(listener: FrameListener) {
        this.listener = listener
    }

    private fun getNormalizedHeight(cursor: Int): Float {
        // An index outside the array falls back to height 0; e.g. height 3 with maxLines 6 gives
        // 0.5.
        val height: Int = sampleInfo.atmosphereArray.getOrNull(cursor + gridOffset) ?: 0
        val maxLines: Float = description.maxLines
        return if (maxLines > 0) height / maxLines else 0.0f
    }

    private fun toGridIndex(pts: Long): Int {
        // floor keeps negative timestamps on the lower grid: pts -1 with duration 40 gives -1,
        // where integer division would give 0.
        return floor(pts.toDouble() / this.gridDuration).toInt()
    }

    private fun getGridPhase(pts: Long): Float {
        // Runs from 0.5 at the grid start toward -0.5 at its end; e.g. pts 130 with duration 40
        // gives 0.5 - 10/40 = 0.25. A negative pts gives a negative remainder, so the phase rises
        // above 0.5.
        return 0.5f - (pts % gridDuration).toFloat() / gridDuration.toFloat()
    }

    private fun computeFrameParams(noteArray: FloatArray, gridPhase: Float): PitchBallPosition {
        // Samples outside the array read as 0 instead of throwing.
        val pitch1: Float = if (this.gridOffset >= 0 && this.gridOffset <= noteArray.lastIndex) noteArray[this.gridOffset] else 0f
        val pitch2: Float = if (this.gridOffset + 1 >= 0 && this.gridOffset + 1 <= noteArray.lastIndex) noteArray[this.gridOffset + 1] else 0f
        return description.interpolatePitch(pitch1, pitch2, gridPhase)
    }

    private fun cutDotMarks(cursor: Int): FloatArray {
        val result = FloatArray(frameSampleCount)
        for (i in 0 until this.frameSampleCount) {
            // Sample i of the window maps to array index cursor + i; indices past either end
            // become 0.
            val dotMark: Float? = this.sampleInfo.noteItemArray.getOrNull(cursor + i)
            if (dotMark == null) {
                LogUtil.d("ScorerLayerDrawer", "cutDotMarkOfFrame dotMark is null. $cursor")
                result[i] = 0.0f
            } else if (i <= this.gridOffset && isHighlighted(cursor + i)) {
                // Samples up to the current grid that were hit are shown with a positive height
                result[i] = abs(dotMark)
            } else {
                result[i] = dotMark
            }
        }
        return result
    }

    private fun cutNoteRoles(cursor: Int): IntArray {
        val result = IntArray(frameSampleCount)
        for (i in 0 until this.frameSampleCount) {
            val noteRole: Int? = this.sampleInfo.noteRoleArray.getOrNull(cursor + i)
            if (noteRole == null) {
                LogUtil.d("ScorerLayerDrawer", "cutNoteRoleOfFrame noteRole is null. gridCursor: $cursor")
                result[i] = 0
            } else {
                result[i] = noteRole
            }
        }
        return result
    }

    private fun cutVocalHeights(cursor: Int): FloatArray {
        val result = FloatArray(frameSampleCount)
        for (i in 0 until this.frameSampleCount) {
            val heightIndex: Float? = this.sampleInfo.vocalItemArray.getOrNull(cursor + i)
            if (heightIndex == null) {
                LogUtil.d("ScorerLayerDrawer", "cutVocalOfFrame vocalHeight is null. gridCursor: $cursor")
                result[i] = 0f
            } else {
                result[i] = heightIndex
            }
        }
        return result
    }
    
    init {
        this.gridDuration = description.segmentDuration
        this.gridOffset = description.startIndex
        frameSampleCount = description.segmentCountPlusOne
        isSmoothed = description.isSpecialMode()
        lastDotMarks = FloatArray(frameSampleCount)
        this.lastVocalHeights = FloatArray(frameSampleCount)
        this.lastNoteRoles = IntArray(frameSampleCount)
        dotMarkAdjuster = DotMarkAdjuster(frameSampleCount)
        this.layerCellSelector = LayerCellSelector(sampleInfo.totalScoreLayerCells, description.effectConfig.scorerConfig.scoreBarConfig)
        this.layerTextSelector = LayerTextSelector(sampleInfo.tailLightLayerCells, description.effectConfig.scorerConfig.panelConfig)
        this.effectSelector = CellRenderCache(sampleInfo.atmosphereLayerCells)
    }

    private fun getNoteRole(noteRoleArray: IntArray): Int {
        // Requires 0 <= gridOffset < frameSampleCount, since there is no bounds check here.
        return noteRoleArray[this.gridOffset]
    }

    private fun getDotMark(dotMarkArray: FloatArray): Float {
        return dotMarkArray[this.gridOffset]
    }

    private fun hasDotMark(dotMarkArray: FloatArray): Boolean {
        // A hit means the adjusted mark at gridOffset is positive; an out-of-range offset counts
        // as no hit.
        return (if (this.gridOffset >= 0 && this.gridOffset <= dotMarkArray.lastIndex) dotMarkArray[this.gridOffset] else 0f) > 0.0f
    }

    private fun isHighlighted(cursor: Int): Boolean {
        return this.sampleInfo.hitPitchArray.getOrNull(cursor) == 1
    }

    private fun applyAdjustments(frameType: Int, dotMarkArray: FloatArray, noteRoleArray: IntArray, gridPhase: Float) {
        // The adjuster always returns the same buffer. On type 1 frames it returns that buffer
        // unchanged, so the marks adjusted at the last grid change are shown again with only the
        // phase updated.
        val adjustedDotMark = this.dotMarkAdjuster.adjustDotMarks(frameType, dotMarkArray, noteRoleArray)
        this.frameState.setDotMarkData(adjustedDotMark, gridPhase)
    }

    fun updateFrame(pts: Long): ScorerFrameRenderInfo {
        val cursor = toGridIndex(pts)
        val phase = getGridPhase(pts)
        // 1: still on the previous grid, 2: a new grid was reached and the samples are cut again
        val frameType: Int = if (cursor != this.lastGridCursor) 2 else 1
        when (frameType) {
            // No cutting happens here; the arrays passed in are ignored by the adjuster on this
            // path.
            1 -> applyAdjustments(frameType, this.lastDotMarks, this.lastNoteRoles, phase)
            2 -> {
                val newDotMarks: FloatArray = cutDotMarks(cursor)
                val newVocalHeights: FloatArray = cutVocalHeights(cursor)
                val newNoteRoles: IntArray = cutNoteRoles(cursor)
                applyAdjustments(frameType, newDotMarks, newNoteRoles, phase)
                // Saved after the adjuster has filled its own buffer, so these keep the unadjusted
                // values that the pitch ball reads below.
                this.lastDotMarks = newDotMarks
                this.lastVocalHeights = newVocalHeights
                this.lastNoteRoles = newNoteRoles
                this.lastGridCursor = cursor
                // Logs the adjusted mark at gridOffset together with the unadjusted role.
                SampleLogger.logPlaybackTime(pts, getDotMark(frameState.dotMarkData), getNoteRole(this.lastNoteRoles))
            }
        }
        // The role lift applies only to positive marks, so it never changes whether this is a hit.
        frameState.isHit = hasDotMark(frameState.dotMarkData)
        // Both sources are the unadjusted windows, though hit samples in lastDotMarks have already
        // had abs applied.
        frameState.pitchBallPos = if (this.isSmoothed) {
            computeFrameParams(this.lastVocalHeights, phase)
        } else {
            computeFrameParams(this.lastDotMarks, phase)
        }
        frameState.atmosphere = getNormalizedHeight(cursor)
        frameState.totalScore = this.layerCellSelector.getEffect(pts)
        frameState.tailLightInfo = this.layerTextSelector.getText(pts)
        frameState.atmosphereInfo = this.effectSelector.render(pts)
        // Same precondition on gridOffset as getDotMark and getNoteRole.
        SampleLogger.logPitchFrame(pts, cursor, frameState.pitchBallPos, getDotMark(frameState.dotMarkData), getNoteRole(this.lastNoteRoles), frameState.dotMarkData)
        val frameListener: FrameListener? = this.listener
        // Called only after every field is set, and it receives the shared instance, which the
        // next call overwrites.
        frameListener?.onFrame(frameType, this.frameState)
        return this.frameState
    }

    /**
     * Its buffer length equals frameSampleCount, which matches every window cut by updateFrame.
     */
    private inner class DotMarkAdjuster(private val sampleSize: Int) {
        private val buffer = FloatArray(sampleSize)

        fun adjustDotMarks(frameType: Int, dotMarkArray: FloatArray, noteRoleArray: IntArray): FloatArray {
            if (frameType == 1) {
                return this.buffer
            }
            for (i in dotMarkArray.indices) {
                val dotMark: Float = dotMarkArray[i]
                val noteRole: Int = noteRoleArray.getOrNull(i) ?: 0
                if (dotMark > 0.0f) {
                    // E.g. a mark of 4.0 with role 3 becomes 6.0; zero and negative marks are
                    // copied unchanged.
                    this.buffer[i] = offsetNoteHeight(dotMark, noteRole)
                } else {
                    this.buffer[i] = dotMark
                }
            }
            return this.buffer
        }

        // Note roles 2 and 3 lift the note height by one and two respectively
        private fun offsetNoteHeight(noteHeight: Float, noteRole: Int): Float {
            return noteHeight + when (noteRole) {
                2 -> 1f
                3 -> 2f
                else -> 0f
            }
        }
    }

    companion object

}
