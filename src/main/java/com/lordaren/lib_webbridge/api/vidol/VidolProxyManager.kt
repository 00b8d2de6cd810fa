/*
 * Manages the two virtual idol bridge proxies in the same way. reset() restores defaults and lists
 * them, and setProxy() replaces one slot by type and keeps proxyList matching the slots.
 */
package com.lordaren.lib_webbridge.api.vidol

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonProxy
import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonProxyDefault
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPageProxy
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPageProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

open class VidolProxyManager {

    /**
     * Before reset() this list is empty even though both slots hold defaults, because the field
     * initializers do not add them.
     */
    val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    var sProxyVirtualIdolCommon: VirtualIdolCommonProxy = VirtualIdolCommonProxyDefault()
    var sProxyDetailPage: DetailPageProxy = DetailPageProxyDefault()

    open fun reset() {
        // Cleared before re-adding, so repeated resets leave exactly two entries.
        proxyList.clear()

        sProxyVirtualIdolCommon = VirtualIdolCommonProxyDefault()
        sProxyDetailPage = DetailPageProxyDefault()

        proxyList.add(sProxyVirtualIdolCommon)
        proxyList.add(sProxyDetailPage)
    }

    /**
     * The first matching branch wins. A match is appended and the replaced proxy leaves the list. An
     * unmatched type returns false with nothing changed.
     */
    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        when (bridgeProxy) {
            is VirtualIdolCommonProxy -> { proxyList.remove(sProxyVirtualIdolCommon); sProxyVirtualIdolCommon = bridgeProxy }
            is DetailPageProxy -> { proxyList.remove(sProxyDetailPage); sProxyDetailPage = bridgeProxy }
            else -> return false
        }
        // Example: after reset() the list is [common, detail]; setting a new
        // VirtualIdolCommonProxy removes the default common and appends the new one, giving
        // [detail, new common].
        proxyList.add(bridgeProxy)
        return true
    }
}
