/*
 * Connects the app's routed party and game service interfaces to the live party room. Most calls
 * find the room's QuariDorEventDispatcher and either read its data manager or forward to a
 * registered room service such as the Evvivo, PvP, chorus, playlist or stage service. The instance
 * keeps no state of its own: the dispatcher singleton, per-account preferences and the activity
 * stack are the shared state it reads. Navigation calls first move to the UI thread, and the
 * create-room paths then wait for login before they hand a Bundle to QuariDorEnterUtil. Several
 * GameService methods delegate to PartyService methods of this class, so changing one changes
 * both.
 */
package com.ralroza.party.outer;

import party.room.api.QuadeLioService;
import party.room.api.PartyChorusService;
import party.room.api.PartyJoinService;
import party.room.api.PartyMentionService;
import party.room.api.RoomGameService;
import party.room.api.KaraokeSongService;
import party.room.api.RoomGiftService;
import party.room.api.RoomEvvivoService;
import party.room.api.RoomPvpService;
import party.room.api.RoomShareService;
import party.room.api.PartyAccompanyService;
import party.room.api.RtcService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.login.LoginApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.entity.RoomObbSongData;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.routingcenter.GameService;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.common.routingcenter.PartyService;
import com.tencent.karaoke.common.ui.BaseHostFragment;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.utils.UIThreadUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.common.logic.QuariDorDataManager;
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher;
import com.tencent.ralroza.party.friendktv.createnew.KtvCreateFragment;
import com.tencent.ralroza.party.friendktv.createnew.SocialCreateFragment;
import com.tencent.ralroza.party.game.DatingGameType;
import com.tencent.ralroza.party.ui.page.QuariDorActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.base.util.ToastUtils;
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo;
import com.ralroza.module_partylive_common.reporter.ReportCore;
import com.ralroza.party.business.gamecenter.pvp.match.PvpMatchContainerActivity;
import com.ralroza.party.business.top.music.KtvStageService;
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService;
import com.ralroza.party.draftstage.provider.SuperShowResProvider;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.account.AccountFacade;
import app.activity.result.LiveServiceHelper;
import app.callback9.ResultCallback;
import app.callback9.StepCallback;
import app.privorix.QuariDorBusiness;
import app.layout3.QuariDorEnterUtil;
import app.party.report.PartyTechReport;
import app.party2.EvbeRoHub;
import app.util4.LivePageUtil;
import app.ralroza.switches.NetworkUtil;
import dating.pk.floatwindow.QuariDorPkFloatWindowManager;
import service.ServiceLocator;
import net.ResponseCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import zenriza.FriendKtvDestoryReq;
import zenriza.FriendKtvDestoryRsp;
import zenriza.FriendKtvInfoRsp;
import zenriza.FriendKtvMikeInfo;
import zenriza.FriendKtvRoomInfo;
import zenriza.FriendKtvSongInfo;

import sellaren.GameConfig;

import ralvibex.UserInfo;

/**
 * Routed implementation of PartyService. Nearly every method looks up the current
 * QuariDorEventDispatcher singleton and hands the call to one of its room services. When there
 * is no dispatcher or no service, it returns a fallback instead: false, -1, 0, null or an empty
 * value. Each method first tests one bit of SwordSwitches.switches6. If the array is non-null,
 * that bit is set and SwordProxy reports the call as supported, the proxy's result is cast to the
 * return type and returned, and the body is skipped. Every method uses its own byte index, bit and
 * numeric id, so a copied guard must not be reused unchanged.
 * It is also the game service: a third-party game page's players and safe area are the room's
 * PvP game's (setMembers, getPartyRect).
 */
@Route(path = "/module_party/party_service")
public class PartyServiceImpl implements PartyService, GameService {

    /**
     * Log tag for the instance methods. The static preloadSuperShowRes writes the same text as a
     * literal, so renaming the tag does not change that method's logs.
     */
    private static final String TAG = "PartyServiceImpl";

    /**
     * Reads a long from the current account's preferences and defaults to 0. An account that never
     * called setPartyId therefore gets 0, not an error, and the value does not depend on whether a
     * room exists.
     */
    @Override
    public long getPartyId() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13770);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }

        // The coin the user last selected (setPartyId keeps it per account), not read from the
        // dispatcher, so no missing-room fallback applies here.
        return PrefsUtil.getPrefs(AccountFacade.instance.getAccountId()).getLong("USER_SELECT_COIN", 0L);
    }

    @Override
    public boolean isInParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13790);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Only a started Evvivo game counts. If the service is not registered, the result is false.
        RoomEvvivoService service = QuariDorEventDispatcher.Companion.findService(RoomEvvivoService.class);
        return service != null && service.isGameStarted();
    }

    @Override
    public boolean isInEvbeRo() {
        // The room page is open while the dispatcher holds a live room fragment.
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        return dispatcher != null && dispatcher.currentFragment() != null;
    }

    /**
     * Returns false when there is no dispatcher, so a room whose dispatcher is already gone does
     * not read as destroyed. Only a dispatcher that is still present can report true, through its
     * data manager.
     */
    @Override
    public boolean isEvbeRoHasBeenDestroyed() {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        return dispatcher != null && dispatcher.getDataManager().hasRoomBeenDestroyed();
    }

    /**
     * This call has no proxy guard. enterParty makes the identical showRoomPkFloatWindow(activity,
     * false) call behind one, so a change to the float-window call should go into both.
     */
    @Override
    public void onPartyFloatWindowShown(Activity activity) {
        // The PK float window of the room shows beside the party float window.
        QuariDorPkFloatWindowManager.getInstance().showRoomPkFloatWindow(activity, false);
    }

    /**
     * Returns false without a dispatcher. Otherwise the result is whatever postRoomAction returns
     * for queuing the navigation below, and uid is used only as the page argument. Navigation
     * happens later, when the dispatcher runs the action.
     */
    @Override
    public boolean isUserInParty(long uid) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(uid), this, 13776);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // The dispatcher is read once here and is not captured by the Runnable. The Runnable only
        // needs uid and the activity stack when it runs.
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        // Opens the user's page on the top activity
        return dispatcher.postRoomAction(new Runnable() {
            @Override
            public void run() {
                // The anonymous Runnable has its own guard with its own byte index and id. Here
                // this is the Runnable, not the service, so the proxy sees a different receiver
                // than the outer guard does.
                byte[] runnableSwitches = SwordSwitches.switches6;
                if (runnableSwitches != null && (runnableSwitches[207] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 13663).isSupported) {
                    return;
                }
                // The top activity is looked up when the action runs, not when it was posted. If
                // no activity is on top at that moment, the navigation is dropped silently and the
                // earlier return value is not revised.
                Activity activity = ActivityUtil.getTopActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // The user page expects the id as a long under the key uid. A different key or
                    // type would reach the page without a usable id.
                    bundle.putLong("uid", uid);
                    Modular.getPageRoute().navigate(activity, PageRoute.User, bundle);
                }
            }
        });
    }

    /**
     * Ends the room page when a room exists and reports whether it did. With no dispatcher nothing
     * happens and false is returned; otherwise finishPage is called and true follows at once,
     * without waiting for the page to close.
     */
    @Override
    public boolean isSongPlaying() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13798);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }

        LogUtil.d(TAG, "forceFinish");
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        // The reason string matches the log line above. The first argument false is the same one
        // closeEvbeRo passes, so both paths finish the page the same way apart from the reason.
        dispatcher.finishPage(false, "forceFinish");
        return true;
    }

    @Override
    public int getMicCount() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13775);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Returns 0 when there is no room. Otherwise it returns the page the room was entered
        // from (its enter param's fromPage), as the log line shows.
        int fromPage = 0;
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            // Reads fromPage with no null check on the data manager or its enter param. Whenever a
            // dispatcher exists both must be present, or this line throws.
            fromPage = dispatcher.getDataManager().getEnterParam().fromPage;
        }

        LogUtil.d(TAG, "getLastFromPage -> fromPage = " + fromPage);
        return fromPage;
    }

    @Override
    public int getSeatCount() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13813);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Three-valued result: 1 when the Evvivo game is both running and started, 0 when it is
        // running but not started, and -1 when there is no dispatcher, no service or no running
        // game.
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return -1;
        }

        RoomEvvivoService service = dispatcher.getService(RoomEvvivoService.class);
        if (service != null) {
            // isGameRunning is asked first. A game that reports started but not running falls
            // through to -1: running false with started true gives -1, and running true with
            // started false gives 0.
            if (service.isGameRunning() && service.isGameStarted()) {
                return 1;
            } else if (service.isGameRunning()) {
                return 0;
            }
        }
        return -1;
    }

    @Override
    public void leaveParty() {
        byte[] switches6 = SwordSwitches.switches6;
        // In void methods only isSupported matters. The proxy's result object is never read, and a
        // supported call skips the body completely.
        if (switches6 != null && (switches6[226] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13815).isSupported) {
            return;
        }

        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        // Calls onGameStart on the Evvivo service. This is a silent no-op when there is no room or
        // no service.
        RoomEvvivoService service = dispatcher.getService(RoomEvvivoService.class);
        if (service != null) {
            service.onGameStart();
        }
    }

    @Override
    public void handleEvent(Object code) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(code, this, 13795).isSupported) {
            return;
        }

        // The dispatcher captured here is the one handed to resolvePromise. The posted work uses
        // this instance even if the singleton changes before it runs.
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        // code must be a Evvivo Promise, because resolvePromise casts it. A wrong type fails on the
        // posted thread, not here.
        ThreadUtils.post(() -> resolvePromise(dispatcher, code));
    }

    /**
     * Returns 1 only for a CP room whose room state is 2 or 3, and -1 otherwise, including when
     * there is no dispatcher. For example, CP with state 1 gives -1, and KTV with state 2 also
     * gives -1.
     */
    @Override
    public int getMicStatus() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13791);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }

        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return -1;
        }
        if (dispatcher.getDataManager().getGameType() == DatingGameType.CP) {
            int lastRoomStatus = dispatcher.getDataManager().getRoomState();
            if (lastRoomStatus == 2 || lastRoomStatus == 3) {
                return 1;
            }
        }
        return -1;
    }

    /**
     * Asks the backend to destroy the friend KTV room roomId through
     * QuariDorBusiness.destroyFriendKtv. The outcome goes to the ResultCallback, which is held
     * only weakly.
     */
    @Override
    public void observeParty(LifecycleOwner lifecycleOwner, String roomId, String authToken, WeakReference<ResultCallback> callback) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{lifecycleOwner, roomId, authToken, callback}, this, 13794).isSupported) {
            return;
        }
        // roomId is tested for null before StringUtils.isEmpty, so a null id and an empty id both
        // return before any side effect, including the Evvivo call below.
        if (roomId == null || StringUtils.isEmpty(roomId)) {
            return;
        }
        // Before the request is sent, the Evvivo service, if one is registered, gets
        // showGameItem(null, 2). This happens even if the destroy request later fails, and the
        // call is not undone.
        RoomEvvivoService service = QuariDorEventDispatcher.Companion.findService(RoomEvvivoService.class);
        if (service != null) {
            service.showGameItem(null, 2);
        }
        ResponseCallback<FriendKtvDestoryReq, FriendKtvDestoryRsp> listener = new ResponseCallback<FriendKtvDestoryReq, FriendKtvDestoryRsp>() {
            @Override
            public void onError(FriendKtvDestoryReq request, FriendKtvDestoryRsp response, int code, String message) {
                // Each callback method has its own guard, and here this is the listener object. A
                // supported proxy call suppresses the ResultCallback notification completely.
                byte[] callbackSwitches = SwordSwitches.switches6;
                if (callbackSwitches != null && (callbackSwitches[208] >> 4 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{request, response, Integer.valueOf(code), message}, this, 13669).isSupported) {
                    return;
                }
                // callback itself must be non-null because get is called on it directly. When its
                // referent has been collected, the error is dropped without notice; onReply below
                // behaves the same way.
                ResultCallback resultCallback = callback.get();
                if (resultCallback != null) {
                    resultCallback.onFailure(code, message);
                }
            }

            @Override
            public void onReply(FriendKtvDestoryReq request, FriendKtvDestoryRsp response, String message) {
                byte[] callbackSwitches = SwordSwitches.switches6;
                if (callbackSwitches != null && (callbackSwitches[208] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{request, response, message}, this, 13672).isSupported) {
                    return;
                }
                ResultCallback resultCallback = callback.get();
                if (resultCallback != null) {
                    resultCallback.onSuccess(message);
                }
            }
        };
        QuariDorBusiness.Companion companion = QuariDorBusiness.Companion;
        // The lifecycleOwner goes to destroyFriendKtv together with the listener. The log line
        // runs right after the request is issued, not after a reply arrives.
        companion.destroyFriendKtv(lifecycleOwner, roomId, authToken, listener);
        LogUtil.d(TAG, "handleDisbandRoom roomId=" + roomId);
    }

    @Override
    public void addPageCallback(int requestCode, WeakReference<StepCallback> stepCallbackWeakReference) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), stepCallbackWeakReference}, this, 13777).isSupported) {
            return;
        }

        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        // "Running" needs both a dispatcher and a live QuariDorActivity, which isGameRunning
        // finds by class.
        if (dispatcher == null || !isGameRunning()) {
            LogUtil.i(TAG, "QuariDor not Running!!!!");
            // A caller with a live StepCallback gets onError(-1, 2, message) and learns the room
            // is not running. A null reference or a cleared referent gets nothing, and both
            // branches return without registering.
            if (stepCallbackWeakReference != null && stepCallbackWeakReference.get() != null) {
                stepCallbackWeakReference.get().onError(-1, 2, "QuariDor not Running!!!!");
                return;
            }
            return;
        }
        // PartyJoinService is used without a null check, so it must be registered whenever the
        // room is running. requestCode and the weak reference are passed on as given.
        PartyJoinService service = dispatcher.getService(PartyJoinService.class);
        service.registerJoinCallback(requestCode, stepCallbackWeakReference);
    }

    /**
     * Reports whether songMid is already in the room's social playlist. It returns false without a
     * dispatcher or without a SocialPlaylistService, and isObbSong relies on it to refuse a song
     * that was already added.
     */
    @Override
    public boolean isAdmin(String songMid) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songMid, this, 13762);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        SocialPlaylistService service = dispatcher.getService(SocialPlaylistService.class);
        if (service != null) {
            return service.containsSong(songMid);
        }
        return false;
    }

    /**
     * Returns the data manager's isSelfUser flag. False comes back when there is no dispatcher or
     * when the dispatcher's data manager is null.
     */
    @Override
    public boolean isMuted() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13783);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }

        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            QuariDorDataManager dataManager = dispatcher.getDataManager();
            if (dataManager != null) {
                return dataManager.isSelfUser();
            }
        }
        return false;
    }

    /**
     * Returns the PvP game info's status2 field. It returns -1 when there is no dispatcher, no
     * data manager or no PvP info, and getPvpGameInfo is read twice, once to test and once to use.
     */
    @Override
    public int getRoleType() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13800);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }

        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            QuariDorDataManager dataManager = eventDispatcher.getDataManager();
            if (dataManager != null && dataManager.getPvpGameInfo() != null) {
                return dataManager.getPvpGameInfo().getStatus2();
            }
        }
        return -1;
    }

    /**
     * Outside the proxy path this returns a fixed localized string resource. It looks up no room,
     * so the result is the same with or without a dispatcher.
     */
    @Override
    public String getHostName() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13792);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return GlobalRuntime.getResources().getString(R.string.manage_party_cardiac_pairing);
    }

    /**
     * Has three fallbacks: null when there is no dispatcher or no PvP info, an empty string when
     * the info has no detail, and otherwise the game's name. getPvpGameName gives the same value
     * through getDispatcher.
     */
    @Override
    public String getPartyCover() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13801);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            QuariDorDataManager dataManager = eventDispatcher.getDataManager();
            if (dataManager.getPvpGameInfo() != null) {
                PvpGameInfo.GameDetail detail = dataManager.getPvpGameInfo().getDetail();
                return detail == null ? "" : detail.getGame_name();
            }
        }
        return null;
    }

    /**
     * Checks the user's song limit and the room's song limit before starting a chorus
     * accompaniment. A refusal shows a toast and returns false. A pass calls playChorusObb and
     * returns true, even when no chorus service is registered to play it.
     */
    @Override
    public boolean setObbSong(RoomObbSongData roomObbSongData, boolean isChorus) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{roomObbSongData, Boolean.valueOf(isChorus)}, this, 13759);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d(TAG, "showDownloadDialog roomObbSongData:" + roomObbSongData + " isChorus:" + isChorus);
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        QuariDorDataManager dataManager = dispatcher.getDataManager();
        // Reads four counters from the mike-sing view model: the user's limit, the user's selected
        // count, the room's limit and the room's added count. The view model must be non-null
        // here.
        long maxVodCount = dataManager.getRoomMikeSingViewModel().getMaxVodCount();
        int vodCount = dataManager.getRoomMikeSingViewModel().hasSelectSongCount();
        long roomMaxVodCount = dataManager.getRoomMikeSingViewModel().getRoomMaxSongCount();
        int roomVodCount = dataManager.getRoomMikeSingViewModel().getRoomHasAddedCount();
        int chorusVodCount = 0;
        PartyChorusService chorusService = dispatcher.getService(PartyChorusService.class);
        if (chorusService != null) {
            // Songs still being added count toward the limits
            for (Map.Entry<String, Integer> entry : chorusService.getChorusScoreMap().entrySet()) {
                String key = entry.getKey();
                Integer value = entry.getValue();
                // An entry counts only when its key is non-empty and its value is 0 or 1. For
                // example, {a:0, b:1, c:2, "":1} gives chorusVodCount 2, because c has another
                // value and the last key is empty.
                if (!(key == null || key.isEmpty() || value == null || !(value.intValue() == 1 || value.intValue() == 0))) {
                    chorusVodCount++;
                }
            }
        }
        // The int counts are summed and then compared as long. The user limit is checked first, so
        // with maxVodCount 3, vodCount 2 and one pending song, 3 >= 3 shows the user toast even
        // when the room is also full.
        if (((long) (vodCount + chorusVodCount)) >= maxVodCount) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.tips_party_vod_count_limit, new Object[]{Long.valueOf(maxVodCount)}));
            LogUtil.i(TAG, "tryDownloadAndVod cancel, hasAddedSong=" + vodCount + ", addingSongCount=" + chorusVodCount + ", maxVodCount=" + maxVodCount);
            return false;
        } else if (((long) (roomVodCount + chorusVodCount)) >= roomMaxVodCount) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.tips_party_room_song_count_limit, new Object[]{Long.valueOf(roomMaxVodCount)}));
            LogUtil.i(TAG, "tryDownloadAndVod cancel, roomHasAddedSongCount=" + roomVodCount + ", addingSongCount=" + chorusVodCount + ", roomMaxSongCount=" + roomMaxVodCount);
            return false;
        } else {
            LogUtil.i(TAG, "tryDownloadAndVod succeed, hasAddedSong=" + vodCount + ", addingSongCount=" + chorusVodCount + ", maxVodCount=" + maxVodCount);
            // The chorus service is looked up again instead of reusing chorusService. Both lookups
            // use the same dispatcher, and a null result here still returns true.
            PartyChorusService chorusService2 = dispatcher.getService(PartyChorusService.class);
            if (chorusService2 != null) {
                chorusService2.playChorusObb(roomObbSongData, isChorus);
            }
            return true;
        }
    }

    /**
     * Adds a song to the CP room's social playlist after checks in this order: network, a
     * duplicate check through isAdmin, then the room. Each failure returns false, and only the
     * network and duplicate failures show a toast.
     */
    @Override
    public boolean isObbSong(RoomObbSongData roomObbSongData) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(roomObbSongData, this, 13761);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d(TAG, "showDownloadDialog roomObbSongData:" + roomObbSongData);
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.app_no_network));
            return false;
        } else if (isAdmin(roomObbSongData.getStrSongMid())) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.song_has_added));
            return false;
        } else {
            QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
            if (dispatcher == null) {
                return false;
            }
            QuariDorDataManager roomData = dispatcher.getDataManager();
            // Only CP rooms accept the song. In a KTV or any other room, and when the data manager
            // is null, the method returns false silently with no toast.
            if (roomData == null || roomData.getGameType() != DatingGameType.CP) {
                return false;
            }
            SocialPlaylistService playlistService = dispatcher.getService(SocialPlaylistService.class);
            if (playlistService == null) {
                return false;
            }
            // The song is handed to the playlist service and true is returned at once. This method
            // does not wait for any result of the add.
            playlistService.setObbSongData(roomObbSongData);
            return true;
        }
    }

    /**
     * Passes gameUrl, the Intent and from unchanged to RoomPvpService.openGameUrl. Nothing happens
     * without a dispatcher or a PvP service, and the caller is not told which case occurred.
     */
    @Override
    public void handleIntent(String gameUrl, Intent action, String from) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{gameUrl, action, from}, this, 13804).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            RoomPvpService pvpService = dispatcher.getService(RoomPvpService.class);
            if (pvpService != null) {
                pvpService.openGameUrl(gameUrl, action, from);
            }
        }
    }

    /**
     * True when songMid is already selected in the mike-sing view model, or when it is the chorus
     * song now playing. The selection check takes AccountFacade's getLastLoginTime as its second
     * argument, and the data manager and view model are not null-checked.
     */
    @Override
    public boolean isMemberOf(String songMid) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songMid, this, 13821);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        boolean isSongSelect = dispatcher.getDataManager().getRoomMikeSingViewModel().hasSelectSongAlready(songMid, AccountFacade.instance.getLastLoginTime());
        PartyChorusService chorusService = dispatcher.getService(PartyChorusService.class);
        boolean isLastSong = chorusService != null && chorusService.isChorusSongPlaying(songMid);
        if (isSongSelect || isLastSong) {
            return true;
        }
        return false;
    }

    /**
     * uid is compared with the room info's strRoomId, so the result is true only when the given
     * string equals that field. A null or empty uid gives false, and so does a missing dispatcher.
     */
    @Override
    public boolean isSelfUser(String uid) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uid, this, 13771);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        String lastOwnerUid = dispatcher.getRoomInfo() != null ? dispatcher.getRoomInfo().strRoomId : "";
        return !StringUtils.isEmpty(uid) && StringUtils.contentEquals(uid, lastOwnerUid);
    }

    @Override
    public boolean isPartyEnded() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[218] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13748);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }

        // Only the top activity is checked, while isGameRunning searches for any QuariDorActivity.
        // True here means the room page is in front, not just that it exists.
        Activity activity = ActivityUtil.getTopActivity();
        LogUtil.d(TAG, "currentActivity=" + activity);
        if (activity == null) {
            return false;
        }
        // Compares simple class names only, so any top activity whose simple name is
        // QuariDorActivity matches, whatever its package.
        return StringUtils.contentEquals(activity.getClass().getSimpleName(), QuariDorActivity.class.getSimpleName());
    }

    /**
     * Joins a PvP game: str, value and str2 go to RoomPvpService.joinPvpGame in that order.
     * openGameCenter makes the same call with its int config widened to long.
     */
    @Override
    public void reportPartyEvent(String str, long value, String str2) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, Long.valueOf(value), str2}, this, 13799).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            RoomPvpService service = dispatcher.getService(RoomPvpService.class);
            if (service != null) {
                service.joinPvpGame(str, value, str2);
            }
        }
    }

    /**
     * Sets the KTV stage theme to partyTitle. Without a dispatcher or a stage service the title is
     * dropped, and the caller is not told.
     */
    @Override
    public void setPartyTitle(String partyTitle) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(partyTitle, this, 13811).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        KtvStageService service = dispatcher.getService(KtvStageService.class);
        if (service != null) {
            service.setTheme(partyTitle);
        }
    }

    /**
     * isResource is a boxed Boolean passed on as given, so a null value reaches setBackgroundImage
     * unchanged. No room means no change.
     */
    @Override
    public void setPartyFlag(String imageResourceName, Boolean isResource) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{imageResourceName, isResource}, this, 13817).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        KtvStageService service = dispatcher.getService(KtvStageService.class);
        if (service != null) {
            service.setBackgroundImage(imageResourceName, isResource);
        }
    }

    /**
     * Starts the super-show resource task with preloadSuperShowRes as its callback. No room or
     * dispatcher is needed, so the call works outside a party.
     */
    @Override
    public void startParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13818).isSupported) {
            return;
        }
        SuperShowResProvider companion = SuperShowResProvider.Companion.getInstance();
        // The callback receives fromSource and a File and has the Kotlin Unit return type.
        // preloadSuperShowRes only logs them and returns null.
        companion.tryLaunchSuperShowTask((fromSource, file) -> preloadSuperShowRes(fromSource, file));
    }

    @Override
    public void resumeParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13809).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }

        // The service is fetched on the caller's thread and may be null. closeSession tolerates
        // null, but it always calls checkEvvivoPage first.
        PartyMentionService service = dispatcher.getService(PartyMentionService.class);
        ThreadUtils.post(() -> closeSession(service));
    }

    /**
     * Static so it can serve as the provider's callback, and its proxy guard passes null as the
     * receiver. file must be non-null, because its absolute path is built for the log.
     */
    public static Unit preloadSuperShowRes(Integer fromSource, File file) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fromSource, file}, null, 13823);
            if (proxyResult.isSupported) {
                return (Unit) proxyResult.result;
            }
        }
        LogUtil.d("PartyServiceImpl", "preLoadSuperShowRes fromSource:" + fromSource + " file:" + file.getAbsolutePath());
        return null;
    }

    /**
     * Refreshes the KTV stage only when isRoomLocked reports the room as entered. Otherwise it
     * logs and returns before it even looks up the dispatcher.
     */
    @Override
    public void closeParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13810).isSupported) {
            return;
        }
        if (!isRoomLocked()) {
            LogUtil.i(TAG, "openTelneNorPanel !isInQuariDorNow");
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        KtvStageService service = dispatcher.getService(KtvStageService.class);
        if (service != null) {
            service.refreshStage();
        }
    }

    /**
     * Returns RoomGameService.isGameSupported. It is false without a dispatcher or without that
     * service.
     */
    @Override
    public boolean isMicOn() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13819);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        RoomGameService gameSupportService = dispatcher.getService(RoomGameService.class);
        if (gameSupportService != null) {
            return gameSupportService.isGameSupported();
        }
        return false;
    }

    @Override
    public AbstractClickReport reportClick(AbstractClickReport abstractClickReport) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(abstractClickReport, this, 13756);
            if (proxyResult.isSupported) {
                return (AbstractClickReport) proxyResult.result;
            }
        }
        // Passes the report through the EvbeRoHub handler and returns whatever the handler
        // returns.
        EvbeRoHub.Companion.getPartyReporter().fillReport(abstractClickReport);
        // The return value of fillReport is not used. The caller gets back the same object it
        // passed in, after fillReport has run on it.
        return abstractClickReport;
    }

    /**
     * Static so that resumeParty's posted lambda can call it with a service looked up earlier. A
     * null service skips only the mention clearing, not checkEvvivoPage.
     */
    public static void closeSession(PartyMentionService partyMentionService) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(partyMentionService, null, 13824).isSupported) {
            return;
        }
        LivePageUtil.checkEvvivoPage();
        if (partyMentionService != null) {
            partyMentionService.clearMentionText();
        }
    }

    /**
     * Returns the dispatcher's isRoomEntered flag, or false without one. closeParty uses it as its
     * gate, so false here makes closeParty do nothing.
     */
    @Override
    public boolean isRoomLocked() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13767);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.isRoomEntered();
        }
        return false;
    }

    /**
     * Sends one read report through ReportCore when a dispatcher exists, and reportClick2 fills
     * the report before it is sent. Nothing is reported outside a room, and nothing is stopped.
     */
    @Override
    public void stopParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13807).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            PvpGameInfo pvpInfo = dispatcher.getDataManager().getPvpGameInfo();
            // String fields 5 and 6 depend on whether PvP info exists: "game" with the game app id
            // when it does, "normal" with the literal string "null" when it does not. The other
            // fields are fixed.
            ReportCore.newReadReportBuilder(TAG, 247954599).setStrValue(1, "evbero").setLongValue(1, 4L).setLongValue(2, 1L).setStrValue(2, "null").setStrValue(3, "null").setStrValue(5, pvpInfo != null ? "game" : "normal").setStrValue(6, pvpInfo != null ? pvpInfo.getGameAppid() : "null")
                    .transformReport(report -> reportClick2(report)).report();
        }
    }

    /**
     * Static void version of reportClick, used as the transformReport callback. It works on the
     * report in place and returns nothing.
     */
    public static void reportClick2(AbstractClickReport abstractClickReport) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(abstractClickReport, null, 13825).isSupported) {
            return;
        }
        EvbeRoHub.Companion.getPartyReporter().fillReport(abstractClickReport);
    }

    /**
     * Without a dispatcher only the log line is written. The room is not closed and no error is
     * raised.
     */
    @Override
    public void closeEvbeRo(final int source) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(source), this, 13763).isSupported) {
            return;
        }
        LogUtil.d(TAG, "closeEvbeRo");
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            // Finishes the room with false and the reason "closeEvbeRo". source reaches only
            // the proxy.
            dispatcher.finishPage(false, "closeEvbeRo");
        }
    }

    /**
     * state becomes closeEvbeRo's source, which only the proxy sees. Every state value therefore
     * closes the room the same way.
     */
    @Override
    public void setPartyState(int state) {
        closeEvbeRo(state);
    }

    /**
     * Returns the data manager's on-mike list copy. Without a room it returns null, not an empty
     * list, so callers must handle null.
     */
    @Override
    public ArrayList<FriendKtvMikeInfo> getMikeInfos() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13778);
            if (proxyResult.isSupported) {
                return (ArrayList) proxyResult.result;
            }
        }

        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null && eventDispatcher.getDataManager() != null) {
            return eventDispatcher.getDataManager().getOnMikeListCopy();
        }
        return null;
    }

    /**
     * Returns the data manager's song list as given. Without a dispatcher or data manager it
     * returns null, not an empty list.
     */
    @Override
    public ArrayList<FriendKtvSongInfo> getSongList() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13780);
            if (proxyResult.isSupported) {
                return (ArrayList) proxyResult.result;
            }
        }

        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null && eventDispatcher.getDataManager() != null) {
            return eventDispatcher.getDataManager().getSongList();
        }
        return null;
    }

    /**
     * True when the current user is in the mike list, checked with AccountFacade.getLastLoginTime,
     * the same value isMemberOf passes. The data manager is not null-checked.
     */
    @Override
    public boolean isPartyActive() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13779);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.getDataManager().isUserInMikeList(AccountFacade.instance.getLastLoginTime());
        }
        return false;
    }

    /**
     * Returns the room fragment's view with id party_room_act_icon_layer. requireRoomFragment and
     * getView are not null-checked, so a dispatcher must have a fragment whose view has been
     * created.
     */
    @Override
    @Nullable
    public ViewGroup getTopContainer() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13805);
            if (proxyResult.isSupported) {
                return (ViewGroup) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return null;
        }
        return (ViewGroup) dispatcher.requireRoomFragment().getView().findViewById(R.id.party_room_act_icon_layer);
    }

    /**
     * Returns the data manager's room info response, or null without a dispatcher. The data
     * manager itself is not null-checked.
     */
    @Override
    public FriendKtvInfoRsp getFriendKtvInfo() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13766);
            if (proxyResult.isSupported) {
                return (FriendKtvInfoRsp) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.getDataManager().getRoomInfoRsp();
        }
        return null;
    }

    /**
     * Reads the dispatcher's own getRoomInfo. getRightMask reads the data manager's getRoomInfo
     * instead, so the two can draw on different sources.
     */
    @Override
    public FriendKtvRoomInfo getFriendKtvRoomInfo() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13765);
            if (proxyResult.isSupported) {
                return (FriendKtvRoomInfo) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.getRoomInfo();
        }
        return null;
    }

    /**
     * Falls back to true, not false, when there is no dispatcher or data manager. Callers asking
     * outside a room are therefore answered as if they were the owner.
     */
    @Override
    public boolean isPartyOwner() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13773);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }

        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            QuariDorDataManager dataManager = dispatcher.getDataManager();
            if (dataManager != null) {
                return dataManager.isOwner();
            }
        }
        return true;
    }

    @Override
    public long getRightMask() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13769);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        // Because of the negation, the lookup runs only when both the dispatcher and its data
        // manager exist. For example, room info with lRightMask 5 returns 5, and any missing piece
        // returns 0.
        if (!(dispatcher == null || dispatcher.getDataManager() == null)) {
            FriendKtvRoomInfo roomInfo = dispatcher.getDataManager().getRoomInfo();
            if (roomInfo != null) {
                return roomInfo.lRightMask;
            }
        }
        return 0L;
    }

    /**
     * Same lookup as getTopContainer but with id party_social_room_active_float_layer, under the
     * same rule that a created room-fragment view must exist.
     */
    @Override
    @Nullable
    public ViewGroup getMikeContainer() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13806);
            if (proxyResult.isSupported) {
                return (ViewGroup) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return null;
        }
        return (ViewGroup) dispatcher.requireRoomFragment().getView().findViewById(R.id.party_social_room_active_float_layer);
    }

    /**
     * Returns a new empty Rect outside a room or without a PvP service. Inside, the PvP service's
     * game rect is returned as is, and getGameSafeArea returns exactly this.
     */
    @Override
    public Rect getPartyRect() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13803);
            if (proxyResult.isSupported) {
                return (Rect) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            RoomPvpService service = dispatcher.getService(RoomPvpService.class);
            if (service != null) {
                return service.getGameRect();
            }
        }
        return new Rect();
    }

    /**
     * str and list go unchanged to RoomPvpService.setPlayers. Without a dispatcher or a PvP
     * service they are dropped, and updateGamePlayers inherits that behaviour.
     */
    @Override
    public void setMembers(String str, List<String> list) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, list}, this, 13816).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        RoomPvpService service = dispatcher.getService(RoomPvpService.class);
        if (service != null) {
            service.setPlayers(str, list);
        }
    }

    /** The players a game page reports are the room game's players. */
    @Override
    public void updateGamePlayers(String appId, List<String> players) {
        setMembers(appId, players);
    }

    /** The area a game page may draw in is the room game's container; empty outside a game. */
    @Override
    public Rect getGameSafeArea() {
        return getPartyRect();
    }

    /**
     * Returns the accompaniment state LiveData, or null without a room or service. An observer
     * must check for null before it subscribes.
     */
    @Override
    public LiveData<Pair<String, Boolean>> getPairLiveData() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13760);
            if (proxyResult.isSupported) {
                return (LiveData) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return null;
        }
        PartyAccompanyService service = dispatcher.getService(PartyAccompanyService.class);
        if (service != null) {
            return service.getAccompanyStateLiveData();
        }
        return null;
    }

    /**
     * KaraokeSongService is used without a null check, so it must be registered while a dispatcher
     * exists. The map is handed over as is.
     */
    @Override
    public void setExtraParams(HashMap<String, String> map) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(map, this, 13812).isSupported) {
            return;
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        dispatcher.getService(KaraokeSongService.class).setExtraParams(map);
    }

    /**
     * Leaves the current PvP game through RoomPvpService.leavePvpGame. stopPvpGame delegates here,
     * so both share this guard and log line.
     */
    @Override
    public void pauseParty() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13820).isSupported) {
            return;
        }
        LogUtil.i(TAG, "tryStopCurrentPvpGame");
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return;
        }
        RoomPvpService service = dispatcher.getService(RoomPvpService.class);
        if (service != null) {
            service.leavePvpGame();
        }
    }

    /**
     * True when songMid is marked true in the selected-song map, or when the chorus score map
     * holds 1 for it. For example, a selected value of false with chorus state 1 gives true, and
     * chorus state 0 gives false.
     */
    @Override
    public boolean isUserBlocked(String songMid) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[227] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songMid, this, 13822);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null) {
            return false;
        }
        Boolean selected = dispatcher.getDataManager().getRoomMikeSingViewModel().hasSelectSongMidAndType().get(songMid);
        // selected is a boxed Boolean, and the null test comes first. A missing key therefore
        // falls through to the chorus check instead of unboxing null.
        if (selected != null && selected) {
            return true;
        }
        PartyChorusService chorusService = dispatcher.getService(PartyChorusService.class);
        if (chorusService == null) {
            return false;
        }
        // Only state 1 counts here, while setObbSong counts both 0 and 1 as pending. A missing
        // entry gives false.
        Integer state = chorusService.getChorusScoreMap().get(songMid);
        return state != null && state.intValue() == 1;
    }

    /**
     * Starts PvpMatchContainerActivity from context, with each argument stored as an extra under a
     * key_ name. context must be non-null and able to start an activity, and no room is needed.
     */
    @Override
    public void launchParty(Context context, String gameId, String fromReport, boolean fromDeferredDeepLink, int viewPosition, String pageCloseAction) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, gameId, fromReport, Boolean.valueOf(fromDeferredDeepLink), Integer.valueOf(viewPosition), pageCloseAction}, this, 13797).isSupported) {
            return;
        }
        LogUtil.d(TAG, "startMatchPvp, gameId=" + gameId + ", fromReport=" + fromReport + ", fromDeferredDeepLink=" + fromDeferredDeepLink);
        Intent intent = new Intent(context, PvpMatchContainerActivity.class);
        intent.putExtra("key_game_id", gameId);
        intent.putExtra("key_from_report", fromReport);
        intent.putExtra("key_deep_link", fromDeferredDeepLink);
        intent.putExtra("key_view_position", viewPosition);
        intent.putExtra("key_page_close_action", pageCloseAction);
        context.startActivity(intent);
    }

    /**
     * Sorts the room into kinds in a fixed order: KTV 1, social 2, CP 3, solo 4. The first match
     * wins, so a KTV room that also reports isSocialRoom returns 1.
     */
    @Override
    public int getSongCount() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13782);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            QuariDorDataManager dataManager = dispatcher.getDataManager();
            if (dataManager != null) {
                if (dataManager.getGameType() == DatingGameType.KTV) {
                    return 1;
                }
                if (dataManager.isSocialRoom()) {
                    return 2;
                }
                if (dataManager.getGameType() == DatingGameType.CP) {
                    return 3;
                }
                if (dataManager.isSoloGameType()) {
                    return 4;
                }
            }
        }
        // No room or none of the known kinds
        return 5;
    }

    /**
     * Stores coin under USER_SELECT_COIN in the current account's preferences, and getPartyId
     * reads it back. The value is kept per account, so switching accounts shows a different stored
     * coin.
     */
    @Override
    public void setPartyId(Long coin) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(coin, this, 13788).isSupported) {
            return;
        }
        PrefsUtil.getPrefs(AccountFacade.instance.getAccountId()).edit().putLong("USER_SELECT_COIN", coin).apply();
    }

    /**
     * Defers openKtvDating until after login through LoginApi.runAfterLogin, passing the extra
     * arguments false, 2 and 0 as given. openPartyPage and jumpQuariDorFromEvvivo both arrive
     * here.
     */
    private void openKtvDatingWhenReady(final Activity activity, final int from) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(from)}, this, 13829).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(() -> openKtvDating(activity, from), false, 2, 0);
    }

    /**
     * A thin step between the login wait and launchKtvDating, with its own guard. A supported
     * proxy call here stops the launch even after login has succeeded.
     */
    private void openKtvDating(Activity activity, int from) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(from)}, this, 13830).isSupported) {
            return;
        }
        launchKtvDating(activity, from);
    }

    /**
     * from is stored as ktv_dating_from in the arguments given to createFriendRoom.
     * launchKtvFragment puts its requestCode under the same key.
     */
    public final void launchKtvDating(Activity activity, int from) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[218] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(from)}, this, 13751).isSupported) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("ktv_dating_from", from);
        QuariDorEnterUtil.Companion companion = QuariDorEnterUtil.Companion;
        companion.createFriendRoom(activity, args);
    }

    /**
     * Moves to the UI thread, waits for login, then opens the create-room fragment. The chain is
     * showFragment, openKtvFragmentWhenReady, openKtvFragment and launchKtvFragment, and each step
     * has its own guard.
     */
    @Override
    public void showFragment(final Fragment fragment, final int requestCode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[218] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, Integer.valueOf(requestCode)}, this, 13752).isSupported) {
            return;
        }
        UIThreadUtils.runOnUiThread(() -> openKtvFragmentWhenReady(fragment, requestCode));
    }

    private void openKtvFragmentWhenReady(final Fragment fragment, final int requestCode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, Integer.valueOf(requestCode)}, this, 13827).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(() -> openKtvFragment(fragment, requestCode), false, 2, 0);
    }

    /**
     * fragment is cast to KtvBaseFragment, so showFragment must be given one. Any other Fragment
     * throws when this deferred step runs, not when showFragment is called.
     */
    private void openKtvFragment(Fragment fragment, int requestCode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, Integer.valueOf(requestCode)}, this, 13828).isSupported) {
            return;
        }
        launchKtvFragment((KtvBaseFragment) fragment, requestCode);
    }

    /**
     * Declared with BaseHostFragment but cast to KtvBaseFragment before createFriendRoomFragment.
     * Callers must pass that subtype even though the signature allows more.
     */
    public final void launchKtvFragment(BaseHostFragment baseHostFragment, int requestCode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{baseHostFragment, Integer.valueOf(requestCode)}, this, 13753).isSupported) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("ktv_dating_from", requestCode);
        QuariDorEnterUtil.Companion companion = QuariDorEnterUtil.Companion;
        companion.createFriendRoomFragment((KtvBaseFragment) baseHostFragment, arguments);
    }

    /**
     * The first parameter holds the dispatcher. RoomShareService must be registered in it, because
     * launchShare is called on it without a check.
     */
    public static void resolvePromise(QuariDorEventDispatcher quariDorDataManager, Object code) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[228] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{quariDorDataManager, code}, null, 13826).isSupported) {
            return;
        }
        quariDorDataManager.getService(RoomShareService.class).launchShare((Promise) code);
    }

    @Override
    public void enterParty(Activity activity) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 13784).isSupported) {
            return;
        }
        QuariDorPkFloatWindowManager.getInstance().showRoomPkFloatWindow(activity, false);
    }

    /**
     * requestCode becomes the from value stored as ktv_dating_from, after the UI-thread hop and
     * the login wait.
     */
    @Override
    public void openPartyPage(Activity activity, int requestCode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[218] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, Integer.valueOf(requestCode)}, this, 13750).isSupported) {
            return;
        }
        UIThreadUtils.runOnUiThread(() -> openKtvDatingWhenReady(activity, requestCode));
    }

    /**
     * The outer guard runs on the caller's thread and the Runnable's guard runs on the UI thread.
     * Entering the room happens only inside the posted Runnable, after this method has returned.
     */
    @Override
    public void openQuariDor(final Activity activity, final QuariDorEnterParam param) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, param}, this, 13755).isSupported) {
            return;
        }
        UIThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] runnableSwitches = SwordSwitches.switches6;
                if (runnableSwitches != null && (runnableSwitches[207] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 13659).isSupported) {
                    return;
                }
                QuariDorEnterUtil.Companion.enterFriendRoom(activity, param);
            }
        });
    }

    /**
     * fragment is cast to KtvBaseFragment inside the Runnable. A wrong type therefore fails on the
     * UI thread after this method has returned.
     */
    @Override
    public void enterQuariDor(final Fragment fragment, final QuariDorEnterParam param) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, param}, this, 13754).isSupported) {
            return;
        }
        UIThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] runnableSwitches = SwordSwitches.switches6;
                if (runnableSwitches != null && (runnableSwitches[206] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 13652).isSupported) {
                    return;
                }
                QuariDorEnterUtil.Companion.enterFriendRoomFragment((KtvBaseFragment) fragment, param);
            }
        });
    }

    /**
     * Sends a tech report built from userId, mikeStatus, connectStatus and url. userNum reaches
     * only the proxy.
     */
    @Override
    public void updatePartyInfo(String userId, int mikeStatus, int connectStatus, String url, int userNum) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, Integer.valueOf(mikeStatus), Integer.valueOf(connectStatus), url, Integer.valueOf(userNum)}, this, 13774).isSupported) {
            return;
        }
        PartyTechReport.reporter.report(userId, mikeStatus, connectStatus, url);
    }

    /**
     * Sends giftInfo to the user whose id is giftInfo.RealUid, with the fixed arguments false and
     * 1 and the given animation flag. giftInfo must be non-null, and nothing happens outside a
     * room.
     */
    @Override
    public void sendPartyGift(GiftInfo giftInfo, Boolean isShowGiftAnim) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, isShowGiftAnim}, this, 13764).isSupported) {
            return;
        }

        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            RoomGiftService roomGiftService = eventDispatcher.getService(RoomGiftService.class);
            if (roomGiftService != null) {
                roomGiftService.sendConfiguredGift(giftInfo, false, new UserInfo(giftInfo.RealUid), 1, isShowGiftAnim);
            }
        }
    }

    /**
     * Asks QuadeLioService.canShowIn(context) rather than checking the network. It returns false
     * for a null context, without a dispatcher or without that service.
     */
    @Override
    public boolean isNetworkAvailable(@Nullable Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 13796);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (context == null) {
            return false;
        }
        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher == null) {
            return false;
        }
        QuadeLioService quadeLioService = eventDispatcher.getService(QuadeLioService.class);
        if (quadeLioService != null) {
            return quadeLioService.canShowIn(context);
        }
        return false;
    }

    /**
     * Returns the constant 6521 with no guard and no room lookup.
     */
    @Override
    public int getOnlineNum() {
        return 6521;
    }

    @Override
    public void setMicState(int seatIndex, boolean isWaitingMic) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(seatIndex), Boolean.valueOf(isWaitingMic)}, this, 13785).isSupported) {
            return;
        }
        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            RoomEvvivoService service = eventDispatcher.getService(RoomEvvivoService.class);
            // While a dispatcher exists, RoomEvvivoService must be registered, because removeMember
            // is called without a null check. Only seatIndex is passed.
            service.removeMember(seatIndex);
        }
    }

    /**
     * A fixed string resource with no room lookup, like getHostName.
     */
    @Override
    public String getPartyTopic() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[226] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13814);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return GlobalRuntime.getResources().getString(R.string.superwinner);
    }

    @Override
    public Object getPartyExtra() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13787);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            // RoomEvvivoService must be registered while a dispatcher exists, because its Evvivo
            // params are read without a check.
            return dispatcher.getService(RoomEvvivoService.class).getEvvivoParams();
        }
        return null;
    }

    /**
     * Returns the same host mike info as getHostMikeInfo, but found through getInstance, with a
     * null check on the data manager and behind a guard.
     */
    @Override
    public FriendKtvMikeInfo getFriendKtvMikeInfo() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[222] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13781);
            if (proxyResult.isSupported) {
                return (FriendKtvMikeInfo) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher == null || dispatcher.getDataManager() == null) {
            return null;
        }
        return dispatcher.getDataManager().getHostMikeInfo();
    }

    /**
     * Returns the enter param the room was opened with, the same object getMicCount reads fromPage
     * from. It is null when there is no dispatcher or data manager.
     */
    @Override
    public QuariDorEnterParam getDatingParam() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[221] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13772);
            if (proxyResult.isSupported) {
                return (QuariDorEnterParam) proxyResult.result;
            }
        }

        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            QuariDorDataManager dataManager = eventDispatcher.getDataManager();
            if (dataManager != null) {
                return dataManager.getEnterParam();
            }
        }
        return null;
    }

    /**
     * Starts a game with null arguments as a side effect and returns 0. -1 means there was no
     * dispatcher or no RoomGameService, and nothing was started.
     */
    @Override
    public int getRightLevel() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[224] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13793);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            RoomGameService service = dispatcher.getService(RoomGameService.class);
            if (service != null) {
                service.startGame(null, null);
                return 0;
            }
        }
        return -1;
    }

    /**
     * Returns the data manager's coin game config. The data manager must exist whenever a
     * dispatcher does, and null comes back only when there is no dispatcher.
     */
    @Override
    public GameConfig getGameConfig() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13786);
            if (proxyResult.isSupported) {
                return (GameConfig) proxyResult.result;
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.getDataManager().getGameConfigWithCoin();
        }
        return null;
    }

    @Override
    public boolean isGameRunning() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[218] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13749);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Looks for any QuariDorActivity instance, not just the top one, and does not consult
        // the dispatcher.
        Activity currentActivity = ActivityUtil.findActivity(QuariDorActivity.class);
        LogUtil.d(TAG, "currentActivity=" + currentActivity);
        if (currentActivity == null) {
            return false;
        }
        return true;
    }

    @Override
    public void setRightMask(long mask) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[219] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(Long.valueOf(mask), this, 13758).isSupported) {
            return;
        }
        // Applied through QuariDorEnterUtil even when no room dispatcher exists.
        QuariDorEnterUtil.Companion.saveConfig(mask);
    }

    /**
     * Returns the RTC service's network quality, or 0 without a dispatcher. RtcService must be
     * registered whenever a dispatcher exists, because it is not null-checked.
     */
    @Override
    public int getPartyType() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[220] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13768);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (dispatcher != null) {
            return dispatcher.getService(RtcService.class).getNetworkQuality();
        }
        return 0;
    }

    /**
     * Same null, empty and value rules as getPartyCover, but the value is the game app id.
     * getPvpGameAppId computes the same value through getDispatcher.
     */
    @Override
    public String getPartyName() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[225] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 13802);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        QuariDorEventDispatcher eventDispatcher = QuariDorEventDispatcher.Companion.getInstance();
        if (eventDispatcher != null) {
            QuariDorDataManager dataManager = eventDispatcher.getDataManager();
            if (dataManager.getPvpGameInfo() == null) {
                return null;
            }
            PvpGameInfo.GameDetail detail = dataManager.getPvpGameInfo().getDetail();
            return detail == null ? "" : detail.getGame_appid();
        }
        return null;
    }

    /**
     * LiveServiceHelper decides availability for this instance. init below likewise passes this
     * and the context to prepareService, and neither method has a guard.
     */
    @Override
    public boolean isAvailable() {
        return LiveServiceHelper.isServiceEnabled(this);
    }

    @Override
    public void init(Context context) {
        LiveServiceHelper.prepareService(this, context);
    }

    /**
     * from 1 gives a new SocialCreateFragment with no arguments. Any other value, including 0 or a
     * negative one, goes to KtvCreateFragment.newInstance(from).
     */
    @Override
    public BaseHostFragment createPartyFragment(int from) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[223] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(from), this, 13789);
            if (proxyResult.isSupported) {
                return (BaseHostFragment) proxyResult.result;
            }
        }
        if (from == 1) {
            return new SocialCreateFragment();
        }
        return KtvCreateFragment.Companion.newInstance(from);
    }

    /**
     * Uses Companion.getDispatcher rather than getInstance and has no proxy guard, like the
     * game-center methods below. The data manager is not null-checked.
     */
    @Override
    public FriendKtvMikeInfo getHostMikeInfo() {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getDispatcher();
        if (dispatcher == null) {
            return null;
        }
        return dispatcher.getDataManager().getHostMikeInfo();
    }

    /**
     * config is widened to long for joinPvpGame. The service is found with the dispatcher's
     * findService, not getService.
     */
    @Override
    public void openGameCenter(String appId, int config, String name) {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getDispatcher();
        if (dispatcher == null) {
            return;
        }
        RoomPvpService service = dispatcher.findService(RoomPvpService.class);
        if (service != null) {
            service.joinPvpGame(appId, (long) config, name);
        }
    }

    /**
     * Returns -1 without a dispatcher, 1 while a PvP game runs, and 0 when there is no PvP service
     * or no running game.
     */
    @Override
    public int getPvpGameStatus() {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getDispatcher();
        if (dispatcher == null) {
            return -1;
        }
        RoomPvpService service = dispatcher.findService(RoomPvpService.class);
        return service != null && service.isPvpRunning() ? 1 : 0;
    }

    @Override
    public String getPvpGameName() {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getDispatcher();
        if (dispatcher == null || dispatcher.getDataManager().getPvpGameInfo() == null) {
            return null;
        }
        PvpGameInfo.GameDetail detail = dispatcher.getDataManager().getPvpGameInfo().getDetail();
        return detail == null ? "" : detail.getGame_name();
    }

    @Override
    public String getPvpGameAppId() {
        QuariDorEventDispatcher dispatcher = QuariDorEventDispatcher.Companion.getDispatcher();
        if (dispatcher == null || dispatcher.getDataManager().getPvpGameInfo() == null) {
            return null;
        }
        PvpGameInfo.GameDetail detail = dispatcher.getDataManager().getPvpGameInfo().getDetail();
        return detail == null ? "" : detail.getGame_appid();
    }

    /**
     * Identical to calling pauseParty, including its guard and its log line.
     */
    @Override
    public void stopPvpGame() {
        pauseParty();
    }

    /**
     * KtvBaseActivity is passed as an Activity, so the room opens through openQuariDor's UI-thread
     * hop and both of its guards.
     */
    @Override
    public void enterRoomFromEvvivoNotify(KtvBaseActivity activity, QuariDorEnterParam param) {
        openQuariDor(activity, param);
    }

    /**
     * Skips openPartyPage's UI-thread hop and guard and goes straight to the login wait, with
     * fromPage as the from value.
     */
    @Override
    public void jumpQuariDorFromEvvivo(Activity activity, int fromPage) {
        openKtvDatingWhenReady(activity, fromPage);
    }

    /**
     * fromWeb is boxed and becomes sendPartyGift's animation flag. The gift is then sent the same
     * way as through sendPartyGift.
     */
    @Override
    public void sendQuickGiftToGiftFunc(GiftInfo info, boolean fromWeb) {
        sendPartyGift(info, fromWeb);
    }

    /**
     * Only click reports are filled, through reportClick. Any other object, including null, is
     * returned unchanged.
     */
    @Override
    public Object addPartyReportCommonInfo(Object report) {
        if (report instanceof AbstractClickReport) {
            return reportClick((AbstractClickReport) report);
        }
        return report;
    }
}
