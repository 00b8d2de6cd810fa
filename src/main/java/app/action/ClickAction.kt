/*
 * Click entry that prints as its name followed by "(click)", e.g. play(click).
 */
package app.action

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ClickAction(name: String) : ActionRecord(name) {
    override fun toString(): String {
        // When supported, the proxy's string replaces that text.
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[247].toInt() shr 5 and 1) > 0) {
            val fixProxySuccess = SwordProxy.proxyOneArg(null, this, 52382)
            if (fixProxySuccess.isSupported) return fixProxySuccess.result as String
        }
        return name + "(click)"
    }
}
