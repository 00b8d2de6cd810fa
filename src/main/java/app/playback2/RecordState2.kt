/*
 * Mutable holder for an index, a label and a timestamp, where index and timestamp start at -1. A
 * label assignment is dropped when the SwordSwitches bit is set and the proxy reports supported.
 */
package app.playback2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RecordState2 {
    var index: Int = -1
    var label: String = ""
        set(value) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[274].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 14196).isSupported) {
                return
            }
            field = value
        }
    var timestamp = -1L
}
