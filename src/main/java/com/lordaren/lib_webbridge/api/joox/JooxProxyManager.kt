/*
 * Holds one active proxy for each JooX capability (common, message, media, app and UI), each
 * starting as its ...Default implementation, and mirrors the active ones in proxyList. reset()
 * rebuilds all five defaults and the list. setProxy swaps in a single proxy chosen by its type and
 * replaces that capability's entry in the list.
 */
package com.lordaren.lib_webbridge.api.joox

import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxy
import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxyDefault
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxy
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

open class JooxProxyManager {

    /**
     * Empty until reset() runs. The field initializers create defaults but do not add them here,
     * so before reset() the list holds only proxies passed to setProxy.
     */
    val proxyList: CopyOnWriteArrayList<BridgeProxyBase> = CopyOnWriteArrayList()

    // JooX - Common
    var sProxyJooxCommon: JooxCommonProxy = JooxCommonProxyDefault()
    var sProxyJooxMessage: JooxMessageProxy = JooxMessageProxyDefault()
    var sProxyJooxMedia: JooxMediaProxy = JooxMediaProxyDefault()
    var sProxyJooxApp: JooxAppProxy = JooxAppProxyDefault()
    var sProxyJooxUI: JooxUIProxy = JooxUIProxyDefault()

    open fun reset() {
        proxyList.clear()
        // JooX - Common
        sProxyJooxCommon = JooxCommonProxyDefault()
        sProxyJooxMessage = JooxMessageProxyDefault()
        sProxyJooxMedia = JooxMediaProxyDefault()
        sProxyJooxApp = JooxAppProxyDefault()
        sProxyJooxUI = JooxUIProxyDefault()

        // Adds the instances just built and stored in the fields, so remove() in setProxy can
        // later find each one through the field's current value.
        proxyList.add(sProxyJooxCommon)
        proxyList.add(sProxyJooxMessage)
        proxyList.add(sProxyJooxMedia)
        proxyList.add(sProxyJooxApp)
        proxyList.add(sProxyJooxUI)
    }

    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // The first matching branch wins. A proxy that is both a JooxCommonProxy and a
        // JooxMediaProxy replaces only the common slot, and the media entry stays in the list.
        when (bridgeProxy) {
            // JooX - Common
            is JooxCommonProxy -> {
                proxyList.remove(sProxyJooxCommon)
                sProxyJooxCommon = bridgeProxy
            }
            is JooxMessageProxy -> {
                proxyList.remove(sProxyJooxMessage)
                sProxyJooxMessage = bridgeProxy
            }
            is JooxMediaProxy -> {
                proxyList.remove(sProxyJooxMedia)
                sProxyJooxMedia = bridgeProxy
            }
            is JooxAppProxy -> {
                proxyList.remove(sProxyJooxApp)
                sProxyJooxApp = bridgeProxy
            }
            is JooxUIProxy -> {
                proxyList.remove(sProxyJooxUI)
                sProxyJooxUI = bridgeProxy
            }
            else -> return false
        }
        // The proxy it replaces was taken out above. Unmatched types return false above and
        // are never added.
        proxyList.add(bridgeProxy)
        return true
    }

}
