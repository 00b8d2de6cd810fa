/*
 * Page visit entry that prints its name with the whole seconds between startTime and endTime.
 */
package app.action

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class PageAction(name: String) : ActionRecord(name) {
    var startTime: Long = 0
    var endTime: Long = 0
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[248].toInt() shr 2 and 1) > 0) {
                val fixProxySuccess = SwordProxy.proxyOneArg(null, this, 52387)
                if (fixProxySuccess.isSupported) return fixProxySuccess.result as Long
            }
            // An unset end time reads as now, so an open page shows the time elapsed so far.
            return if (field <= 0) System.currentTimeMillis() else field
        }

    override fun toString(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[248].toInt() shr 6 and 1) > 0) {
            val fixProxySuccess = SwordProxy.proxyOneArg(null, this, 52391)
            if (fixProxySuccess.isSupported) return fixProxySuccess.result as String
        }
        // Integer division truncates: start 1000 and end 4500 give 3500 ms, printed as home(3s).
        return name + "(" + (endTime - startTime) / 1000 + "s)"
    }
}
