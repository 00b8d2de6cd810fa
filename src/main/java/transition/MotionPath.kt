/*
 * Tracks the timing of a movement from a start point to an end point. markStart records the clock,
 * getProgress turns elapsed time into a fraction of the duration, and subclasses produce the
 * positions through computeValues.
 */
package transition

import android.graphics.PointF
import android.os.SystemClock
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

abstract class MotionPath(duration : Long, start : PointF, end : PointF) {

    internal val start : PointF
    private val end : PointF
    private val duration : Long
    private var startTime : Long = 0

    init {
        this.start = start
        this.end = end
        // A zero duration becomes 1 ms, so the division in getProgress never divides by zero.
        this.duration = if (duration == 0L) 1 else duration
    }

    fun getProgress(): Float{
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[227].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 23421)
            if (result.isSupported) {
                return result.result as Float
            }
        }
        val currentTime = SystemClock.elapsedRealtime()
        // Example: with duration 300, this gives 0.5 at 150 ms after markStart. At 450 ms it gives
        // 1.5, which is clamped to 1. Before markStart, startTime is 0, so elapsed time since boot
        // is used.
        val p = ((currentTime - startTime)* 1.0f)/duration
        if(p > 1){
            return 1f
        }
        return p
    }

    fun markStart(){
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[226].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 23411).isSupported) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
    }

    fun getStart(): PointF{
        return start
    }
    abstract fun computeValues(): TransitionValues

    /** getProgress, read as a property by Kotlin callers. */
    val progress: Float
        /**
         * JvmName keeps this getter's JVM name from clashing with the getProgress method.
         */
        @JvmName("progressValue") get() = getProgress()
}
