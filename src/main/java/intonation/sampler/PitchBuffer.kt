/*
 * Holds the per-cell output arrays of sampling and the trackers fed from them. resetBuffers sizes
 * the arrays to the grid and sets the hit cap. fillSample writes one cell and updates the hit
 * count, the pitch-slice tracker and the note-slice tracker. expandBuffers pads the arrays with
 * zero cells before and after the samples. An AnimationEditor is created only when the layout has
 * an animation description; without it the effect list is empty.
 */
package intonation.sampler

import app.animation.edit.AnimationEditor
import app.grid.HitStreakTracker
import app.grid.SegmentTracker
import app.scorer.AtmosphereLayerCell
import app.scorer.FlyNoteAnimCell
import app.scorer.ScorerLayout
import app.scorer.TailLightLayerCell
import karaoke.scoring.LongRange

class PitchBuffer(private val description: ScorerLayout) {
    private val sampleStart = description.startIndex
    private val sampleEnd = description.segmentCount
    private val maxHitCount = description.maxLines
    /**
     * Padding puts startIndex zero cells before the samples and segmentCount minus startIndex
     * after them, so the arrays grow by segmentCount. With startIndex 10, segmentCount 40 and 100
     * samples, the result is 150 cells with samples at 10..109.
     */
    private val leadCount = sampleStart
    private val trailCount = sampleEnd - leadCount
    var pitches: FloatArray = FloatArray(0)
    var pitchDeltas: FloatArray = FloatArray(0)
    var noteIds: IntArray = IntArray(0)
    var hitTypes: IntArray = IntArray(0)
    var hitCounts: IntArray = IntArray(0)
    private val hitCounter = HitCounter()
    private val noteSlices = SegmentTracker(description)
    private val pitchSlices = HitStreakTracker()
    private var effectProcessor: AnimationEditor? = null

    init {
        description.effectConfig.animationDesc?.let {
            effectProcessor = AnimationEditor(it, description)
        }
    }

    /**
     * Passes frame type 2 so the counter always moves: a hit adds one and a miss removes one,
     * within the counter's bounds.
     */
    fun hitCountFor(isPitchHit: Boolean): Int {
        return if (isPitchHit) {
            hitCounter.increaseHitCount(2)
        } else {
            hitCounter.decreaseHitCount(2)
        }
    }

    fun applyEffects(model: IntonationSourceModel) {
        effectProcessor?.applyEdit(model)
    }

    /**
     * Meant to run once after all cells are filled; each further call pads again.
     */
    fun expandBuffers() {
        val newTotalSize = pitches.size + sampleEnd
        val newPitches = FloatArray(newTotalSize)
        val newPitchDeltas = FloatArray(newTotalSize)
        val newNoteIds = IntArray(newTotalSize)
        val newHitTypes = IntArray(newTotalSize)
        val newHitCounts = IntArray(newTotalSize)

        // New arrays start as zeros, so these loops only make the padding explicit.
        for (index in 0..<leadCount) {
            newPitches[index] = 0f
            newPitchDeltas[index] = 0f
            newNoteIds[index] = 0
            newHitTypes[index] = 0
            newHitCounts[index] = 0
        }

        val originSize = pitches.size
        for (index in 0..<originSize) {
            newPitches[leadCount + index] = this.pitches[index]
            newPitchDeltas[leadCount + index] = this.pitchDeltas[index]
            newNoteIds[leadCount + index] = this.noteIds[index]
            newHitTypes[leadCount + index] = this.hitTypes[index]
            newHitCounts[leadCount + index] = this.hitCounts[index]
        }

        for (index in 0..<trailCount) {
            newPitches[originSize + leadCount + index] = 0f
            newPitchDeltas[originSize + leadCount + index] = 0f
            newNoteIds[originSize + leadCount + index] = 0
            newHitTypes[originSize + leadCount + index] = 0
            newHitCounts[originSize + leadCount + index] = 0
        }

        pitches = newPitches
        pitchDeltas = newPitchDeltas
        noteIds = newNoteIds
        hitTypes = newHitTypes
        hitCounts = newHitCounts
    }

    fun getEffectItems(): ArrayList<AtmosphereLayerCell> {
        return effectProcessor?.getExportedAnimations() ?: ArrayList()
    }

    fun noteSliceCells(): List<FlyNoteAnimCell> {
        return noteSlices.segments
    }

    fun pitchSliceCells(): ArrayList<TailLightLayerCell> {
        return pitchSlices.getSegmentList()
    }

    fun resetBuffers(totalSize: Int) {
        pitches = FloatArray(totalSize)
        pitchDeltas = FloatArray(totalSize)
        noteIds = IntArray(totalSize)
        hitTypes = IntArray(totalSize)
        hitCounts = IntArray(totalSize)
        // Replaces the arrays but leaves the hit counter's current value as it is, so a later
        // sampling starts from the previous count.
        hitCounter.setMaxCount(maxHitCount.toInt())
    }

    // hitState: 0 no note, 1 note without a vocal hit, 2 vocal hit on the note
    fun fillSample(
        hitState: Int,
        index: Int,
        gridRange: LongRange,
        pitch: Float,
        vocalPitch: Float,
        noteId: Int
    ) {
        // Pitches are stored negated. On a miss, pitchDeltas keeps the sung pitch; on a hit it
        // gets the note pitch, so hit cells show no gap. Empty cells and misses both lower the hit
        // count.
        when (hitState) {
            0 -> {
                pitches[index] = 0f
                pitchDeltas[index] = 0f
                noteIds[index] = 0
                hitTypes[index] = 0
                hitCounts[index] = hitCountFor(false)
                pitchSlices.onGridRange(gridRange, false)
                noteSlices.addSegment(index, gridRange, false)
            }

            1 -> {
                pitches[index] = -pitch
                pitchDeltas[index] = vocalPitch
                // IntonationSampler passes the note role here, so noteIds holds roles.
                noteIds[index] = noteId
                hitTypes[index] = 0
                hitCounts[index] = hitCountFor(false)
                pitchSlices.onGridRange(gridRange, false)
                noteSlices.addSegment(index, gridRange, false)
            }

            2 -> {
                pitches[index] = -pitch
                pitchDeltas[index] = pitch
                noteIds[index] = noteId
                hitTypes[index] = 1
                hitCounts[index] = hitCountFor(true)
                pitchSlices.onGridRange(gridRange, true)
                noteSlices.addSegment(index, gridRange, true)
            }

            else -> return
        }
    }
}
