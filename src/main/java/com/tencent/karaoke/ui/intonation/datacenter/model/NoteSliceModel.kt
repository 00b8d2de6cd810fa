/*
 * Cuts reference notes into hit or miss slices along sung pitch items. buildSlices intersects one
 * sung item's time span with each note and tags the overlap as hit or not. addSlice then joins it
 * to the previous slice when the two nearly touch and match. The three Range fields are scratch
 * state that every call overwrites.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import com.tencent.karaoke.ui.intonation.datacenter.base.Range
import sing.data.HitSingNote
import sing.data.SingGroveData
import sing.data.SingNote
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class NoteSliceModel {
    private var config = NoteItemModel.Config()
    val slices = CopyOnWriteArrayList<HitSingNote>()

    val pitchRange = Range()
    val intersectRange = Range()
    val noteRange = Range()

    fun addSlice(slice: HitSingNote) {
        if (!slices.isEmpty()) {
            val last = slices.last()
            // The allowed gap is one pixel's worth of time. E.g. with noteTimeLengthPerPix 5, a
            // slice starting at 105 joins a last slice ending at 100. Overlapping slices also pass
            // this check.
            if (last.endTime >= slice.startTime - config.noteTimeLengthPerPix) {
                // Only slices with the same pitch and hit state merge; the merged slice keeps its
                // start and takes the later end.
                if (last.pitch == slice.pitch && last.isHit == slice.isHit) {
                    last.endTime = Math.max(last.endTime, slice.endTime)
                    last.startTime = Math.max(last.startTime, 0)
                    return
                }
            }
        }
        slices.add(slice)
    }

    fun clearSlices() {
        slices.clear()
    }

    /**
     * A sung item that is not a hit never counts. With noteHitRange 0 or below, pitches must match
     * exactly; with range 2, note 60 accepts sung pitch 62.
     */
    fun isPitchHit(slice: SingNote, pitchItem: SingGroveData): Boolean {
        if (!pitchItem.hit) {
            return false
        }
        if (config.noteHitRange <= 0) {
            return slice.pitch == pitchItem.pitch
        }
        return abs(slice.pitch - pitchItem.pitch) <= config.noteHitRange
    }

    /**
     * Uses the same strict rule as Range.isIntersect: empty spans and touching ends do not
     * overlap.
     */
    fun isOverlapping(itemSlice: HitSingNote, beginTimeMs: Long, endTimeMs: Long): Boolean {
        return (itemSlice.startTime < itemSlice.endTime &&
                beginTimeMs < endTimeMs) &&
                (itemSlice.endTime > beginTimeMs && endTimeMs > itemSlice.startTime)
    }

    fun setConfig(config: NoteItemModel.Config) {
        this.config = config
    }

    fun reset() {
        clearSlices()
    }

    /**
     * Keeps only the slices that overlap the given time window.
     */
    fun retain(beginTimeMs: Long, endTimeMs: Long) {
        intersectRange.reset(beginTimeMs, endTimeMs)
        // A slice that meets the window only at an end is dropped.
        slices.removeAll { !isOverlapping(it, beginTimeMs, endTimeMs) }
    }

    fun buildSlices(
        noteList: List<SingNote>,
        curPitchItem: SingGroveData
    ) {
        // pitchRange stays fixed for the loop, while noteRange and intersectRange are overwritten
        // for each note.
        pitchRange.reset(curPitchItem.startTime, curPitchItem.endTime)
        for (note in noteList) {
            noteRange.reset(note.startTime, note.endTime)
            // E.g. sung item 1000–1200 against note 1100–1500 yields the slice 1100–1200.
            if (pitchRange.intersect(noteRange, intersectRange)) {
                addSlice(
                    HitSingNote(
                        intersectRange.mLeft,
                        intersectRange.mRight,
                        note.pitch,
                        isPitchHit(note, curPitchItem)
                    )
                )
            }
        }
    }
}
