/*
 * Produces a slide offset from two heights on a fixed timeline: a linear move in, a hold, then a
 * linear move out. Every value is negated when the layout is right-to-left. Call configure before
 * evaluate; the animator's start and end values are not used.
 */
package animation2

import android.animation.TypeEvaluator
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

class SlideEvaluator : TypeEvaluator<Float> {
    private var duration: Long = 0L
    private var startHeight: Int = 0
    private var endHeight: Int = 0

    override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[146].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fraction, startValue, endValue), this, 29973)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Float)
            }
        }
        // If either height is zero, the offset stays 0 for the whole run.
        if (startHeight == 0 || endHeight == 0) {
            return 0f
        }
        val timestamp = (duration * fraction).toLong()
        if (RtlUtil.isLayoutRtl()) {
            return when {
                // Each right-to-left branch is the negation of the matching left-to-right branch
                // below, so the same curve runs mirrored.
                timestamp <= 1333 -> {
                    -(startHeight + endHeight) -
                            (-(startHeight + endHeight) - -(startHeight - endHeight).toFloat() / 2) * (timestamp.toFloat() / 1333)
                }
                timestamp <= 6333 -> {
                    -(startHeight - endHeight).toFloat() / 2
                }
                else -> {
                    -(startHeight - endHeight).toFloat() / 2 - (-(startHeight - endHeight).toFloat() / 2 -
                            -(endHeight * -1f)) * ((timestamp - 6333).toFloat() / 833)
                }
            }
        }
        return when {
            // Moves from startHeight + endHeight at 0 to (startHeight - endHeight) / 2 at 1333.
            // For example, heights 100 and 40 start at 140 and settle at 30, and timestamp 1000
            // gives 140 - 110 * 0.75 = 57.5.
            timestamp <= 1333 -> {
                (startHeight + endHeight) -
                        ((startHeight + endHeight) - (startHeight - endHeight).toFloat() / 2) * (timestamp.toFloat() / 1333)
            }
            // After the hold ends at 6333, the last branch heads toward -endHeight, which it
            // reaches at 7166. No upper bound is applied, so later timestamps continue the line
            // past that value.
            timestamp <= 6333 -> {
                (startHeight - endHeight).toFloat() / 2
            }
            else -> {
                (startHeight - endHeight).toFloat() / 2 - ((startHeight - endHeight).toFloat() / 2 -
                        (endHeight * -1f)) * ((timestamp - 6333).toFloat() / 833)
            }
        }
    }

    fun configure(
        duration: Long,
        startHeight: Int,
        endHeight: Int
    ) {
        this.duration = duration
        this.startHeight = startHeight
        this.endHeight = endHeight
    }
}
