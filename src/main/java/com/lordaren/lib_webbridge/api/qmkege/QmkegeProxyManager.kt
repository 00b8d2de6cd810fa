/*
 * Holds one bridge proxy for each API area of the qmkege bridge, each in its own typed field, and
 * mirrors the active set in proxyList. The fields start out holding the matching ...Default
 * implementations, but proxyList stays empty until reset() fills it with the values the fields
 * hold after being reset. setProxy() swaps one field for a caller's implementation, chosen by
 * which interface it implements. It keeps proxyList in step by removing the old instance and
 * appending the new one. proxyList gives all active proxies as one collection, while each field
 * gives one area's proxy under its own interface type.
 */
package com.lordaren.lib_webbridge.api.qmkege

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxy
import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgeApiProxy
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgeApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxy
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenApiProxy
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxy
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuideApiProxy
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuideApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxy
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxy
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxy
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxy
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxy
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxy
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxy
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxy
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxyDefault
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The class and both of its methods are open, so a subclass can change how reset and routing work.
 * Construction alone sets the fields but leaves proxyList empty, so reset() must be called before
 * the list reflects the fields.
 */
open class QmkegeProxyManager() {
    /**
     * reset appends entries in field declaration order, and setProxy appends each replacement at
     * the end. CopyOnWriteArrayList copies its array on every add or remove, so an iteration
     * already in progress sees the list as it was when that iteration began.
     */
    val proxyList = CopyOnWriteArrayList<BridgeProxyBase>()

    /**
     * Each sProxy field holds the proxy currently used for one interface and is typed by that
     * interface, so setProxy can assign a matched BridgeProxyBase to it after the smart cast.
     * Assigning one of these fields directly, instead of through setProxy, leaves proxyList still
     * holding the previous instance.
     */
    var sProxyAMSOneshotApi : AMSOneshotApiProxy = AMSOneshotApiProxyDefault()

    var sProxyAdApi : AdApiProxy = AdApiProxyDefault()

    var sProxyBadgeApi : BadgeApiProxy = BadgeApiProxyDefault()

    var sProxyCommonApi : CommonApiProxy = CommonApiProxyDefault()

    var sProxyContainerApi : ContainerApiProxy = ContainerApiProxyDefault()

    var sProxyEdenApi : EdenApiProxy = EdenApiProxyDefault()

    var sProxyElderApi : ElderApiProxy = ElderApiProxyDefault()

    var sProxyFamilyApi : FamilyApiProxy = FamilyApiProxyDefault()

    var sProxyFollowGuideApi : FollowGuideApiProxy = FollowGuideApiProxyDefault()

    var sProxyGameDownloadApi : GameDownloadApiProxy = GameDownloadApiProxyDefault()

    var sProxyGiftApi : GiftApiProxy = GiftApiProxyDefault()

    var sProxyGiftShortCutApi : GiftShortCutApiProxy = GiftShortCutApiProxyDefault()

    var sProxyGiftCollectApi : GiftCollectApiProxy = GiftCollectApiProxyDefault()

    var sProxyGraphicAdApi : GraphicAdApiProxy = GraphicAdApiProxyDefault()

    var sProxyKingApi : KingApiProxy = KingApiProxyDefault()

    var sProxyKtvRightsCenterApi : KtvRightsCenterApiProxy = KtvRightsCenterApiProxyDefault()

    var sProxyKtvRoomModule : KtvRoomModuleProxy = KtvRoomModuleProxyDefault()

    var sProxyKtvRoomModuleIActivityEntry : KtvRoomModuleIActivityEntryProxy = KtvRoomModuleIActivityEntryProxyDefault()

    var sProxyKtvRoomPlayPanel : KtvRoomPlayPanelProxy = KtvRoomPlayPanelProxyDefault()

    var sProxyStageSettingsApi : StageSettingsApiProxy = StageSettingsApiProxyDefault()

    var sProxyLiveRoom : LiveRoomProxy = LiveRoomProxyDefault()

    var sProxyMessageApi : MessageApiProxy = MessageApiProxyDefault()

    var sProxyMusichallModule : MusichallModuleProxy = MusichallModuleProxyDefault()

    var sProxyOriginMusicPlayApi : OriginMusicPlayApiProxy = OriginMusicPlayApiProxyDefault()

    var sProxyPageDataApi : PageDataApiProxy = PageDataApiProxyDefault()

    var sProxyPayByOrderApi : PayByOrderApiProxy = PayByOrderApiProxyDefault()

    var sProxyPicturePreviewApi : PicturePreviewApiProxy = PicturePreviewApiProxyDefault()

    var sProxyPictureSelectApi : PictureSelectApiProxy = PictureSelectApiProxyDefault()

    var sProxyMusicPlayerApi : MusicPlayerApiProxy = MusicPlayerApiProxyDefault()

    var sProxyPrefetchApi : PrefetchApiProxy = PrefetchApiProxyDefault()

    var sProxyPreloadApi : PreloadApiProxy = PreloadApiProxyDefault()

    var sProxyReportApi : ReportApiProxy = ReportApiProxyDefault()

    var sProxyWarOrderApi : WarOrderApiProxy = WarOrderApiProxyDefault()

    /**
     * Returns the manager to its starting proxies: it empties proxyList, gives every field a fresh
     * ...Default instance, then lists those same instances. A manager that has never been reset
     * has an empty list; after reset the list holds 33 entries, one per field. Any proxy installed
     * earlier by setProxy is dropped from both its field and the list.
     */
    open fun reset(){
        // Clearing first means no proxy set earlier can survive in the list, including one whose
        // field was later replaced again.
        proxyList.clear()
        // New instances are created rather than reused, so any state kept in a previous default
        // proxy does not carry over past a reset.
        sProxyAMSOneshotApi = AMSOneshotApiProxyDefault()
        sProxyAdApi = AdApiProxyDefault()
        sProxyBadgeApi = BadgeApiProxyDefault()
        sProxyCommonApi = CommonApiProxyDefault()
        sProxyContainerApi = ContainerApiProxyDefault()
        sProxyEdenApi = EdenApiProxyDefault()
        sProxyElderApi = ElderApiProxyDefault()
        sProxyFamilyApi = FamilyApiProxyDefault()
        sProxyFollowGuideApi = FollowGuideApiProxyDefault()
        sProxyGameDownloadApi = GameDownloadApiProxyDefault()
        sProxyGiftApi = GiftApiProxyDefault()
        sProxyGiftShortCutApi = GiftShortCutApiProxyDefault()
        sProxyGiftCollectApi = GiftCollectApiProxyDefault()
        sProxyGraphicAdApi = GraphicAdApiProxyDefault()
        sProxyKingApi = KingApiProxyDefault()
        sProxyKtvRightsCenterApi = KtvRightsCenterApiProxyDefault()
        sProxyKtvRoomModule = KtvRoomModuleProxyDefault()
        sProxyKtvRoomModuleIActivityEntry = KtvRoomModuleIActivityEntryProxyDefault()
        sProxyKtvRoomPlayPanel = KtvRoomPlayPanelProxyDefault()
        sProxyStageSettingsApi = StageSettingsApiProxyDefault()
        sProxyLiveRoom = LiveRoomProxyDefault()
        sProxyMessageApi = MessageApiProxyDefault()
        sProxyMusichallModule = MusichallModuleProxyDefault()
        sProxyOriginMusicPlayApi = OriginMusicPlayApiProxyDefault()
        sProxyPageDataApi = PageDataApiProxyDefault()
        sProxyPayByOrderApi = PayByOrderApiProxyDefault()
        sProxyPicturePreviewApi = PicturePreviewApiProxyDefault()
        sProxyPictureSelectApi = PictureSelectApiProxyDefault()
        sProxyMusicPlayerApi = MusicPlayerApiProxyDefault()
        sProxyPrefetchApi = PrefetchApiProxyDefault()
        sProxyPreloadApi = PreloadApiProxyDefault()
        sProxyReportApi = ReportApiProxyDefault()
        sProxyWarOrderApi = WarOrderApiProxyDefault()
        // The adds run only after every field has been reassigned, so each list entry is the very
        // object held in its field. setProxy depends on this when it calls remove with the field's
        // current value.
        proxyList.add(sProxyAMSOneshotApi)
        proxyList.add(sProxyAdApi)
        proxyList.add(sProxyBadgeApi)
        proxyList.add(sProxyCommonApi)
        proxyList.add(sProxyContainerApi)
        proxyList.add(sProxyEdenApi)
        proxyList.add(sProxyElderApi)
        proxyList.add(sProxyFamilyApi)
        proxyList.add(sProxyFollowGuideApi)
        proxyList.add(sProxyGameDownloadApi)
        proxyList.add(sProxyGiftApi)
        proxyList.add(sProxyGiftShortCutApi)
        proxyList.add(sProxyGiftCollectApi)
        proxyList.add(sProxyGraphicAdApi)
        proxyList.add(sProxyKingApi)
        proxyList.add(sProxyKtvRightsCenterApi)
        proxyList.add(sProxyKtvRoomModule)
        proxyList.add(sProxyKtvRoomModuleIActivityEntry)
        proxyList.add(sProxyKtvRoomPlayPanel)
        proxyList.add(sProxyStageSettingsApi)
        proxyList.add(sProxyLiveRoom)
        proxyList.add(sProxyMessageApi)
        proxyList.add(sProxyMusichallModule)
        proxyList.add(sProxyOriginMusicPlayApi)
        proxyList.add(sProxyPageDataApi)
        proxyList.add(sProxyPayByOrderApi)
        proxyList.add(sProxyPicturePreviewApi)
        proxyList.add(sProxyPictureSelectApi)
        proxyList.add(sProxyMusicPlayerApi)
        proxyList.add(sProxyPrefetchApi)
        proxyList.add(sProxyPreloadApi)
        proxyList.add(sProxyReportApi)
        // This is the last add, so a freshly reset list runs from the AMSOneshot proxy at index 0
        // to the WarOrder proxy at index 32, in field declaration order.
        proxyList.add(sProxyWarOrderApi)
    }

    /**
     * Routes a proxy to the field whose interface it implements, then records it in proxyList.
     * Returns true when it was routed and false when it matched none of the interfaces, in which
     * case nothing changes. The replaced proxy is removed from proxyList, so after setting a
     * custom AdApiProxy over the default, only the custom one is listed.
     */
    open fun setProxy(bridgeProxy: BridgeProxyBase): Boolean {
        // Branches are tested top to bottom and only the first match runs. An object implementing
        // two of these interfaces, say GiftApiProxy and GiftShortCutApiProxy, would be stored only
        // in sProxyGiftApi, and the later field would keep its old proxy.
        when (bridgeProxy) {
            is AMSOneshotApiProxy -> {
                // remove drops the first entry equal to the current field value and does nothing
                // if no entry matches. Before any reset the list is empty, so setting a proxy on a
                // fresh manager just yields a one-entry list. Setting the same instance twice
                // removes it and adds it back, so it is never listed twice.
                proxyList.remove(sProxyAMSOneshotApi)
                sProxyAMSOneshotApi = bridgeProxy
            }

            is AdApiProxy -> {
                // Every branch removes before it assigns, because the remove needs the old field
                // value. Reversing the two lines would try to remove the new proxy instead,
                // leaving the old one listed.
                proxyList.remove(sProxyAdApi)
                sProxyAdApi = bridgeProxy
            }

            is BadgeApiProxy -> {
                proxyList.remove(sProxyBadgeApi)
                sProxyBadgeApi = bridgeProxy
            }

            is CommonApiProxy -> {
                proxyList.remove(sProxyCommonApi)
                sProxyCommonApi = bridgeProxy
            }

            is ContainerApiProxy -> {
                proxyList.remove(sProxyContainerApi)
                sProxyContainerApi = bridgeProxy
            }

            is EdenApiProxy -> {
                proxyList.remove(sProxyEdenApi)
                sProxyEdenApi = bridgeProxy
            }

            is ElderApiProxy -> {
                proxyList.remove(sProxyElderApi)
                sProxyElderApi = bridgeProxy
            }

            is FamilyApiProxy -> {
                proxyList.remove(sProxyFamilyApi)
                sProxyFamilyApi = bridgeProxy
            }

            is FollowGuideApiProxy -> {
                proxyList.remove(sProxyFollowGuideApi)
                sProxyFollowGuideApi = bridgeProxy
            }

            is GameDownloadApiProxy -> {
                proxyList.remove(sProxyGameDownloadApi)
                sProxyGameDownloadApi = bridgeProxy
            }

            is GiftApiProxy -> {
                proxyList.remove(sProxyGiftApi)
                sProxyGiftApi = bridgeProxy
            }

            is GiftShortCutApiProxy -> {
                proxyList.remove(sProxyGiftShortCutApi)
                sProxyGiftShortCutApi = bridgeProxy
            }

            is GiftCollectApiProxy -> {
                proxyList.remove(sProxyGiftCollectApi)
                sProxyGiftCollectApi = bridgeProxy
            }

            is GraphicAdApiProxy -> {
                proxyList.remove(sProxyGraphicAdApi)
                sProxyGraphicAdApi = bridgeProxy
            }

            is KingApiProxy -> {
                proxyList.remove(sProxyKingApi)
                sProxyKingApi = bridgeProxy
            }

            is KtvRightsCenterApiProxy -> {
                proxyList.remove(sProxyKtvRightsCenterApi)
                sProxyKtvRightsCenterApi = bridgeProxy
            }

            is KtvRoomModuleProxy -> {
                // This branch comes before the KtvRoomModuleIActivityEntryProxy and
                // KtvRoomPlayPanelProxy branches. For an object implementing more than one of
                // these three interfaces, this position decides which field it fills.
                proxyList.remove(sProxyKtvRoomModule)
                sProxyKtvRoomModule = bridgeProxy
            }

            is KtvRoomModuleIActivityEntryProxy -> {
                proxyList.remove(sProxyKtvRoomModuleIActivityEntry)
                sProxyKtvRoomModuleIActivityEntry = bridgeProxy
            }

            is KtvRoomPlayPanelProxy -> {
                proxyList.remove(sProxyKtvRoomPlayPanel)
                sProxyKtvRoomPlayPanel = bridgeProxy
            }

            is StageSettingsApiProxy -> {
                proxyList.remove(sProxyStageSettingsApi)
                sProxyStageSettingsApi = bridgeProxy
            }

            is LiveRoomProxy -> {
                proxyList.remove(sProxyLiveRoom)
                sProxyLiveRoom = bridgeProxy
            }

            is MessageApiProxy -> {
                proxyList.remove(sProxyMessageApi)
                sProxyMessageApi = bridgeProxy
            }

            is MusichallModuleProxy -> {
                proxyList.remove(sProxyMusichallModule)
                sProxyMusichallModule = bridgeProxy
            }

            is OriginMusicPlayApiProxy -> {
                proxyList.remove(sProxyOriginMusicPlayApi)
                sProxyOriginMusicPlayApi = bridgeProxy
            }

            is PageDataApiProxy -> {
                proxyList.remove(sProxyPageDataApi)
                sProxyPageDataApi = bridgeProxy
            }

            is PayByOrderApiProxy -> {
                proxyList.remove(sProxyPayByOrderApi)
                sProxyPayByOrderApi = bridgeProxy
            }

            is PicturePreviewApiProxy -> {
                // The two picture interfaces have separate fields, so a preview proxy and a select
                // proxy are replaced independently. One object implementing both would reach only
                // sProxyPicturePreviewApi.
                proxyList.remove(sProxyPicturePreviewApi)
                sProxyPicturePreviewApi = bridgeProxy
            }

            is PictureSelectApiProxy -> {
                proxyList.remove(sProxyPictureSelectApi)
                sProxyPictureSelectApi = bridgeProxy
            }

            is MusicPlayerApiProxy -> {
                proxyList.remove(sProxyMusicPlayerApi)
                sProxyMusicPlayerApi = bridgeProxy
            }

            is PrefetchApiProxy -> {
                proxyList.remove(sProxyPrefetchApi)
                sProxyPrefetchApi = bridgeProxy
            }

            is PreloadApiProxy -> {
                proxyList.remove(sProxyPreloadApi)
                sProxyPreloadApi = bridgeProxy
            }

            is ReportApiProxy -> {
                proxyList.remove(sProxyReportApi)
                sProxyReportApi = bridgeProxy
            }

            is WarOrderApiProxy -> {
                proxyList.remove(sProxyWarOrderApi)
                sProxyWarOrderApi = bridgeProxy
            }

            else -> {
                // Returning here skips the add below, so an unmatched proxy leaves both the fields
                // and proxyList exactly as they were.
                return false
            }
        }
        // The new proxy is appended, so it changes position. After reset the Ad proxy sits at
        // index 1. After setProxy with a custom AdApiProxy, the list still has 33 entries, but the
        // custom one is at index 32.
        proxyList.add(bridgeProxy)
        // true only means the proxy was routed to a field; it does not tell whether an older proxy
        // was actually found and removed from proxyList.
        return true
    }
}
