/*
 * Looks up a service of the requested class from a QuariDorFragment's event dispatcher, returning
 * null when the fragment has no dispatcher.
 */
package cytefen

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment

@Suppress("UNCHECKED_CAST")
fun <T> QuariDorFragment.getDispatcher(targetClazz: Class<T>): T? {
    val switches5 = SwordSwitches.switches5
    if (switches5 != null && (switches5[120].toInt() shr 6 and 1) > 0) {
        val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, targetClazz),
                null as Any?, 10567)
        if (proxyMoreArgs.isSupported) {
            // The proxy result is cast unchecked to T, so a value of another type only fails
            // later, where the caller uses it.
            return proxyMoreArgs.result as T
        }
    }
    val cyteFen: QuariDorEventDispatcher? = dispatcher
    return cyteFen?.getService(targetClazz)
}
