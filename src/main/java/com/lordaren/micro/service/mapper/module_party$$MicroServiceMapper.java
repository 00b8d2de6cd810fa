/*
 * Maps party-module service interfaces to their implementations under the Micro service factory
 * contract, in two forms: interface-to-class pairs, and interface-to-instance pairs whose objects
 * are constructed here. Each of the two methods first checks a bit in SwordSwitches.switches6.
 * When that bit is set and SwordProxy reports the call as supported, the proxy's result is
 * returned and no map is built. Otherwise each method fills a fresh HashMap and returns it, so
 * every call allocates anew and callers share no state through this class. The two maps have no
 * keys in common, and neither method depends on the other being called first.
 */
package com.lordaren.micro.service.mapper;

import party.room.api.EvbeRoService;
import party.room.api.PartyKaraokeModeService;
import party.room.api.PartyFeatureService;
import party.room.api.PartyLyricService;
import party.room.api.PartyExtraService;
import party.room.api.PartyJoinService;
import party.room.api.PartyMikeService;
import party.room.api.PartyMicListService;
import party.room.api.PartyFloatService;
import party.room.api.PartyMenuService;
import party.room.api.PartyMentionService;
import party.room.api.PartyPermissionService;
import party.room.api.PartyChatService;
import party.room.api.PartyCashoutService;
import party.room.api.QuadeLioService;
import party.room.api.PartyWorksService;
import party.room.api.LiveNetworkService;
import party.room.api.KaraokeSongService;
import party.room.api.RoomRefreshService;
import party.room.api.RoomExtraService;
import party.room.api.RoomSwitchService;
import party.room.api.RoomUserService;
import party.room.api.RoomPlayerService;
import party.room.api.RtcService;
import party.room.api.RoomExitService;
import party.room.api.RoomShareService;
import party.room.api.RoomOverlayService;
import party.room.api.RoomEvvivoService;
import party.room.api.RoomGameService;
import party.room.api.RoomFloatService;
import party.room.api.RoomHostService;
import party.room.api.RoomDiscountService;
import party.room.api.RoomVolumeService;
import party.room.api.RoomRecordService;
import party.room.api.RoomPvpService;
import party.room.api.PvpGameService;
import party.room.api.RoomGiftService;
import party.room.api.RoomSeatService;
import party.room.api.RoomLifecycleService;
import party.room.api.RoomWarmupService;
import party.room.api.RoomOverlayPanelService;
import party.room.api.PartyAudioService;
import party.room.api.PartyAccompanyService;
import party.room.api.PartyBaseService;
import party.room.api.PartyLifecycleService;
import party.room.api.PartyChorusService;
import party.room.api.RoomMicService;
import party.room.api.PartyStatusService;

import app.party.api.KtvPartyService;
import app.party.api.PartyStateService;
import app.party.api.PartyLifeService;
import app.callback.CallbackService;
import app.party.chorus.EvbeRoUndertakeService;
import party.visitor.EvbeRoVisitorService;
import evbero.guide.EvbeRoGuideService;
import party.luckybag.PartyLuckyBagService;
import app.party.luckyball.EvbeRoLuckyBallService;
import party.firstrecharge.EvbeRoFirstRechargeService;
import app.party.worldboss2.WorldBossRoomServiceImpl;
import app.party.blast.CymeTixService;
import party.room.frame.EvbeRoFrameService;
import party.mutex.EvbeRoMutexGameService;
import party.room.notify.EvbeRoNotifyService;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.party.game.ktv.KTVGameController;
import com.tencent.ralroza.party.game.solo.SoloKtvController;
import com.lordaren.micro.service.MicroLifeService;
import com.lordaren.micro.service.MicroServiceFactory;
import com.lordaren.ralroza.party.dailytask.EvbeRoDailyTaskServiceImpl;
import com.lordaren.ralroza.party.floating.EvbeRoActiveFloatServiceImpl;
import com.lordaren.ralroza.party.reward.EvbeRoRewardGuideServiceImpl;
import com.lordaren.ralroza.party.works.EvbeRoChorusWorkServiceImpl;
import com.lordaren.ralroza.party.works.EvbeRoWorkServiceImpl;
import com.ralroza.party.business.accompany.EvbeRoAccompanyServiceImpl;
import com.ralroza.party.business.accompany.EvbeRoAudioEffectServiceImpl;
import com.ralroza.party.business.airborne.EvbeRoAirBorneServiceImpl;
import com.ralroza.party.business.audioFocus.PartyAudioFocusServiceIml;
import com.ralroza.party.business.bottom.EvbeRoBottomServiceImpl;
import com.ralroza.party.business.bottom.PartyBottomViewService;
import com.ralroza.party.business.bottom.chatbox.EvbeRoChatBoxServiceImpl;
import com.ralroza.party.business.chat.EvbeRoChatServiceImpl;
import com.ralroza.party.business.dynamiceffect.EvbeRoDynamicEffectServiceImpl;
import com.ralroza.party.business.effect.EvbeRoEffectServiceImpl;
import com.ralroza.party.business.effect.horn.EvbeRoHornServiceImpl;
import com.ralroza.party.business.enter.EvbeRoEnterExitServiceImpl;
import com.ralroza.party.business.gamecenter.EvbeRoGameCenterServiceImpl;
import com.ralroza.party.business.gift.EvbeRoGiftServiceImpl;
import com.ralroza.party.business.guide.follow.EvbeRoFollowGuideServiceImpl;
import com.ralroza.party.business.member.EvbeRoMemberServiceImpl;
import com.ralroza.party.business.partyGuide.EvbeRoGuideServiceImpl;
import com.ralroza.party.business.role.EvbeRoUserRolePermissionServiceImpl;
import com.ralroza.party.business.share.EvbeRoShareService;
import com.ralroza.party.business.top.EvbeRoTopServiceImpl;
import com.ralroza.party.business.top.TopPanelService;
import com.ralroza.party.business.top.more.EvbeRoMoreMenuServiceImpl;
import com.ralroza.party.business.top.music.EvbeRoAtmosphereServiceImpl;
import com.ralroza.party.business.top.music.KtvStageService;
import com.ralroza.party.business.top.music.playlist.SocialPlaylistServiceImpl;
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService;
import com.ralroza.party.business.zego.game.PartyZegoGameServiceImpl;
import com.ralroza.party.celebration.EvbeRoCelebrationServiceImpl;
import com.ralroza.party.channel.im.EvbeRoIMServiceImpl;
import com.ralroza.party.chorus.EvbeRoChorusServiceImpl;
import com.ralroza.party.core.EvbeRoCoreGameServiceImpl;
import com.ralroza.party.core.heart.EvbeRoHeartbeatServiceImpl;
import com.ralroza.party.core.lyric.EvbeRoLyricServiceImpl;
import com.ralroza.party.core.mikelist.EvbeRoMicSequenceServiceImpl;
import com.ralroza.party.core.rtc.EvbeRoRtcServiceImpl;
import com.ralroza.party.draftstage.EvbeRoDraftStageServiceImpl;
import com.ralroza.party.floating.EvbeRoFloatingServiceImpl;
import com.ralroza.party.keepmic.mic.EvbeRoDorleNixServiceImpl;
import com.ralroza.party.keepmic.mic.DorleNixService;
import com.ralroza.party.mike.operate.EvbeRoMicOperateServiceImpl;
import com.ralroza.party.newuser.EvbeRoNewUserGuideServiceImpl;
import com.ralroza.party.newuser.EvbeRoNewUserTaskServiceImpl;
import com.ralroza.party.pk.PkLifeService;
import com.ralroza.party.pk.QuariDorPkService;
import com.ralroza.party.ranklist.EvbeRoRankListServiceImpl;
import com.ralroza.party.superwinner.EvbeRoSuperWinnerServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so instances carry no state and the two builders can be called repeatedly and in
 * any order; the type argument MicroLifeService bounds every implementation class and instance
 * returned.
 */
public class module_party$$MicroServiceMapper implements MicroServiceFactory<MicroLifeService> {
  /**
   * Builds the interface-to-implementation-class table of seven entries, each a Class object
   * rather than an instance, so no implementation constructor runs here.
   */
  @Override
  public Map<Class, Class<? extends MicroLifeService>> buildClassMapper() {
    // The null check keeps this from throwing before switches6 is set. The proxy is consulted only
    // when bit 0 of element 210 is 1: a value of 5 (binary 101) gives 5>>0&1 = 1, while 4 gives 0
    // and skips to the map below. An array shorter than 211 elements would throw
    // ArrayIndexOutOfBoundsException here.
    if  ((com.tencent.qqmusic.sword.SwordSwitches.switches6!=null&&((com.tencent.qqmusic.sword.SwordSwitches.switches6[210]>>0&1)>0))) {
    // Passes null, this instance and a fixed id, and does so before any map is allocated.
    com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null, this, 13681);
      // When isSupported is false the proxy result is ignored and control falls through to
      // building the map, so both paths end by returning a map.
      if (proxyResult.isSupported) {
          // The cast is unchecked, so at run time only the Map type is verified; wrong key or
          // value types in the proxy's map surface later, where the caller reads entries.
          return (java.util.Map<java.lang.Class,java.lang.Class<? extends com.lordaren.micro.service.MicroLifeService>>) proxyResult.result;
      }
    }
    // A new map on each call, so a caller may modify the returned map without affecting later
    // calls.
    Map<Class, Class<? extends MicroLifeService>> result = new HashMap<Class, Class<? extends MicroLifeService>>();
    // Keys are raw Class objects, so the compiler checks only that each value extends
    // MicroLifeService, and nothing in this method ties a value to its key's type. HashMap.put
    // replaces an earlier entry with the same key, so a second mapping for an existing interface
    // would silently drop the first.
    result.put(RoomFloatService.class, EvbeRoUndertakeService.class);
    result.put(SocialPlaylistService.class, SocialPlaylistServiceImpl.class);
    result.put(RoomShareService.class, EvbeRoShareService.class);
    result.put(KtvPartyService.class, EvbeRoDraftStageServiceImpl.class);
    result.put(RoomRefreshService.class, EvbeRoRankListServiceImpl.class);
    // Any class extending MicroLifeService type-checks as a value, as these two controller classes
    // do, whatever package it comes from.
    result.put(PartyStateService.class, SoloKtvController.class);
    result.put(PartyLifeService.class, KTVGameController.class);
    // Because this is a HashMap, iteration order does not follow the order of the put calls above.
    return result;
  }

  /**
   * Builds the interface-to-instance table, constructing each implementation with its no-argument
   * constructor during this call. All 51 constructors run on every call, in the order written, and
   * an exception from any of them ends the method with no map returned.
   */
  @Override
  public Map<Class, MicroLifeService> buildInstanceMapper() {
    // Same guard as buildClassMapper but on bit 6 of element 203: a value of 64 (binary 1000000)
    // gives 64>>6&1 = 1 and consults the proxy, while 63 gives 0. The switch and id differ from
    // the class table's, so each method is routed independently.
    if  ((com.tencent.qqmusic.sword.SwordSwitches.switches6!=null&&((com.tencent.qqmusic.sword.SwordSwitches.switches6[203]>>6&1)>0))) {
    // If the proxy handles this call, none of the instances below are constructed.
    com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null, this, 13631);
      if (proxyResult.isSupported) {
          // Same unchecked cast as in buildClassMapper: only the Map type is checked on return.
          return (java.util.Map<java.lang.Class,com.lordaren.micro.service.MicroLifeService>) proxyResult.result;
      }
    }
    // A fresh map filled with fresh instances, so two calls never return the same object for a
    // key.
    Map<Class, MicroLifeService> result = new HashMap<Class, MicroLifeService>();
    // All 51 keys below are distinct, so no put overwrites another. A duplicate key would keep
    // only the later instance, though both objects would still have been constructed.
    result.put(RoomHostService.class, new EvbeRoFollowGuideServiceImpl());
    result.put(RoomDiscountService.class, new EvbeRoGuideService());
    result.put(PvpGameService.class, new PartyZegoGameServiceImpl());
    result.put(RoomLifecycleService.class, new EvbeRoGuideServiceImpl());
    result.put(PartyAudioService.class, new EvbeRoAudioEffectServiceImpl());
    result.put(PartyAccompanyService.class, new EvbeRoAccompanyServiceImpl());
    result.put(CallbackService.class, new EvbeRoVisitorService());
    result.put(RoomExitService.class, new EvbeRoEnterExitServiceImpl());
    result.put(PartyChatService.class, new EvbeRoChatServiceImpl());
    result.put(PartyExtraService.class, new EvbeRoAirBorneServiceImpl());
    result.put(RoomUserService.class, new EvbeRoUserRolePermissionServiceImpl());
    result.put(RoomVolumeService.class, new EvbeRoFrameService());
    result.put(RoomPvpService.class, new EvbeRoGameCenterServiceImpl());
    result.put(RoomGiftService.class, new EvbeRoGiftServiceImpl());
    // The value type is MicroLifeService, so each constructed class must be a MicroLifeService
    // subtype to compile; the compiler does not check how it relates to the key interface.
    result.put(PartyKaraokeModeService.class, new PartyLuckyBagService());
    result.put(PartyFeatureService.class, new EvbeRoLuckyBallService());
    result.put(RoomOverlayService.class, new EvbeRoFirstRechargeService());
    result.put(KtvStageService.class, new EvbeRoAtmosphereServiceImpl());
    result.put(TopPanelService.class, new EvbeRoTopServiceImpl());
    result.put(PartyMenuService.class, new EvbeRoMoreMenuServiceImpl());
    result.put(RoomSwitchService.class, new EvbeRoDynamicEffectServiceImpl());
    result.put(PartyMentionService.class, new EvbeRoChatBoxServiceImpl());
    result.put(PartyBottomViewService.class, new EvbeRoBottomServiceImpl());
    result.put(PartyPermissionService.class, new EvbeRoMutexGameService());
    result.put(PartyBaseService.class, new PartyAudioFocusServiceIml());
    result.put(PartyJoinService.class, new EvbeRoMemberServiceImpl());
    result.put(LiveNetworkService.class, new EvbeRoNotifyService());
    result.put(RoomPlayerService.class, new EvbeRoEffectServiceImpl());
    result.put(RoomOverlayPanelService.class, new EvbeRoHornServiceImpl());
    result.put(PartyStatusService.class, new CymeTixService());
    result.put(DorleNixService.class, new EvbeRoDorleNixServiceImpl());
    result.put(RoomEvvivoService.class, new EvbeRoSuperWinnerServiceImpl());
    result.put(PartyMikeService.class, new EvbeRoMicOperateServiceImpl());
    result.put(RoomGameService.class, new EvbeRoFloatingServiceImpl());
    result.put(PartyChorusService.class, new EvbeRoChorusServiceImpl());
    result.put(RoomSeatService.class, new WorldBossRoomServiceImpl());
    result.put(PartyCashoutService.class, new EvbeRoNewUserGuideServiceImpl());
    result.put(QuadeLioService.class, new EvbeRoNewUserTaskServiceImpl());
    result.put(PartyFloatService.class, new EvbeRoCelebrationServiceImpl());
    result.put(EvbeRoService.class, new EvbeRoIMServiceImpl());
    result.put(RoomWarmupService.class, new EvbeRoHeartbeatServiceImpl());
    result.put(RtcService.class, new EvbeRoRtcServiceImpl());
    result.put(KaraokeSongService.class, new EvbeRoCoreGameServiceImpl());
    result.put(PartyLyricService.class, new EvbeRoLyricServiceImpl());
    result.put(PartyMicListService.class, new EvbeRoMicSequenceServiceImpl());
    result.put(PkLifeService.class, new QuariDorPkService());
    result.put(RoomExtraService.class, new EvbeRoRewardGuideServiceImpl());
    result.put(PartyLifecycleService.class, new EvbeRoActiveFloatServiceImpl());
    result.put(RoomMicService.class, new EvbeRoDailyTaskServiceImpl());
    result.put(PartyWorksService.class, new EvbeRoChorusWorkServiceImpl());
    result.put(RoomRecordService.class, new EvbeRoWorkServiceImpl());
    // The map holds references to every instance, so they stay reachable for as long as the caller
    // keeps the returned map.
    return result;
  }
}
