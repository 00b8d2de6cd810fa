/*
 * Sends the user into a live room, or opens the live song list inside a room already joined.
 * startLiveFromFragment passes to startLiveInActivity, which drops repeated clicks, reports the
 * entry and calls checkAndEnterLive. That gate applies a downgrade strategy and the per-mode
 * permission from canStartLive before doEnterLive launches LiveActivity. The permission bits sit
 * in the inherited liveConfig field: getLiveConfig loads it lazily from the default preferences
 * and saveConfig writes it. Every method first tests a bit in SwordSwitches.switches8; when that
 * bit is set and SwordProxy reports support, the method takes the proxy's outcome instead of
 * running its own body.
 */
package app.chat.format;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.reporter.ReportSource;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.ui.LiveActivity;
import com.tencent.karaoke.module.live.ui.LiveBottomFragment;
import com.tencent.karaoke.module.live.ui.LiveSongFolderArgs;
import com.tencent.karaoke.module.live.ui.LiveSongFolderFragment;
import com.tencent.karaoke.util.ClickThrottleUtil;
import com.tencent.karaoke.util.FilterReportManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.lordaren.base.util.ToastUtils;
import com.ralroza.module_partylive_common.create.RoomCreateActivity;
import com.ralroza.module_partylive_common.data.RoomEnterParams;
import com.ralroza.module_partylive_common.downgrade.ShowTipStrategy;
import com.belrinor.singpal.R;

import eventbus.dispatch.EventBusFacade;

import app.floatwindow3.FloatWindowApi;

import live.exit.LiveExitRoomService;

import app.activity.result.LiveStarter;

import app.login5.LoginState;

import app.pagecategory.DiscoveryPageCategory;
import app.pagecategory.PageCategoryManager;

import app.audio.PrefsUtil;

import ralvibex.RoomInfo;

import report.AppConfig2;

import service.ServiceLocator;

public class LiveEnterUtil extends LiveStarter {
    /**
     * Returns TRUE unless the proxy supplies a value. checkAndEnterLive passes it as the supplier
     * to ShowTipStrategy for mode 999 entries.
     */
    public static Boolean isLiveEnabled() {
        // The switch array may be null, so it is checked before a single bit is read: bit 0 of
        // element 206.
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[206] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 18449);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public boolean canStartLive(int mode) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[200] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(mode, this, 18404);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Mode 666 is allowed only when bit 2 of the config is set, mode 999 only when bit 1 is
        // set, and any other mode is refused. With the default config 3 both modes pass; with
        // config 1 only mode 999 passes.
        return mode != 666 ? mode == 999 && ((getLiveConfig() & 1) > 0L ? 1 : ((getLiveConfig() & 1) == 0L ? 0 : -1)) > 0 : ((getLiveConfig() & 2) > 0L ? 1 : ((getLiveConfig() & 2) == 0L ? 0 : -1)) > 0;
    }

    @Override
    public boolean isReady() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[203] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18432);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // True only when a LiveBaseVideoController is registered and reports that live has
        // started; a missing controller yields false.
        LiveBaseVideoController controller = LiveContext.getLiveController().getController(LiveBaseVideoController.class);
        return controller == null ? false : controller.isLiveStarted();
    }

    @Override
    public void startLiveInFragment(Fragment fragment) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[204] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(fragment, this, 18436).isSupported) {
            return;
        }
        LogUtil.d("LiveEnterUtil", "click live_chat_gift_layout.");
        if (fragment == null) {
            LogUtil.e("LiveEnterUtil", "mFragment is null.");
            return;
        }

        // The song list needs a current room with both a room id and a show id, so a missing room
        // or an empty id ends the call with only a log.
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.strRoomId) || TextUtils.isEmpty(roomInfo.strShowId)) {
            LogUtil.e("LiveEnterUtil", "room or rommId or showId is null. ");
            return;
        }

        LiveSongFolderArgs liveSongFolderArgs;
        Bundle arguments;
        // The anchor gets LiveSongFolderArgs(0) and anyone else gets LiveSongFolderArgs(1); both
        // are shown as a bottom fragment on the host activity's fragment manager.
        if (LiveContext.getLiveController().isAnchor()) {
            LogUtil.d("LiveEnterUtil", "i am anchor, go to song folder fragment");
            liveSongFolderArgs = new LiveSongFolderArgs(0);
            arguments = new Bundle();
        } else {
            LogUtil.d("LiveEnterUtil", "i am not anchor, start songFolder fragment.");
            liveSongFolderArgs = new LiveSongFolderArgs(1);
            arguments = new Bundle();
        }
        arguments.putParcelable("LiveSongFolderArgs", liveSongFolderArgs);
        LiveBottomFragment.showFragment(fragment.getActivity().getSupportFragmentManager(), LiveSongFolderFragment.class, arguments);
    }


    @Override  // 调了internal方法进行启动LIVE
    public boolean startLiveInActivity(Activity activity, StartLiveParam liveParam) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[194] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{activity, liveParam}, this, 18360);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // A repeated click within the throttle window returns false before any reporting or
        // navigation happens.
        if (ClickThrottleUtil.isDoubleClick()) return false;

        if (activity != null && liveParam != null) {
            LogUtil.d("LiveEnterUtil", "openLiveFragment -> mAnchorUid = " + liveParam.mAnchorUid + ", fromPage = " + liveParam.mFromReportID + ", mShowId = " + liveParam.mShowId + ", isFromFloat = " + liveParam.mIsFromFloat);
            // The entry report is sent only for mode 999 entries that did not come from the
            // floating window. Null optional strings are replaced by the literal text "null"
            // before they go to reportEnterLive.
            if (!liveParam.mIsFromFloat && liveParam.mMode == 999) {
                LogUtil.d("LiveEnterUtil", "openLiveFragment -> fromPage = " + liveParam.mFromReportID + ", fromPageName = " + ReportSource.getSourceName(liveParam.mFromReportID));
                AppConfig2 appConfig2 = KaraokeProvider.getReporter().liveReport;
                long anchorUid = liveParam.mAnchorUid;
                int fromReportId = liveParam.mFromReportID;
                String roomId = liveParam.mRoomId;
                String showId = liveParam.mShowId;
                String recSource = liveParam.recSource;
                String recSourceText = recSource == null ? "null" : recSource;
                String traceId = liveParam.traceId;
                String traceIdText = traceId == null ? "null" : traceId;
                String algorithm = liveParam.algorithm;
                String algorithmText = algorithm == null ? "null" : algorithm;
                String algorithmType = liveParam.algorithmType;
                String algorithmTypeText =  algorithmType == null ? "null" : algorithmType;
                String clickId = liveParam.clickId;
                String clickIdText = clickId == null ? "null" : clickId;
                String fromRouterAction = liveParam.fromRouterAction;
                String fromRouterActionText = fromRouterAction == null ? "null" : fromRouterAction;
                String coverType = liveParam.mCoverType;
                appConfig2.reportEnterLive(anchorUid, fromReportId, roomId, showId, "101",
                        liveParam.recType, recSourceText, traceIdText, algorithmText,
                        algorithmTypeText, clickIdText, fromRouterActionText,
                        coverType == null ? "null" : coverType,
                        liveParam.mInt1, liveParam.mInt2,liveParam.mInt7);
            }

            // Tags the discovery page category with room type "live" when a category exists.
            DiscoveryPageCategory discoveryCategory = PageCategoryManager.INSTANCE.getDiscoveryCategory();
            if (discoveryCategory != null) {
                discoveryCategory.setRoomType("live");
            }

            LoginState abstractAnonymousLoginChecker = new LoginState(1, 0);
            abstractAnonymousLoginChecker.hintResId = R.string.anonymous_dialog_hint_click;
            // Returns true once the request is handed on, even if checkAndEnterLive then stops at
            // the downgrade strategy or the config check.
            checkAndEnterLive(activity, liveParam);
            return true;
        }
        LogUtil.w("LiveEnterUtil", "openLiveFragment -> fail. fragment or param is null.");
        return false;
    }

    @Override
    public boolean startLiveFromFragment(Fragment fragment, StartLiveParam liveParam) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[193] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, liveParam}, this, 18351);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Needs both a fragment and a parameter; it uses the fragment's activity and returns what
        // startLiveInActivity returns.
        if (fragment != null && liveParam != null) {
            LogUtil.e("TEST", "live item clicked");
            return startLiveInActivity(fragment.getActivity(), liveParam);
        }
        LogUtil.w("LiveEnterUtil", "openLiveFragment -> fail. fragment or param is null.");
        return false;
    }

    @Override
    public void saveConfig(long config) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[201] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(config), this, 18411).isSupported) {
            return;
        }
        LogUtil.d("LiveEnterUtil", "saveConfig -> " + config);
        // Updates the cached value and persists it under "live_config", so later getLiveConfig
        // calls return this value without reading preferences.
        this.liveConfig = config;
        PrefsUtil.getDefaultPrefs().edit().putLong("live_config", config).apply();
    }

    public final void doEnterLive(Activity activity, StartLiveParam startLiveParam) {
        StartLiveParam enterParam;
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[198] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{activity, startLiveParam}, this, 18387).isSupported) {
            return;
        }
        if (startLiveParam == null) {
            return;
        }
        // Records the entry time and notifies the party service before the branching, so these run
        // even when an exit animation then aborts the entry.
        FilterReportManager.getInstance().setReportTime(System.currentTimeMillis());
        Modular.getPartyService().notifyEnterLive(4);

        LiveExitRoomService liveExitRoomService = LiveContext.getLiveController().getController(LiveExitRoomService.class);
        LogUtil.i("LiveEnterUtil", "doEnterLive isInLive: " + Modular.getLiveService().isInLive() + " isExitAnimating: " + (liveExitRoomService != null ? liveExitRoomService.isExitingFloat() : false) + " roomId: " + startLiveParam.mRoomId + " isRoomSame: " + Modular.getLiveService().isRoomSame(startLiveParam.mRoomId));
        // Already in a live room that is not exiting to the floating window: LiveActivity is
        // brought forward with the new parameter instead of starting a fresh room flow.
        if (Modular.getLiveService().isInLive() && liveExitRoomService != null && !liveExitRoomService.isExitingFloat()) {
            boolean isRoomSame = Modular.getLiveService().isRoomSame(startLiveParam.mRoomId);
            Intent intent = new Intent(activity, (Class<?>) LiveActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            intent.putExtra("enter_data", startLiveParam);
            activity.startActivity(intent);
            // Same room: only a non-empty mAction is copied onto the running room's
            // StartLiveParam, and nothing is posted.
            if (isRoomSame) {
                if (TextUtils.isEmpty(startLiveParam.mAction) || (enterParam = LiveContext.getLiveController().getRoomData().getStartLiveParam()) == null) {
                    return;
                }
                enterParam.mAction = startLiveParam.mAction;
                return;
            }
            // Different room: a RoomEnterParams event carries the new parameter to whatever
            // subscribes to it on the event bus.
            RoomEnterParams roomEnterParams = new RoomEnterParams();
            roomEnterParams.setStartLiveParam(startLiveParam);
            EventBusFacade.postEvent(roomEnterParams);
            return;
        }
        // While the exit-to-float animation runs, the entry is dropped.
        if (liveExitRoomService != null && liveExitRoomService.isExitingFloat()) {
            LogUtil.i("LiveEnterUtil", "doEnterLive  isExitAnimating return!!");
            return;
        }
        RoomInfo roomInfo = Modular.getLiveService().getRoomInfo();
        boolean isRoomSame = Modular.getLiveService().isRoomSame(startLiveParam.mRoomId);
        boolean isShowFloat = Modular.getLiveService().isShowFloat();
        LogUtil.d("LiveEnterUtil", "doEnterLive | isFromFloat = " + startLiveParam.mIsFromFloat + "     roomid =" + startLiveParam.mRoomId + "   isRoomSame=" + isRoomSame + "  isShowFloat=" + isShowFloat);

        // Coming from the floating window only releases it. A float showing the same room marks
        // the entry as from float, reads the float animation parameter, then releases the windows.
        // Otherwise, if some room is still known, that room is exited first.
        if (startLiveParam.mIsFromFloat) {
            ServiceLocator.getInstance().getService(FloatWindowApi.class).releaseFloatWindows();
        } else if (isShowFloat && isRoomSame) {
            startLiveParam.mIsFromFloat = true;
            startLiveParam.mAnimParam = ServiceLocator.getInstance().getService(FloatWindowApi.class).getFloatAnimParam(activity);
            ServiceLocator.getInstance().getService(FloatWindowApi.class).releaseFloatWindows();
        } else if (roomInfo != null) {
            LogUtil.i("LiveEnterUtil", "doEnterLive liveRoomInfo != null roomId: " + roomInfo.strRoomId);
            if (liveExitRoomService != null) {
                liveExitRoomService.exitLiveRoom(false, true, true, 3);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("enter_data", startLiveParam);
        LiveActivity.intentStart(activity, startLiveParam);
        // A RoomCreateActivity that started the entry is finished after LiveActivity is launched.
        if (activity instanceof RoomCreateActivity) {
            activity.finish();
        }
    }

    public final long getLiveConfig() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[200] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 18406);
            if (proxyOneArg.isSupported) {
                return ((Long) proxyOneArg.result).longValue();
            }
        }
        // A value of -1 triggers a read from preferences, where a missing key gives 3 (both mode
        // bits set). The result is cached in liveConfig.
        if (this.liveConfig == -1) {
            this.liveConfig = PrefsUtil.getDefaultPrefs().getLong("live_config", 3L);
        }
        return this.liveConfig;
    }

    public final void checkAndEnterLive(Activity activity, StartLiveParam startLiveParam) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[197] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{activity, startLiveParam}, this, 18380).isSupported) {
            return;
        }

        // startLiveParam must be non-null, because mMode is read here without a check. Only mode
        // 999 goes through the EnterLiveRoom downgrade strategy, and a false result ends the call.
        if (startLiveParam.mMode == 999) {
            if (!new ShowTipStrategy(() -> isLiveEnabled()).takeStrategyByModule(DowngradeModuleDefine.EnterLiveRoom).booleanValue()) {
                return;
            }
        }

        if (!canStartLive(startLiveParam.mMode)) {
            LogUtil.d("LiveEnterUtil", "can not enter live, mode: " + startLiveParam.mMode);
            // Picks the anchor failure text for mode 666 and the audience text for any other
            // refused mode.
            ToastUtils.showShortRes(startLiveParam.mMode == 666 ? R.string.live_config_fail_anchor : R.string.live_config_fail_audience);
            return;
        }
        doEnterLive(activity, startLiveParam);
    }
}
