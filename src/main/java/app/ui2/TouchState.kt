/*
 * Keeps one integer touch state shared across the process, and tests whether a point in window
 * coordinates falls inside a visible view. The hit test, the getter and the setter each first
 * check a bit in SwordSwitches.switches7. When that bit is set and SwordProxy reports support, the
 * proxy's answer replaces the local logic, or, for the setter, the write is skipped.
 */
package app.ui2

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class TouchState {
    companion object {
        /**
         * Backing value for state, held in the companion and shared by every caller.
         */
        private var instance = 0

        fun isPointInView(x: Float, y: Float, view: View?): Boolean {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[229].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(x, y, view), this, 16237)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // A null view, or one that is INVISIBLE or GONE, always misses.
            if (view != null && view.visibility == View.VISIBLE) {
                val offsetViewBounds = IntArray(2)
                view.getLocationInWindow(offsetViewBounds)
                val left: Int = offsetViewBounds[0]
                val top: Int = offsetViewBounds[1]
                // Despite their names, width and height hold the right and bottom edges. For
                // example, left 10 plus a view width of 100 gives 110.
                val width: Int = left + view.width
                val height: Int = top + view.height
                // Both edges are inclusive, so a point on the border counts as inside. x and y
                // must be window coordinates to compare against getLocationInWindow.
                if (x >= left && x <= width) {
                    return y >= top && y <= height
                }
            }
            return false
        }

        var state: Int
            get() {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[228].toInt() shr 6 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 16231)
                    if (result.isSupported) {
                        return result.result as Int
                    }
                }
                return instance
            }
            set(value) {
                val switches7 = SwordSwitches.switches7
                // When the proxy reports it handled the value, instance keeps its old value.
                if (switches7 != null && (switches7[229].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 16233).isSupported
                ) {
                    return
                }
                instance = value
            }
    }
}
