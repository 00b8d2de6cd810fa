/*
 * Keeps one active bridge proxy for each of 18 feature slots and a flat list of those active
 * proxies. Each slot starts with its Default implementation, but proxyList stays empty until
 * reset() runs. reset() restores every default and fills the list, and setProxy() then swaps
 * single slots in both the field and the list. Callers should run reset() before any setProxy(),
 * because reset() clears the list and drops earlier swaps.
 */
package com.lordaren.lib_webbridge.api.tme

import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxy
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxyDefault
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxy
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxy
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.live.LiveProxy
import com.lordaren.lib_webbridge.api.tme.live.LiveProxyDefault
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxy
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MediaProxy
import com.lordaren.lib_webbridge.api.tme.media.MediaProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxy
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxy
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.RtcProxy
import com.lordaren.lib_webbridge.api.tme.media.RtcProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SingProxy
import com.lordaren.lib_webbridge.api.tme.media.SingProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxy
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxyDefault
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxy
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxyDefault
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxy
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Open, so reset() and setProxy() can be overridden; an override that adds slots has to keep each
 * field and proxyList in step.
 */
public open class TmeProxyManager {

    /**
     * Each proxy here should match its slot field; after reset() there are 18 entries in slot
     * order. Iterators work on a snapshot, so a reader walking the list during setProxy() gets no
     * ConcurrentModificationException, though it may see either the old or the new entry.
     */
    public val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    /**
     * These are public vars, so they can be assigned directly, but a direct assignment leaves
     * proxyList holding the old instance; setProxy() changes both.
     */
    public var sProxyDevice: DeviceProxy = DeviceProxyDefault()
    public var sProxyInfoApi: InfoApiProxy = InfoApiProxyDefault()
    public var sProxyLive: LiveProxy = LiveProxyDefault()
    public var sProxyMagicBrushApi: MagicBrushApiProxy = MagicBrushApiProxyDefault()
    public var sProxyMedia: MediaProxy = MediaProxyDefault()
    public var sProxyMultiMike: MultiMikeProxy = MultiMikeProxyDefault()
    public var sProxyOcrMicroGame: OcrMicroGameProxy = OcrMicroGameProxyDefault()
    public var sProxyRtc: RtcProxy = RtcProxyDefault()
    public var sProxySing: SingProxy = SingProxyDefault()
    public var sProxyTmetown: TmetownProxy = TmetownProxyDefault()
    public var sProxySocialKtv: SocialKtvProxy = SocialKtvProxyDefault()
    public var sProxyTownRecharge: TownRechargeProxy = TownRechargeProxyDefault()
    public var sProxyGameCenter: GameCenterProxy = GameCenterProxyDefault()
    public var sProxyLiveInteractGame: LiveInteractGameProxy = LiveInteractGameProxyDefault()
    public var sProxyWebContain: WebContainProxy = WebContainProxyDefault()
    public var sProxyTmeCommon: TmeCommonProxy = TmeCommonProxyDefault()
    public var sProxyLiveGiftBag: LiveGiftBagProxy = LiveGiftBagProxyDefault()
    public var sProxyLiveWidget: LiveWidgetProxy = LiveWidgetProxyDefault()

    /**
     * Puts the manager back to all defaults with fresh instances, so custom proxies set earlier
     * are dropped from both the fields and the list.
     */
    public open fun reset() {
        // Clearing first means repeated reset() calls never build up duplicates; the list holds
        // exactly the 18 new defaults afterwards.
        proxyList.clear()

        // The new defaults are assigned to the fields before any are listed, so every listed
        // instance is the same one its field holds.
        sProxyDevice = DeviceProxyDefault()
        sProxyInfoApi = InfoApiProxyDefault()
        sProxyLive = LiveProxyDefault()
        sProxyMagicBrushApi = MagicBrushApiProxyDefault()
        sProxyMedia = MediaProxyDefault()
        sProxyMultiMike = MultiMikeProxyDefault()
        sProxyOcrMicroGame = OcrMicroGameProxyDefault()
        sProxyRtc = RtcProxyDefault()
        sProxySing = SingProxyDefault()
        sProxyTmetown = TmetownProxyDefault()
        sProxySocialKtv = SocialKtvProxyDefault()
        sProxyTownRecharge = TownRechargeProxyDefault()
        sProxyGameCenter = GameCenterProxyDefault()
        sProxyLiveInteractGame = LiveInteractGameProxyDefault()
        sProxyWebContain = WebContainProxyDefault()
        sProxyTmeCommon = TmeCommonProxyDefault()
        sProxyLiveGiftBag = LiveGiftBagProxyDefault()
        sProxyLiveWidget = LiveWidgetProxyDefault()


        // This insertion order sets the list order, so anything iterating proxyList sees the slots
        // in this sequence until setProxy() moves one.
        proxyList.add(sProxyDevice)
        proxyList.add(sProxyInfoApi)
        proxyList.add(sProxyLive)
        proxyList.add(sProxyMagicBrushApi)
        proxyList.add(sProxyMedia)
        proxyList.add(sProxyMultiMike)
        proxyList.add(sProxyOcrMicroGame)
        proxyList.add(sProxyRtc)
        proxyList.add(sProxySing)
        proxyList.add(sProxyTmetown)
        proxyList.add(sProxySocialKtv)
        proxyList.add(sProxyTownRecharge)
        proxyList.add(sProxyGameCenter)
        proxyList.add(sProxyLiveInteractGame)
        proxyList.add(sProxyWebContain)
        proxyList.add(sProxyTmeCommon)
        proxyList.add(sProxyLiveGiftBag)
        proxyList.add(sProxyLiveWidget)
    }

    /**
     * Takes the first slot whose interface the proxy implements, removes that slot's current proxy
     * from the list, stores the new one and appends it. The replaced slot moves to the end: after
     * reset(), a custom RtcProxy leaves index 7 and is added at index 17, and the list stays at
     * 18. Before reset(), the remove finds nothing, so the list ends up holding only the proxies
     * that were set.
     */
    public open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Branches are tested top to bottom, so a proxy that implements several of these
        // interfaces fills only the first matching slot, here the earlier one in this list.
        when (bridgeProxy) {
            is DeviceProxy -> { proxyList.remove(sProxyDevice); sProxyDevice = bridgeProxy }
            is InfoApiProxy -> { proxyList.remove(sProxyInfoApi); sProxyInfoApi = bridgeProxy }
            is LiveProxy -> { proxyList.remove(sProxyLive); sProxyLive = bridgeProxy }
            is MagicBrushApiProxy -> { proxyList.remove(sProxyMagicBrushApi); sProxyMagicBrushApi = bridgeProxy }
            is MediaProxy -> { proxyList.remove(sProxyMedia); sProxyMedia = bridgeProxy }
            is MultiMikeProxy -> { proxyList.remove(sProxyMultiMike); sProxyMultiMike = bridgeProxy }
            is OcrMicroGameProxy -> { proxyList.remove(sProxyOcrMicroGame); sProxyOcrMicroGame = bridgeProxy }
            is RtcProxy -> { proxyList.remove(sProxyRtc); sProxyRtc = bridgeProxy }
            is SingProxy -> { proxyList.remove(sProxySing); sProxySing = bridgeProxy }
            is TmetownProxy -> { proxyList.remove(sProxyTmetown); sProxyTmetown = bridgeProxy }
            is SocialKtvProxy -> { proxyList.remove(sProxySocialKtv); sProxySocialKtv = bridgeProxy }
            is TownRechargeProxy -> { proxyList.remove(sProxyTownRecharge); sProxyTownRecharge = bridgeProxy }
            is GameCenterProxy -> { proxyList.remove(sProxyGameCenter); sProxyGameCenter = bridgeProxy }
            is LiveInteractGameProxy -> { proxyList.remove(sProxyLiveInteractGame); sProxyLiveInteractGame = bridgeProxy }
            is WebContainProxy -> { proxyList.remove(sProxyWebContain); sProxyWebContain = bridgeProxy }
            is TmeCommonProxy -> { proxyList.remove(sProxyTmeCommon); sProxyTmeCommon = bridgeProxy }
            is LiveGiftBagProxy -> { proxyList.remove(sProxyLiveGiftBag); sProxyLiveGiftBag = bridgeProxy }
            is LiveWidgetProxy -> { proxyList.remove(sProxyLiveWidget); sProxyLiveWidget = bridgeProxy }
            else -> return false
        }
        // The slot's previous proxy was taken out of proxyList above, so each slot is listed once.
        proxyList.add(bridgeProxy)
        // True means a slot was replaced; the else branch returns false before any change, leaving
        // the fields and the list untouched.
        return true
    }
}
