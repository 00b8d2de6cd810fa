/*
 * Copies each Bundle key into a string map, unless SwordProxy claims the call.
 */
package app.bundle

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.HashMap

fun HashMap<String, in String>.copyBundleInto(source: Bundle) {
    // When its switch is on, SwordProxy may handle this call instead
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && (switches23[5].toInt() shr 1 and 1) > 0) {
        val proxyReturn = SwordProxy.proxyMoreArgs(arrayOf(this, source), null, 52842)
        if (proxyReturn.isSupported) return
    }
    for (key in source.keySet()) {
        // Missing, null or non-String values come back as the empty string; existing map keys are
        // overwritten.
        val value = source.getString(key, "")
        put(key, value)
    }
}
