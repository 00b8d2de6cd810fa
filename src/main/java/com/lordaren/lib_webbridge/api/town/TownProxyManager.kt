/*
 * Manages the three town bridge APIs in the same way. reset() installs fresh defaults and lists
 * them, while setProxy() swaps the one slot chosen by the proxy's type and keeps proxyList in step
 * by removing the old proxy and appending the new one.
 */
package com.lordaren.lib_webbridge.api.town

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxy
import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxyDefault
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxy
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxyDefault
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxy
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

open class TownProxyManager {

    /**
     * Empty until reset() or setProxy() adds to it; before reset() it holds only the proxies
     * passed to setProxy().
     */
    val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    var sProxyTmeTownCommon: TmeTownCommonProxy = TmeTownCommonProxyDefault()

    var sProxyOpenApi: OpenApiProxy = OpenApiProxyDefault()

    var sProxyRequestApi: RequestApiProxy = RequestApiProxyDefault()

    open fun reset() {
        proxyList.clear()

        sProxyTmeTownCommon = TmeTownCommonProxyDefault()
        sProxyOpenApi = OpenApiProxyDefault()
        sProxyRequestApi = RequestApiProxyDefault()

        proxyList.add(sProxyTmeTownCommon)
        proxyList.add(sProxyOpenApi)
        proxyList.add(sProxyRequestApi)
    }

    /**
     * Returns false and changes nothing when no slot matches. On a match, the old proxy is
     * removed from proxyList.
     */
    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Order matters for a proxy implementing more than one of these interfaces, since
        // TmeTownCommonProxy is checked first.
        when (bridgeProxy) {
            is TmeTownCommonProxy -> { proxyList.remove(sProxyTmeTownCommon); sProxyTmeTownCommon = bridgeProxy }
            is OpenApiProxy -> { proxyList.remove(sProxyOpenApi); sProxyOpenApi = bridgeProxy }
            is RequestApiProxy -> { proxyList.remove(sProxyRequestApi); sProxyRequestApi = bridgeProxy }
            else -> return false
        }
        // After reset(), replacing the OpenApi proxy turns [common, openApi, request] into
        // [common, request, custom]: the swapped slot moves to the end.
        proxyList.add(bridgeProxy)
        return true
    }
}
