/*
 * Counts grid steps against a threshold fixed at construction: the number of grid steps one
 * animation spans.
 */
package app.grid

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

class AnimHitCounter(
    private val animDuration: Long,
    private val gridDuration: Long
) {
    private val hits = AtomicInteger()
    private var _threshold: Double = 0.0

    init {
        // Example: 500 ms animation over 200 ms steps gives ceil(2.5) = 3.
        _threshold = computeThreshold()
        reset()
    }

    // Number of grid steps covered by one animation
    fun computeThreshold(): Double = ceil(animDuration.toDouble() / gridDuration)

    fun increment() {
        hits.incrementAndGet()
    }

    fun isUnderThreshold(): Boolean = hits.get() < _threshold

    fun reset() = hits.set(0)

    /**
     * Leaves the count at 1, counting the step that started the animation.
     */
    fun restartWithHit() {
        reset()
        increment()
    }
}
