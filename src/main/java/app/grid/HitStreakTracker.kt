/*
 * Groups runs of consecutive grid hits into TailLightLayerCell time ranges. onGridRange takes one
 * grid range at a time, in order; a cell is created on the second hit in a row, its end time is
 * stretched while hits continue, and a miss closes it.
 */
package app.grid

import karaoke.scoring.LongRange
import render.log.TaiLightLayerLogger
import app.scorer.TailLightLayerCell
import java.util.concurrent.atomic.AtomicInteger

class HitStreakTracker {
    private val segments = ArrayList<TailLightLayerCell>()
    private val streak = AtomicInteger(0)
    private var current: TailLightLayerCell? = null

    /**
     * Returns the live list, not a copy.
     */
    fun getSegmentList(): ArrayList<TailLightLayerCell> = segments

    // Counts consecutive hits; a streak starts once more than one hit in a row is seen
    fun recordHit(hit: Boolean): Boolean {
        if (hit) streak.incrementAndGet() else streak.set(0)
        return streak.get() > 1
    }

    fun onGridRange(timing: LongRange, hit: Boolean) {
        // Trace: hit, hit, hit, miss creates a cell on the second range, extends it to the third
        // range's end, then clears current.
        if (current != null && recordHit(hit)) {
            current?.endTime = timing.end
        } else if (recordHit(hit)) {
            TailLightLayerCell(timing.start, timing.end).also { cell ->
                segments.add(cell)
                TaiLightLayerLogger.instance.logTailCell(streak.get(), cell, segments.size)
                current = cell
            }
        } else {
            current = null
        }
    }
}
