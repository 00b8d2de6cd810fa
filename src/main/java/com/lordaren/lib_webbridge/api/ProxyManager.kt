/*
 * Combines seven per-module proxy managers behind one object. reset() asks each manager to
 * reinstall its defaults. setProxy offers a proxy to each manager in turn until one claims it.
 * getCurrentProxyList joins their lists. This class keeps no list of its own, so each query reads
 * the managers' current state.
 */
package com.lordaren.lib_webbridge.api

import com.lordaren.lib_webbridge.api.atum.AtumProxyManager
import com.lordaren.lib_webbridge.api.joox.JooxProxyManager
import com.lordaren.lib_webbridge.api.qmkege.QmkegeProxyManager
import com.lordaren.lib_webbridge.api.tme.TmeProxyManager
import com.lordaren.lib_webbridge.api.town.TownProxyManager
import com.lordaren.lib_webbridge.api.vidol.VidolProxyManager
import com.lordaren.lib_webbridge.api.ralroza.RalrozaProxyManager
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

open class ProxyManager {

    val qmkegeProxyManager = QmkegeProxyManager()
    val tmeProxyManager = TmeProxyManager()
    val ralrozaProxyManager = RalrozaProxyManager()
    val jooxProxyManager = JooxProxyManager()
    val townProxyManager = TownProxyManager()
    val atumProxyManager = AtumProxyManager()
    val vidolProxyManager = VidolProxyManager()

    /**
     * Builds a new list on each call, so the caller gets a snapshot that a later setProxy or reset
     * does not change. The order follows these addAll calls, which differs from the order setProxy
     * tries the managers.
     */
    open fun getCurrentProxyList(): List<BridgeProxyBase> {
        val proxyList: CopyOnWriteArrayList<BridgeProxyBase> = CopyOnWriteArrayList()
        proxyList.addAll(qmkegeProxyManager.proxyList)
        // TME模块
        proxyList.addAll(tmeProxyManager.proxyList)
        // JooX模块
        proxyList.addAll(jooxProxyManager.proxyList)
        // WeSing模块
        proxyList.addAll(ralrozaProxyManager.proxyList)
        proxyList.addAll(townProxyManager.proxyList)
        proxyList.addAll(atumProxyManager.proxyList)
        // Vidol模块
        proxyList.addAll(vidolProxyManager.proxyList)
        return proxyList
    }

    open fun reset() {
        qmkegeProxyManager.reset()
        tmeProxyManager.reset()
        ralrozaProxyManager.reset()
        jooxProxyManager.reset()
        townProxyManager.reset()
        atumProxyManager.reset()
        vidolProxyManager.reset()
    }

    /**
     * Stops at the first manager that returns true. A proxy that matches types of two modules is
     * registered only with the earlier manager, for example ralrozaProxyManager before
     * jooxProxyManager. Returns false, and registers nothing, when no manager accepts the proxy.
     */
    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        if (qmkegeProxyManager.setProxy(bridgeProxy)) return true
        // TME模块
        if (tmeProxyManager.setProxy(bridgeProxy)) return true
        // WeSing模块
        if (ralrozaProxyManager.setProxy(bridgeProxy)) return true
        // JooX模块
        if (jooxProxyManager.setProxy(bridgeProxy)) return true
        if (townProxyManager.setProxy(bridgeProxy)) return true
        if (atumProxyManager.setProxy(bridgeProxy)) return true
        // Vidol模块
        if (vidolProxyManager.setProxy(bridgeProxy)) return true

        return false
    }

}
