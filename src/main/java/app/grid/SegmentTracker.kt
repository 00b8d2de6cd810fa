/*
 * Turns hit grid steps into FlyNoteAnimCell animations whose length and column count come from the
 * layout's fly-note config. AnimHitCounter holds off a new animation until the previous one has
 * spanned its grid steps.
 */
package app.grid

import app.scorer.FlyNoteAnimCell
import app.scorer.ScorerLayout
import karaoke.scoring.LongRange
import render.log.FlyNoteLayerLogger

class SegmentTracker(private val description: ScorerLayout) {
    val segments = ArrayList<FlyNoteAnimCell>()
    private val config = description.effectConfig.achievementConfig.flyNoteConfig
    private val columnCount = config.count
    private val duration = config.duration
    /**
     * Null until the first hit, so that hit always creates a cell; it is never cleared afterwards.
     */
    private var lastSegment: FlyNoteAnimCell? = null
    private val hitCounter = AnimHitCounter(duration, description.segmentDuration)

    fun getSegmentList(): List<FlyNoteAnimCell> = segments

    fun addSegment(column: Int, rowTiming: LongRange, hit: Boolean) {
        // While the previous animation is still running, only count grid steps
        if (lastSegment != null && hitCounter.isUnderThreshold()) {
            hitCounter.increment()
            return
        }

        // Once the wait is over, misses leave the count at the threshold, so the next hit starts a
        // cell.
        if (!hit) return

        // Example: 500 ms duration, 200 ms segments, threshold 3: a hit at step 0 starts a cell
        // with count 1, steps 1 and 2 raise it to 3, and a hit at step 3 or later starts the next.
        hitCounter.restartWithHit()
        lastSegment = FlyNoteAnimCell(
            rowTiming.start, rowTiming.start + duration, duration, column, columnCount
        ).also { segment ->
            segments.add(segment)
            FlyNoteLayerLogger.instance.logCreateCell(column, rowTiming, segments.size)
        }
    }
}
