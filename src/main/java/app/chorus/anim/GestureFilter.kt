/*
 * Decides whether a stream of normalized points has held steady. A point outside limitRect clears
 * the history. Points inside are queued with timestamps, and once the oldest is at least
 * minStableMs old, the gesture is stable if every queued point lies within maxTransition of it.
 * Each check also appends the new point and drops entries older than the cutoff. TimedPoint
 * objects are reused through a pool in the companion object, shared by all filters.
 */
package app.chorus.anim

import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import java.util.LinkedList
import java.util.Queue

/**
 * 手势稳定器，避免偶发抖动误判
 */
internal class GestureFilter(
    private val gestureType: Int,
    private val limitRect: RectF = RectF(0.26f, 0f, 0.74f, 1f),  // 屏幕归一化范围
    /** 状态保持毫秒数 within which 满足条件则稳定 */
    private val minStableMs: Int = 100,
    private val maxTransition: Float = 0.1f,  // scaled space
) {
    private class TimedPoint(var time: Long, val point: PointF) {
        /**
         * Compares squared distances, so no square root is needed: dx 0.06 and dy 0.08 give 0.01,
         * which is within a delta of 0.1.
         */
        fun isNear(another: TimedPoint?, delta: Float): Boolean {
            if (another == null) return false
            val dx = point.x - another.point.x
            val dy = point.y - another.point.y
            return dx * dx + dy * dy <= delta * delta
        }

        companion object Pool {
            private val pool: Queue<TimedPoint> = LinkedList()

            fun obtain(): TimedPoint = pool.poll() ?: TimedPoint(0L, PointF())

            fun recycle(point: TimedPoint?) {
                point ?: return
                pool += point
            }
        }
    }

    private val history: Queue<TimedPoint> = LinkedList()

    /**
     * Entries are appended with increasing times, so pruning from the head stops at the first
     * entry that is not stale.
     */
    private fun addPoint(now: Long, cutoff: Long, point: PointF) {
        while (history.isNotEmpty()) {
            if ((history.peek()?.time ?: Long.MAX_VALUE) < cutoff) {
                TimedPoint.recycle(history.poll())
            } else break
        }
        with(TimedPoint.obtain()) {
            time = now
            this.point.x = point.x
            this.point.y = point.y
            history.add(this)
        }
    }

    fun isStable(
        gestureType: Int,
        point: PointF,
    ): Boolean {
        // clean all
        if (point.x < limitRect.left || point.x > limitRect.right) {
            // A point outside the horizontal band 0.26–0.74 restarts the stability window.
            history.clear()
            return false
        }
        if (point.y < limitRect.top || point.y > limitRect.bottom) {
            history.clear()
            return false
        }
        // 范围内，进行时间检查
        var stable = false
        val now = SystemClock.elapsedRealtime()
        val cutoff = now - minStableMs
        val first = history.peek()
        if (first == null) {
            // 添加第一个点
            addPoint(now, cutoff, point)
            return false
        }
        // With now 1000 and minStableMs 100, the cutoff is 900. An oldest point at 950 is too
        // recent, so the result is false.
        if (first.time > cutoff) {
            // 加入这个点，但是时间不够
            addPoint(now, cutoff, point)
            return false
        }
        // The check runs on the history before pruning, so it includes the stale entries and the
        // oldest point itself. finally appends the current point even if the check throws.
        try {
            // check all in window
            stable = history.all { it.isNear(first, maxTransition) }
        } finally {
            addPoint(now, cutoff, point)
        }
        return stable
    }
}
