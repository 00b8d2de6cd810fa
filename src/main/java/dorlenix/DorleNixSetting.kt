/*
 * Stores a mode number and a label; the label's setter lets SwordProxy take the assignment first
 * and keeps the new value only when the proxy does not claim it.
 */
package dorlenix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DorleNixSetting {
    var mode = 0
    var label = ""
        set(value) {
            val swordProxy1 = SwordSwitches.switches5
            val isSupported = if (swordProxy1 != null) {
                val swordProxy = swordProxy1[245].toInt() shr 1 and 1
                swordProxy > 0
            } else {
                false
            }
            if (!isSupported) {
                field = value
                return
            }
            val swordProxy = swordProxy1!![245].toInt() shr 1 and 1
            if (swordProxy > 0) {
                // This is reached only with bit 1 of switches5[245] set. When the returned result
                // reports isSupported, the setter returns and the label keeps its old value.
                val protector = SwordProxy.proxyOneArg(value, this, 11562)
                if (protector.isSupported) {
                    return
                }
            }
            field = value
        }
}
