/*
 * Keeps the single Atum common API proxy and mirrors it in proxyList, which ProxyManager joins
 * with the other modules' lists.
 */
package com.lordaren.lib_webbridge.api.atum

import com.lordaren.lib_webbridge.api.atum.common.AtumCommonApiProxy
import com.lordaren.lib_webbridge.api.atum.common.AtumCommonApiProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

open class AtumProxyManager {

    /**
     * Starts empty, because the default below is added only by reset(), so reset() must run before
     * the list holds it.
     */
    val proxyList: CopyOnWriteArrayList<BridgeProxyBase> = CopyOnWriteArrayList()

    // Atum - Common
    var sProxyAtumCommonApi: AtumCommonApiProxy = AtumCommonApiProxyDefault()

    open fun reset() {
        proxyList.clear()
        // Atum - Common
        sProxyAtumCommonApi = AtumCommonApiProxyDefault()
        proxyList.add(sProxyAtumCommonApi)
    }

    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Atum - Common
        if (bridgeProxy is AtumCommonApiProxy) {
            // The earlier proxy is taken out of proxyList before the new one is added.
            proxyList.remove(sProxyAtumCommonApi)
            sProxyAtumCommonApi = bridgeProxy
            proxyList.add(bridgeProxy)
            return true
        }

        // Any other proxy type is left for the next manager that ProxyManager tries.
        return false
    }

}
