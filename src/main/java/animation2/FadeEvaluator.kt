/*
 * Maps animation progress to an opacity between 0 and 1 on a fixed timeline: hidden, fade in,
 * hold, fade out, hidden. It ignores the start and end values the animator passes in. Call
 * setDuration before the animation runs, because evaluate multiplies the fraction by the stored
 * duration to get a timestamp.
 */
package animation2

import android.animation.TypeEvaluator
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class FadeEvaluator : TypeEvaluator<Float> {
    private var duration: Long = 0L

    override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[146].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fraction, startValue, endValue), this, 29972)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Float)
            }
        }
        // Example: duration 7000 and fraction 0.1 give 700, which falls in the fade-in ramp: (700
        // - 650) / 233 ≈ 0.21. If the duration is still 0, every call returns 0.
        val timestamp = (duration * fraction).toLong()
        return when {
            timestamp <= 650 -> {
                0f
            }
            timestamp <= 883 -> {
                (timestamp - 650) / 233f
            }
            timestamp <= 6333 -> {
                1f
            }
            timestamp <= 6583 -> {
                1f - (timestamp - 6333) / 250f
            }
            else -> {
                0f
            }
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }
}
