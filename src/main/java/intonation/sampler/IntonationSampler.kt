/*
 * Samples a source model onto a fixed time grid and produces per-cell pitch, hit and count arrays
 * plus animation layers for the scorer. sample splits the model's duration into cells of
 * segmentDuration and shifts each cell by the model start time. For each cell it picks a note and
 * a vocal slice that cover at least half of it, and writes the result into the PitchBuffer.
 * finishSample then pads the buffers, applies effects and builds combo layers, and the vocal pitch
 * array is smoothed last. The buffer, builder and scratch ranges are reused by every call and are
 * not cleared, so calls on one instance must not overlap.
 */
package intonation.sampler

import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout
import com.tencent.component.utils.LogUtil
import karaoke.scoring.DecelerationDescription
import karaoke.scoring.LongRange
import karaoke.scoring.VocalSliceItem
import kotlin.math.ceil
import kotlin.math.min
import render.log.SampleLogger
import sing.data.SingNote

class IntonationSampler(private val description: ScorerLayout) {
    /**
     * Upper bound and divisor for normalized pitches.
     */
    private val pitchRange = description.sampleRate

    private val gridDuration = description.segmentDuration
    /**
     * Scratch ranges reused at every step. sampleGrid is the cell in sample time, noteGrid is the
     * same cell shifted into song time, and tempGrid and vocalGrid receive intersections.
     */
    private val sampleGrid = LongRange()
    private val noteGrid = LongRange()
    private val tempGrid = LongRange()
    private val vocalGrid = LongRange()
    private val sampleBuffer = PitchBuffer(description)
    private val comboBuilder = ComboLayerBuilder(description)

    fun sample(model: IntonationSourceModel): IntonationSampleInfo? {
        val noteItemList = model.noteItems
        if (noteItemList.isEmpty()) {
            LogUtil.w(TAG, "doSampling failed. noteItemList is null.")
            return null
        }

        val totalTime = model.duration
        // Example: duration 1000 with 60 ms cells gives ceil(16.67) = 17 steps, so the last cell
        // may run past the end.
        val totalSize = this.calcTotalSteps(totalTime)
        val startOffsetTime = model.startTime
        this.startSample(totalTime, totalSize, startOffsetTime)

        val vocalSliceList = model.vocalSlices
        var gridTime = 0L

        for (index in 0 until totalSize) {
            val sliceStartTime = gridTime
            gridTime += this.gridDuration
            val sliceEndTime = gridTime
            this.sampleGrid.setRange(sliceStartTime, sliceEndTime)

            // Notes and slices use song time, so the cell is shifted by the start offset before
            // matching. shiftGrid returns the noteGrid field itself.
            val shiftRange = this.shiftGrid(this.sampleGrid, startOffsetTime)
            var noteItem = this.findHitNote(shiftRange, noteItemList)
            var note: Float
            var vocalNote: Float
            var temp: Int
            var noteRole: Int
            var vh: VocalSliceItem? = null

            if (noteItem == null) {
                temp = 0
                noteItem = null
                note = 0f
                vocalNote = 0f
                noteRole = 0
            } else {
                noteRole = noteItem.role
                note = this.normalizeNotePitch(noteItem.pitch)
                // Matches against noteGrid, the shifted cell that shiftGrid just set.
                vh = this.findHitVocalSlice(this.noteGrid, vocalSliceList)
                // 2: the vocal slice hits the note, 1: a note without a vocal hit
                val vocalState = if (vh?.isHit == true) 2 else 1
                vocalNote = if (vh == null) 0f else this.normalizeVocalPitch(vh.singPitch)
                temp = vocalState
            }

            val sampleRange = this.sampleGrid
            val modelRange = this.noteGrid
            this.fillSampleAt(temp, index, sampleRange, modelRange, note, vocalNote, noteRole, noteItem, vh)
        }

        this.finishSample(model)

        // Runs after finishSample has padded pitchDeltas, so the padded array is what gets
        // smoothed.
        val smoothedVocalNoteDelta = this.smoothPitch(this.sampleBuffer.pitchDeltas)
        return IntonationSampleInfo(
            this.sampleBuffer.pitches,
            smoothedVocalNoteDelta,
            this.sampleBuffer.noteIds,
            this.sampleBuffer.hitTypes,
            this.sampleBuffer.hitCounts,
            this.sampleBuffer.pitchSliceCells(),
            this.sampleBuffer.getEffectItems(),
            this.sampleBuffer.noteSliceCells(),
            this.comboBuilder.comboCells,
            this.comboBuilder.segments,
            this.comboBuilder.rankCells
        )
    }

    private fun calcTotalSteps(totalTime: Long): Int {
        if (this.gridDuration == 0L) {
            return 0
        }

        // A partial final cell counts as a whole step.
        return ceil((totalTime / this.gridDuration.toDouble())).toInt()
    }

    private fun normalizeNotePitch(pitchValue: Int): Float {
        return this.normalizePitch(pitchValue)
    }

    private fun normalizePitch(pitchValue: Int): Float {
        // Values above the range are capped, so a normalized pitch is at most 1.
        val value: Int = min(pitchValue, this.pitchRange)
        return if (this.pitchRange == 0) {
            0f
        } else {
            value.toFloat() / this.pitchRange
        }
    }

    private fun normalizeVocalPitch(pitchValue: Int): Float {
        return this.normalizePitch(pitchValue)
    }

    private fun smoothPitch(vocalPitchArray: FloatArray): FloatArray {
        val decelerationDescription = DecelerationDescription(this.description)
        return VocalDecelerationHelper(vocalPitchArray, decelerationDescription).decelerate()
    }

    /**
     * Returns the first note in list order whose overlap with the cell is at least half the cell
     * length, halved as an integer: a 25 ms cell needs 12 ms.
     */
    private fun findHitNote(mapGridRange: LongRange, noteList: List<SingNote>): SingNote? {
        val gridLength = mapGridRange.length()
        val size = noteList.size

        for (i in 0 until size) {
            val note = noteList[i]
            if (mapGridRange.intersectRangeInto(note.startTime, note.endTime, this.tempGrid)) {
                val range = this.tempGrid

                if (range.end - range.start >= gridLength / 2) {
                    return note
                }
            }
        }

        return null
    }

    /**
     * Unlike findHitNote, it keeps scanning and returns the last qualifying slice. The half-length
     * test uses floats, so a 25 ms cell needs 12.5 ms.
     */
    private fun findHitVocalSlice(mapGridRange: LongRange, vocalSliceList: List<VocalSliceItem>): VocalSliceItem? {
        if (vocalSliceList.isEmpty()) {
            return null
        }

        val gridLength = mapGridRange.length()
        var selected: VocalSliceItem? = null
        val size = vocalSliceList.size

        for (i in 0 until size) {
            val slice = vocalSliceList[i]

            if (mapGridRange.intersectRangeInto(slice.startTime, slice.endTime, this.vocalGrid)) {
                val range = this.vocalGrid
                if (((range.end - range.start).toFloat()) >= gridLength.toFloat() / 2) {
                    selected = slice
                }
            }
        }

        return selected ?: return null
    }

    // Shift source range by offset duration.
    private fun shiftGrid(noteGridRange: LongRange, startOffsetTime: Long): LongRange {
        val startTime = noteGridRange.start + startOffsetTime
        // The end is rebuilt from gridDuration rather than from the source range's end; for cells
        // built in sample the two are equal.
        val endTime = startTime + this.gridDuration
        this.noteGrid.setRange(startTime, endTime)

        return this.noteGrid
    }

    private fun fillSampleAt(
        hitType: Int,
        index: Int,
        sampleGrid: LongRange,
        noteGrid: LongRange,
        pitch: Float,
        vocalPitch: Float,
        noteRole: Int,
        noteItem: SingNote?,
        vocalSlice: VocalSliceItem?
    ) {
        // Hit type 0 logs without a note, and other values outside 1 and 2 are not logged. The
        // buffer receives every value but ignores any outside 0 to 2.
        when (hitType) {
            0 -> SampleLogger.instance.logNoteInfo(index, sampleGrid, null as SingNote?, noteRole)
            1, 2 -> SampleLogger.instance.logNoteInfo(index, sampleGrid, noteItem, noteRole)
        }

        this.sampleBuffer.fillSample(hitType, index, sampleGrid, pitch, vocalPitch, noteRole)
    }

    private fun startSample(totalTime: Long, totalSize: Int, startOffsetTime: Long) {
        LogUtil.i(TAG, "onSampleStart totalTime: $totalTime, totalSize: $totalSize, startOffsetTime: $startOffsetTime")
        this.sampleBuffer.resetBuffers(totalSize)
    }

    companion object {
        private const val TAG = "IntonationSampler"
    }

    /**
     * Runs after every cell is filled. expandBuffers replaces the arrays, so sample reads them
     * only after this call.
     */
    private fun finishSample(model: IntonationSourceModel) {
        LogUtil.i(TAG, "onSampleFinish")
        this.sampleBuffer.expandBuffers()
        this.sampleBuffer.applyEffects(model)
        this.comboBuilder.buildLayers(model)
    }
}
