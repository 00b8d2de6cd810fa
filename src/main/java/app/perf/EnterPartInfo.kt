package app.perf

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class EnterPartInfo {
    var desc: String? = null
    var costTime: Long = 0

    /** The step's description (desc), under the name the party enter report sets and reads it by. */
    var costDesc: String?
        get() = desc
        set(value) {
            desc = value
        }

    override fun toString(): String {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[148].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8391)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // A null desc prints as the text null, and costTime shows 0 until it is set.
        return "EnterPartInfo(desc=$desc, costTime=$costTime)"
    }
}
