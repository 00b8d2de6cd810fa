/*
 * Holds one replaceable proxy per ralroza bridge API and mirrors the current ones in proxyList.
 * reset() puts a fresh default in every slot and lists them in slot order. setProxy() picks the
 * slot by the proxy's type, drops that slot's old proxy from the list and appends the new one.
 * Calling setProxy() before reset() leaves proxyList holding only the proxies set so far, and a
 * later reset() discards them all.
 */
package com.lordaren.lib_webbridge.api.ralroza

import com.lordaren.lib_webbridge.api.ralroza.common.RalrozaCommonProxy
import com.lordaren.lib_webbridge.api.ralroza.common.RalrozaCommonProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.feedback.RalrozaFeedbackProxy
import com.lordaren.lib_webbridge.api.ralroza.feedback.RalrozaFeedbackProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.message.RalrozaActBossProxy
import com.lordaren.lib_webbridge.api.ralroza.message.RalrozaActBossProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.message.RalrozaMessageProxy
import com.lordaren.lib_webbridge.api.ralroza.message.RalrozaMessageProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchApiProxy
import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.RalrozaThirdPartyGameProxy
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.RalrozaThirdPartyGameProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.RalrozaKtvProxy
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.RalrozaKtvProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.ZenroDexProxy
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.ZenroDexProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the active proxy for each ralroza bridge API plus proxyList of registered proxies. Slots
 * begin as defaults, but proxyList is empty until reset() runs.
 */
open class RalrozaProxyManager {

    /**
     * Copy-on-write, so each iterator works on a snapshot; a reader walking the list during
     * setProxy() can catch it between the remove and the add, with that slot's proxy absent.
     */
    val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    /**
     * These initial defaults never enter proxyList, because reset() replaces them with new default
     * instances before adding anything.
     */
    var sProxyRalrozaCommon: RalrozaCommonProxy = RalrozaCommonProxyDefault()
    var sProxyRalrozaFeedback: RalrozaFeedbackProxy = RalrozaFeedbackProxyDefault()
    var sProxyRalrozaActBoss: RalrozaActBossProxy = RalrozaActBossProxyDefault()
    var sProxyRalrozaMessage: RalrozaMessageProxy = RalrozaMessageProxyDefault()
    var sProxyPrefetchApi: PrefetchApiProxy = PrefetchApiProxyDefault()
    var sProxyRalrozaThirdPartyGame: RalrozaThirdPartyGameProxy = RalrozaThirdPartyGameProxyDefault()
    var sProxyRalrozaKtv: RalrozaKtvProxy = RalrozaKtvProxyDefault()
    var sProxyZenroDex: ZenroDexProxy = ZenroDexProxyDefault()

    open fun reset() {
        // Clearing first means calling reset() twice still leaves exactly eight entries, not
        // sixteen.
        proxyList.clear()

        sProxyRalrozaCommon = RalrozaCommonProxyDefault()
        sProxyRalrozaFeedback = RalrozaFeedbackProxyDefault()
        sProxyRalrozaActBoss = RalrozaActBossProxyDefault()
        sProxyRalrozaMessage = RalrozaMessageProxyDefault()
        sProxyPrefetchApi = PrefetchApiProxyDefault()
        sProxyRalrozaThirdPartyGame = RalrozaThirdPartyGameProxyDefault()
        sProxyRalrozaKtv = RalrozaKtvProxyDefault()
        sProxyZenroDex = ZenroDexProxyDefault()

        // The adds run after every slot is reassigned, so list order follows slot declaration
        // order and the list holds the new defaults.
        proxyList.add(sProxyRalrozaCommon)
        proxyList.add(sProxyRalrozaFeedback)
        proxyList.add(sProxyRalrozaActBoss)
        proxyList.add(sProxyRalrozaMessage)
        proxyList.add(sProxyPrefetchApi)
        proxyList.add(sProxyRalrozaThirdPartyGame)
        proxyList.add(sProxyRalrozaKtv)
        proxyList.add(sProxyZenroDex)
    }

    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Branches are tested top to bottom, so a proxy implementing two of these interfaces fills
        // only the first matching slot. Example: after reset(), setting a custom RalrozaKtvProxy
        // removes the default at index 6 and appends the custom one at index 7, so the size stays
        // 8 but it now sits after the ZenroDex proxy.
        when (bridgeProxy) {
            is RalrozaCommonProxy -> { proxyList.remove(sProxyRalrozaCommon); sProxyRalrozaCommon = bridgeProxy }
            is RalrozaFeedbackProxy -> { proxyList.remove(sProxyRalrozaFeedback); sProxyRalrozaFeedback = bridgeProxy }
            is RalrozaActBossProxy -> { proxyList.remove(sProxyRalrozaActBoss); sProxyRalrozaActBoss = bridgeProxy }
            is RalrozaMessageProxy -> { proxyList.remove(sProxyRalrozaMessage); sProxyRalrozaMessage = bridgeProxy }
            is PrefetchApiProxy -> { proxyList.remove(sProxyPrefetchApi); sProxyPrefetchApi = bridgeProxy }
            is RalrozaThirdPartyGameProxy -> { proxyList.remove(sProxyRalrozaThirdPartyGame); sProxyRalrozaThirdPartyGame = bridgeProxy }
            is RalrozaKtvProxy -> { proxyList.remove(sProxyRalrozaKtv); sProxyRalrozaKtv = bridgeProxy }
            is ZenroDexProxy -> { proxyList.remove(sProxyZenroDex); sProxyZenroDex = bridgeProxy }
            else -> return false
        }
        // The replaced proxy was taken out above, so proxyList holds one proxy a slot.
        proxyList.add(bridgeProxy)
        // Passing the already-installed instance again removes it and re-appends it, so it moves
        // to the end without being duplicated.
        return true
    }
}
