/*
 * Keeps one proxy per known proxy interface in a typed field and mirrors those same objects in
 * proxyList, so a proxy can be reached by its type and all of them can be walked at once. setProxy
 * swaps a typed field and its list entry together and hands unrecognised types to ProxyManager.
 * reset rebuilds all ten defaults and refills the list. Event registration is not stored here;
 * each event call is forwarded to the EventState built for the same ILibWebBridge.
 */
package com.lordaren.lib_webbridge.core

import com.lordaren.lib_webbridge.ILibWebBridge
import com.lordaren.lib_webbridge.api.ProxyManager
import com.lordaren.lib_webbridge.proxy.BridgeProxyCommon
import com.lordaren.lib_webbridge.proxy.BridgeProxyInputKeyBoard
import com.lordaren.lib_webbridge.proxy.BridgeProxyLiveNormal
import com.lordaren.lib_webbridge.proxy.BridgeProxyMedia
import com.lordaren.lib_webbridge.proxy.BridgeProxySendGift
import com.lordaren.lib_webbridge.proxy.BridgeProxyShowSelectQuadeLio
import com.lordaren.lib_webbridge.proxy.BridgeProxyUI
import com.lordaren.lib_webbridge.proxy.BridgeProxyUgcDetail
import com.lordaren.lib_webbridge.proxy.BridgeProxyUser
import com.lordaren.lib_webbridge.proxy.BridgeProxyWebLog
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyCommonDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyInputKeyBoardDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyLiveNormalDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyMediaDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxySendGiftDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyShowSelectQuadeLioDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyUIDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyUgcDetailDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyUserDefault
import com.lordaren.lib_webbridge.proxy.impl.BridgeProxyWebLogDefault
import com.lordaren.lib_webbridge.util.WebLog

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 完成代理切面的注册、分发。
 */
class BridgeProxyManager(val mLibWebBridge: ILibWebBridge) : ProxyManager(), IBridgeProxyManager {

    private val TAG = "BridgeProxyManager"

    /**
     * Holds the objects the typed fields point to. It is empty after construction and receives the
     * defaults only when reset runs, or single proxies through setProxy.
     */
    val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    var eventState = EventState(mLibWebBridge)

    /**
     * Each field starts as its Default implementation. Whenever setProxy or reset replaces a
     * field, proxyList is changed alongside so the field and its list entry stay the same object.
     */
    var sBridgeProxyUser: BridgeProxyUser = BridgeProxyUserDefault()
    var sBridgeProxyUI: BridgeProxyUI = BridgeProxyUIDefault()
    var sBridgeProxyInputKeyBoard: BridgeProxyInputKeyBoard = BridgeProxyInputKeyBoardDefault()
    var sBridgeProxyUgcDetail: BridgeProxyUgcDetail = BridgeProxyUgcDetailDefault()
    var sBridgeProxySendGift: BridgeProxySendGift = BridgeProxySendGiftDefault()
    var sBridgeProxyMedia: BridgeProxyMedia = BridgeProxyMediaDefault()
    var sBridgeProxyWebLog: BridgeProxyWebLog = BridgeProxyWebLogDefault()
    var sBridgeProxyCommon: BridgeProxyCommon = BridgeProxyCommonDefault()
    var sBridgeProxyLiveNormal: BridgeProxyLiveNormal = BridgeProxyLiveNormalDefault()
    var sBridgeProxyShowSelectQuadeLio: BridgeProxyShowSelectQuadeLio = BridgeProxyShowSelectQuadeLioDefault()

    /**
     * Builds a new list on each call, with ProxyManager's proxies first and then proxyList, so
     * changing the result touches neither source. A proxy held in both appears twice.
     */
    override fun getCurrentProxyList(): MutableList<BridgeProxyBase> {
        val result = CopyOnWriteArrayList<BridgeProxyBase>()
        result.addAll(super.getCurrentProxyList())
        result.addAll(proxyList)
        return result
    }

    override fun getEventState(eventName: String): Boolean {
        return eventState.getEventState(eventName)
    }

    /**
     * Runs ProxyManager's reset, then releases the events registered for mLibWebBridge. Every
     * proxy passed to setProxy is then dropped in favour of a new default.
     */
    override fun reset() {
        super.reset()
        eventState.release(mLibWebBridge)
        proxyList.clear()

        sBridgeProxyUser = BridgeProxyUserDefault()
        sBridgeProxyUI = BridgeProxyUIDefault()
        sBridgeProxyInputKeyBoard = BridgeProxyInputKeyBoardDefault()
        sBridgeProxyUgcDetail = BridgeProxyUgcDetailDefault()
        sBridgeProxySendGift = BridgeProxySendGiftDefault()
        sBridgeProxyMedia = BridgeProxyMediaDefault()
        sBridgeProxyWebLog = BridgeProxyWebLogDefault()
        sBridgeProxyCommon = BridgeProxyCommonDefault()
        sBridgeProxyLiveNormal = BridgeProxyLiveNormalDefault()
        sBridgeProxyShowSelectQuadeLio = BridgeProxyShowSelectQuadeLioDefault()

        // After these adds proxyList holds exactly ten entries, one per typed field, in this
        // order.
        proxyList.add(sBridgeProxyUser)
        proxyList.add(sBridgeProxyUI)
        proxyList.add(sBridgeProxyInputKeyBoard)
        proxyList.add(sBridgeProxyUgcDetail)
        proxyList.add(sBridgeProxySendGift)
        proxyList.add(sBridgeProxyMedia)
        proxyList.add(sBridgeProxyWebLog)
        proxyList.add(sBridgeProxyCommon)
        proxyList.add(sBridgeProxyLiveNormal)
        proxyList.add(sBridgeProxyShowSelectQuadeLio)
    }

    /**
     * Returns true whatever EventState does with the name, so the result does not show whether the
     * name was new.
     */
    override fun setEventRegister(eventName: String): Boolean {
        eventState.setEventRegister(eventName)
        return true
    }

    override fun setEventUnRegister(eventName: String): Boolean {
        eventState.setEventUnRegister(eventName)
        return true
    }

    override fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Branches are tested top to bottom and only the first match runs. An object implementing
        // both BridgeProxyInputKeyBoard and BridgeProxyUI therefore replaces only the keyboard
        // proxy, and the UI field keeps its old object.
        when (bridgeProxy) {
            is BridgeProxyInputKeyBoard -> {
                // remove matches by equals and drops only the first occurrence. If the old object
                // is not in the list, for example before reset has run, nothing is removed and the
                // new proxy is simply added.
                proxyList.remove(sBridgeProxyInputKeyBoard)
                sBridgeProxyInputKeyBoard = bridgeProxy
            }
            is BridgeProxyUgcDetail -> {
                proxyList.remove(sBridgeProxyUgcDetail)
                sBridgeProxyUgcDetail = bridgeProxy
            }
            is BridgeProxyUI -> {
                proxyList.remove(sBridgeProxyUI)
                sBridgeProxyUI = bridgeProxy
            }
            is BridgeProxyUser -> {
                proxyList.remove(sBridgeProxyUser)
                sBridgeProxyUser = bridgeProxy
            }
            is BridgeProxyMedia -> {
                proxyList.remove(sBridgeProxyMedia)
                sBridgeProxyMedia = bridgeProxy
            }
            is BridgeProxySendGift -> {
                proxyList.remove(sBridgeProxySendGift)
                sBridgeProxySendGift = bridgeProxy
            }
            is BridgeProxyShowSelectQuadeLio -> {
                proxyList.remove(sBridgeProxyShowSelectQuadeLio)
                sBridgeProxyShowSelectQuadeLio = bridgeProxy
            }
            is BridgeProxyWebLog -> {
                proxyList.remove(sBridgeProxyWebLog)
                sBridgeProxyWebLog = bridgeProxy
            }
            is BridgeProxyCommon -> {
                proxyList.remove(sBridgeProxyCommon)
                sBridgeProxyCommon = bridgeProxy
            }
            is BridgeProxyLiveNormal -> {
                proxyList.remove(sBridgeProxyLiveNormal)
                sBridgeProxyLiveNormal = bridgeProxy
            }
            else -> {
                // Types outside these ten go to ProxyManager. Only when it also declines is the
                // class name logged and reported, and false is returned without touching
                // proxyList.
                return if(super.setProxy(bridgeProxy)){
                    true
                }
                else{
                    val type = bridgeProxy.javaClass.name
                    WebLog.e(TAG, "unknown type: $type")
                    BridgeReport.reportProxy(type,"set_unknown_type")
                    return false
                }
            }
        }
        // The earlier proxy of the same type was taken out above, so proxyList holds the one that
        // the typed field points at.
        proxyList.add(bridgeProxy)
        return true
    }

    override fun unRegisterAll(): MutableList<String> {
        return eventState.unregisterAll()
    }

}
