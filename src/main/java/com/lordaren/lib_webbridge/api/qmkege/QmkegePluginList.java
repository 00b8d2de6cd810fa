/*
 * Builds the plugin list for this module set: each call creates 33 new plugin objects in a fixed
 * order and returns them in a mutable ArrayList, so two calls never share plugin instances.
 */
package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ad.AdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgePlugin;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonPlugin;
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenPlugin;
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyPlugin;
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuidePlugin;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutPlugin;
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.king.KingPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsPlugin;
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveEvtaRio;
import com.lordaren.lib_webbridge.api.qmkege.message.MessagePlugin;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayPlugin;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataPlugin;
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchPlugin;
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadPlugin;
import com.lordaren.lib_webbridge.api.qmkege.report.ReportPlugin;
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderPlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

public class QmkegePluginList {

    /**
     * Static and without state; the list is not cached, so callers that need the same plugins
     * across calls have to keep the returned list.
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> list = new ArrayList<>();
        // Entries follow the alphabetical order of their packages, from aMSOneshot to warOrder,
        // not the order of the class names.
        list.add(new AMSOneshotPlugin());
        list.add(new AdPlugin());
        list.add(new BadgePlugin());
        // The Common, GameDownload, KtvRoomModuleIActivityEntry, Musichall, PageData and
        // MusicPlayer plugins share their packages with the event classes that QmkegeEventManager
        // creates.
        list.add(new CommonPlugin());
        list.add(new ContainerPlugin());
        list.add(new EdenPlugin());
        list.add(new ElderPlugin());
        list.add(new FamilyPlugin());
        list.add(new FollowGuidePlugin());
        list.add(new GameDownloadPlugin());
        // The gift, ktvRoom and picture packages each contribute more than one plugin: two, three
        // and two respectively.
        list.add(new GiftPlugin());
        list.add(new GiftShortCutPlugin());
        list.add(new GiftCollectPlugin());
        list.add(new GraphicAdPlugin());
        list.add(new KingPlugin());
        list.add(new KtvRightsCenterPlugin());
        list.add(new KtvRoomModulePlugin());
        list.add(new KtvRoomModuleIActivityEntryPlugin());
        list.add(new KtvRoomPlayPanelPlugin());
        list.add(new StageSettingsPlugin());
        // LiveEvtaRio is the only entry from the liveRoom package and is added like any other
        // plugin.
        list.add(new LiveEvtaRio());
        list.add(new MessagePlugin());
        list.add(new MusichallModulePlugin());
        list.add(new OriginMusicPlayPlugin());
        list.add(new PageDataPlugin());
        list.add(new PayByOrderPlugin());
        list.add(new PicturePreviewPlugin());
        list.add(new PictureSelectPlugin());
        // MusicPlayerPlugin sits here because its package is player, which sorts after picture.
        list.add(new MusicPlayerPlugin());
        list.add(new PrefetchPlugin());
        list.add(new PreloadPlugin());
        list.add(new ReportPlugin());
        list.add(new WarOrderPlugin());
        // The caller owns the returned list and may add or remove plugins without affecting later
        // calls.
        return list;
    }

}
