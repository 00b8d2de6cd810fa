/*
 * A manual clock for frame-by-frame rendering: each tick adds one frame interval, and now() turns
 * the running total into milliseconds.
 */
package effect.timing

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.core.utils.compact.Rational

class IncrementalClock(private val interval: Rational) : TimeSource {
    private var currentTime = 0L
    /**
     * The sum stays exact in numerator units and is divided only on read, so rounding never
     * accumulates: with rate30, one tick reads 1000/30 = 33 and three ticks read 3000/30 = 100.
     */
    override fun now(): Long = currentTime / interval.denominator

    fun tick() {
        currentTime += interval.numerator
        if (isDebugMode()) {
            LogUtil.d(TAG, "set time to ${now()}")
        }
    }

    companion object {
        private const val TAG = "IncrementalClock"
        val rate60 = Rational(1000, 60)
        val rate30 = Rational(1000, 30)
        val rate25 = Rational(1000, 25)
        val rateNtsc30 = Rational(1001, 30)
        val rateNtsc60 = Rational(1001, 60)

        /** The clock of a video built at the record config's usual 30 fps. */
        val defaultInterval = rate30
    }
}
