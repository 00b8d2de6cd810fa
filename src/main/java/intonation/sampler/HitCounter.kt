/*
 * Keeps a thread-safe counter that moves one step per call and stays between 0 and a settable
 * maximum (10 until set). Frame type 1 leaves the count unchanged. Every call returns the current
 * value.
 */
package intonation.sampler

import com.tencent.component.utils.LogUtil
import java.util.concurrent.atomic.AtomicInteger

class HitCounter {
    private val hitCount = AtomicInteger()
    /**
     * Lowering this does not clamp an existing count; the cap is applied only on the next
     * increase.
     */
    private var maxCount = 10
    private var minCount = 0

    fun decreaseHitCount(frameType: Int): Int {
        if (frameType != 1) {
            var count = hitCount.decrementAndGet()
            // Clamped after the decrement, so 0 decremented to -1 is set back to 0.
            if (count < minCount) {
                hitCount.set(minCount)
                count = minCount
            }
            logHitCount("down noteHitCount: ${hitCount.get()}, count: $count, value: $count")
        }

        return hitCount.get()
    }

    private fun logHitCount(text: String) {
        if (isDebugEnabled()) {
            LogUtil.d(TAG, text)
        }
    }

    fun increaseHitCount(frameType: Int): Int {
        if (frameType != 1) {
            var count = hitCount.incrementAndGet()
            if (count > maxCount) {
                hitCount.set(maxCount)
                count = maxCount
            }
            logHitCount("up noteHitCount: ${hitCount.get()}, count: : $count")
        }

        return hitCount.get()
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    companion object {
        private const val TAG = "AtmosphereHelper"
    }
}
