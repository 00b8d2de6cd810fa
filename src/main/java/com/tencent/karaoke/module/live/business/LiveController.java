/*
 * Base live-room controller that relays page and app lifecycle events to an ordered list of
 * ControllerContainer objects and looks up components inside them. initView fills the list with
 * four default containers the first time it runs, then attaches them. After that, start, resume,
 * pause, panel show and hide, mode changes, room switches, detach, destroy and release events
 * reach each container in list order. Room data is read through the LiveDataManager of the
 * controller held by LiveContext. onRoomRelease starts teardown, which runs through
 * destroyLiveIfNeed into closeFloatLive. Most methods first test one bit of
 * SwordSwitches.switches8; when it is set and SwordProxy reports support, the proxy's result is
 * returned in place of the method body.
 */
package com.tencent.karaoke.module.live.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import app.audio.GlobalRuntime;
import com.tencent.karaoke.LiveContext;
import audio.play.PlayListener;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.reporter.RoomReporter;
import com.tencent.karaoke.log.LogUploadScene;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.ui.LiveFragment;
import com.tencent.karaoke.module.live.ui.LiveSongFolderAdapter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.rif.room.core.RifLiveRoom;
import com.ralroza.module_partylive_common.service.PartyLiveForegroundService;

import app.melvizo.MelviZoLayerController;
import live.controller.BaseController;
import live.controller.ControllerContainer;
import live.controller.LiveDataManager;
import live.exit.LiveExitRoomService;
import app.floatwindow3.FloatWindowApi;
import app.gift.GiftSendListener;
import app.live.LiveServiceManager;
import service.ServiceLocator;
import logging2.AppLog;
import logupload.LogUploadConfig;
import app.AppContext;
import app.audio.AudioFocusManager;
import app.songplay.PlaybackController;
import app.player.state.PlayStateListener;
import rtc.callback.RoomEnterExitListener;
import app.live.top.LiveTopActiveLayerController;
import live.videolayer.LiveVideoLayerController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ralvibex.RoomInfo;

/**
 * Subclasses inherit the container list and its dispatch; this class implements both the app-wide
 * live controller interface and PlayListener.
 */
public abstract class LiveController implements com.tencent.karaoke.LiveController, PlayListener {

    private static final String TAG = "LiveController";

    /**
     * Static, so one value is shared by every instance; isEnabled reads it and setSEnabled writes
     * it.
     */
    public static boolean sEnabled = true;

    /**
     * Copy-on-write, so a loop over the listeners sees a snapshot and does not throw
     * ConcurrentModificationException if listeners are added or removed during it.
     */
    public final CopyOnWriteArrayList<LiveSongFolderAdapter.ImMsgListener> listeners = new CopyOnWriteArrayList<>();
    // 直播页面
    public LiveFragment liveFragment;
    // 是否为主播开播
    public boolean isAnchorLive;
    /**
     * Order matters: getComponent returns the first match, and every dispatch loop calls the
     * containers in this order. It is a plain ArrayList, so adding containers while a dispatch
     * loop runs would throw.
     */
    public final List<ControllerContainer> controllers = new ArrayList<>();
    /**
     * Set by setLiveFreeHornCount and read back unchanged by getLiveFreeHornCount.
     */
    public long freeHornCount = 0L;
    /**
     * Audio focus is requested on every initView call and abandoned in onRoomRelease.
     */
    public AudioFocusManager messageManager = new AudioFocusManager();

    public final LiveDataManager dataManager = new LiveDataManager();

    public static void setSEnabled(boolean isEnabled) {
        sEnabled = isEnabled;
    }

    @Override
    public PlaybackController getSessionState() {
        // Always null in this base class.
        return null;
    }

    @Override
    public boolean isAudioRoom() {
        // Proxy gate, same in most methods here: bit 1 of switches8[62]; if SwordProxy answers
        // with isSupported, its boxed boolean is returned and the logic below is skipped.
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[62] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17298);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // The start parameter of the global controller takes priority; room info is consulted only
        // when no start parameter is set.
        StartLiveParam param = LiveContext.getLiveController().getControllerInfo().getStartLiveParam();
        if (param != null) {
            // Only mLiveType 1 counts as an audio room; any other value gives false even if the
            // room type bit is set.
            return param.mLiveType == 1;
        } else {
            RoomInfo currentRoomInfo = getRoomInfo();
            if (currentRoomInfo != null) {
                // Tests bit 0x40 of iRoomType, e.g. iRoomType 0x41 gives 0x40 == 64, so true; 0x01
                // gives 0, so false. No room info also gives false.
                return (currentRoomInfo.iRoomType & 0x40) == 64;
            }
            return false;
        }
    }

    @Override
    public void onApplicationEnterBackground() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[68] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17347);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onApplicationEnterBackground");
        // Each container gets the background event in list order.
        for (ControllerContainer controller : controllers) {
            controller.onApplicationEnterBackground();
        }
    }

    @Override
    public void setLiveFreeHornCount(long count) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[57] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(count, this, 17264).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "setLiveFreeHornCount count: " + count);
        // Stored as given, with no range check, so zero or negative counts are kept too.
        freeHornCount = count;
    }

    @Override
    public long getLiveFreeHornCount() {
        return freeHornCount;
    }

    @Override
    public <T extends BaseController> T getComponent(Class<T> clazz) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[59] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(clazz, this, 17278);
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        // The first pass matches a container by its exact runtime class; == on getClass means a
        // subclass of clazz is not matched here.
        for (ControllerContainer controller : controllers) {
            if (controller.getClass() == clazz) {
                return (T) controller;
            }
        }
        // The second pass asks each container to resolve clazz among its own controllers; the
        // first non-null answer wins. For example, MivaRiaService is found this way if one
        // container holds it.
        for (ControllerContainer controller : controllers) {
            BaseController baseController = controller.getController(clazz);
            if (baseController != null)
                return (T) baseController;
        }

        // Null when neither pass finds the class; callers such as logout and getGiftSendListener
        // check for this.
        return null;
    }

    @Override
    public boolean isLiveAnchorType() {
        return isAnchorLive;
    }

    @Override
    public void initData(LiveFragment liveFragment, View rootView, StartLiveParam param) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[58] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{liveFragment, rootView, param}, this, 17267).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "initData");
        // Only the fragment is kept; rootView and param are not stored by this base method.
        this.liveFragment = liveFragment;
    }

    @Override
    public LiveDataManager getControllerInfo() {
        return this.dataManager;
    }

    @Override
    public void onLiveStop() {

    }

    @Override
    public void onLiveStart() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[68] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17350);
            if (result.isSupported) {
                return;
            }
        }
        // Same per-container call as onResumeAll.
        for (ControllerContainer controller : controllers) {
            controller.onStart3();
        }
    }

    @Override
    public void onLiveResume() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[68] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17352);
            if (result.isSupported) {
                return;
            }
        }
        for (ControllerContainer controller : controllers) {
            controller.onResume();
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void logout() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[59] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17274).isSupported) {
                return;
            }
        }
        // With no listener, no exit-complete callback is fired.
        logout(null);
    }

    public final void deleteLiveForegroundNotification() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[63] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17306).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "deleteLiveForegroundNotification");
        // An explicit intent for the foreground service class; stopService on a service that is
        // not running does nothing.
        Intent liveForegroundServiceIntent = new Intent(AppContext.getContext(), PartyLiveForegroundService.class);
        AppContext.getContext().stopService(liveForegroundServiceIntent);
    }


    /**
     * Both flags are written to the log line; the steps below run the same way for any values.
     */
    public final void destroyLiveIfNeed(boolean clearData, boolean finishPage) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[64] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{clearData, finishPage}, this, 17314).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "destroyLiveIfNeed mIsOnLive =  clearData: " + clearData + " finishPage: " + finishPage);
        LiveBaseVideoController liveBaseVideoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        // Defaults to 1 when no LiveBaseVideoController is registered, so the end-of-room report
        // always carries an SDK type.
        int sdkType = 1;
        if (liveBaseVideoController != null) {
            sdkType = liveBaseVideoController.getSdkType();
        }
        RoomReporter.getInstance().reportRoomEnd(LiveContext.getLiveController().isAnchor(), sdkType);
        // Float windows are released first; closeFloatLive then logs out, leaves the room and
        // drops the controller.
        ServiceLocator.getInstance().getService(FloatWindowApi.class).releaseFloatWindows();
        closeFloatLive();
    }

    @Override
    public void removeIPlayStateChangeListener(PlayStateListener listener) {
    }

    @Override
    public void addIPlayStateChangeListener(PlayStateListener listener) {

    }

    @Override
    public void initPlay() {

    }

    /**
     * 退出 Rif 直播间：主播销毁房间，观众退出房间
     */
    public final void destroyRifLiveRoom() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[69] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17353).isSupported) {
                return;
            }
        }
        // With no Rif room recorded there is nothing to leave, so the method returns without
        // firing any exit callbacks.
        RifLiveRoom room = LiveContext.getLiveController().getControllerInfo().getRifLiveRoom();
        if (room == null) {
            return;
        }
        AppLog.warn(TAG, "[destroyRifLiveRoom] " + room);
        boolean isAnchor = LiveContext.getLiveController().isAnchor();
        if (isAnchor) {
            room.destroyShow(null);
        } else {
            room.quitShow(null);
        }
        // The exit-start and exit-success callbacks are called directly, right after destroyShow
        // or quitShow is called with a null callback.
        room.onExitRoomStart();
        room.onExitRoomSuccessful();
    }

    @Override
    public void onCreate(View rootView, boolean isLiveHasStart, boolean isAnchorLive) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[60] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{rootView, isLiveHasStart, isAnchorLive}, this, 17288).isSupported) {
                return;
            }
        }
        // Kept for isLiveAnchorType and, through it, handleInterceptOutLivePage.
        this.isAnchorLive = isAnchorLive;
        LogUtil.d(TAG, "onCreate isAnchorLive: " + isAnchorLive);
    }

    /** Out of the live range while the live page is not active (no fragment, or it is in the background). */
    @Override
    public boolean isOutOfLiveRange() {
        return !isFragmentActive();
    }

    public boolean isFragmentActive() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[61] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17290);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // True only when a fragment is held and reports itself active; a null fragment counts as
        // inactive.
        return !(liveFragment == null
                || !liveFragment.isFragmentActive());
    }

    @Override
    public void onApplicationEnterForeground() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[68] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17345);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onApplicationEnterForeground");
        for (ControllerContainer controller : controllers) {
            controller.onApplicationEnterForeground();
        }
    }

    public void logout(final RoomEnterExitListener listener) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[62] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(listener, this, 17300).isSupported) {
                return;
            }
        }
        // Any exception is printed and swallowed, so a failure in an earlier step means the
        // listener below is never called.
        try {
            LogUtil.d(TAG, "logout begin");
            // IM logout is skipped when no MivaRiaService component is registered.
            MivaRiaService service = getComponent(MivaRiaService.class);
            if (service != null) {
                service.logoutIm();
            }
            // The song downloader singleton is released as part of leaving.
            LiveSongDownloader.getInstance().release();
            // Does nothing in this base class, where removeIPlayStateChangeListener is empty.
            removeIPlayStateChangeListener(null);
            if (listener != null) {
                // The listener is told exit has completed, with a null argument.
                listener.onExitRoomComplete(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public GiftSendListener getGiftSendListener() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[60] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17281);
            if (result.isSupported) {
                return (GiftSendListener) result.result;
            }
        }
        // The gift listener comes from the bottom bar component; with no bottom bar this returns
        // null.
        LiveBottomBarController liveBottomBarController = getComponent(LiveBottomBarController.class);
        if (liveBottomBarController != null) {
            return liveBottomBarController.getQuadeLioListener();
        }
        return null;
    }


    /**
     * The room's info came (the page's processRoomInfoOnUi, the anchor's start of the live): each
     * container's onShowPanel, which its controllers log as their onGetRoomInfo.
     */
    public void onPauseLive() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[67] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17340).isSupported) {
                return;
            }
        }
        for (ControllerContainer controller : controllers) {
            controller.onShowPanel();
        }
    }

    /** The live page pauses: each container's onPause. */
    public void onFragmentPause() {
        // Unlike most methods here, this dispatch has no proxy gate.
        for (ControllerContainer controller : controllers) {
            controller.onPause();
        }
    }


    @Override
    public void setRoomId(String showId) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[59] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(showId, this, 17273).isSupported) {
                return;
            }
        }
        // The show id is passed to the fragment's showErrorPage; without a fragment the call does
        // nothing.
        if (liveFragment != null) {
            liveFragment.showErrorPage(showId);
        }
    }

    @Override
    public void onRoomRelease() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[66] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17336).isSupported) {
                return;
            }
        }

        // Order: containers are destroyed, then audio focus is abandoned, then the live session is
        // torn down, and last the log upload scene is left.
        for (ControllerContainer controller : controllers) {
            controller.onDestroy();
        }
        messageManager.abandonAudioFocus();

        // 退出该次直播(清除相关数据)
        destroyLiveIfNeed(true, false);
        // 退出直播的日志上传场景
        LogUploadConfig.INSTANCE.exitLogUploadScene(LogUploadScene.LIVE);
    }

    /**
     * 页面不可见
     */
    public void onPageHide() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[67] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17341).isSupported) {
                return;
            }
        }
        if (liveFragment != null) {
            // The fragment's onLoginSuccessNoFloat runs before the containers hide their panels.
            liveFragment.onLoginSuccessNoFloat();
        }
        for (ControllerContainer controller : controllers) {
            controller.onHidePanel();
        }
    }


    @Override
    public void setStartLiveParam(StartLiveParam param) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[60] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(param, this, 17283).isSupported) {
                return;
            }
        }
        if (liveFragment != null) {
            // The parameter is handed to the fragment's turnNextRoom and not stored here; without
            // a fragment it is dropped.
            liveFragment.turnNextRoom(param);
        }
    }

    @Override
    public synchronized void pause() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[61] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17294).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "pause");
    }

    @Override
    public void setMicMuted(boolean isMute) {

    }

    public void dispatchStateChange(int current, boolean isStateJump) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[64] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{current, isStateJump}, this, 17320).isSupported) {
                return;
            }
        }
        // current and isStateJump reach each container's onModeChanged unchanged.
        for (ControllerContainer controller : controllers) {
            controller.onModeChanged(current, isStateJump);
        }
    }

    @Override
    public boolean isRoomSame(String showId) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[63] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(showId, this, 17310);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        try {
            // Null room info, an empty room id or an empty showId all give false; for example,
            // room id "A" with showId "A" gives true. Any exception from the reads also gives
            // false.
            if (getRoomInfo() == null
                    || TextUtils.isEmpty(getRoomInfo().strRoomId)
                    || TextUtils.isEmpty(showId)) {
                return false;
            }
            return getRoomInfo().strRoomId.equals(showId);
        } catch (Exception e) {
            return false;
        }
    }

    public void dispatchParamChange(StartLiveParam lastParam, StartLiveParam liveParam) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[67] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{lastParam, liveParam}, this, 17343).isSupported) {
                return;
            }
        }
        // Each container gets both the previous and the new start parameter.
        for (ControllerContainer controller : controllers) {
            controller.onRoomSwitch(lastParam, liveParam);
        }
    }

    @Override
    public StartLiveParam getStartLiveParam() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[63] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17308);
            if (result.isSupported) {
                return (StartLiveParam) result.result;
            }
        }
        // Reads the global controller's data, not this instance's dataManager field directly.
        return LiveContext.getLiveController().getControllerInfo().getStartLiveParam();
    }

    @Override
    public synchronized void resume() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[60] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17287).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "resume");
    }

    public void releaseFragment() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[66] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17334).isSupported) {
                return;
            }
        }
        if (liveFragment != null) {
            // The fragment releases the room and is dropped before the containers detach; after
            // this, methods that need the fragment do nothing.
            liveFragment.releaseLiveRoom();
            liveFragment = null;
        }
        for (ControllerContainer controller : controllers) {
            controller.onDetach();
        }
    }

    public void onStop3() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[66] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17332).isSupported) {
                return;
            }
        }
        // Relays onStop to the containers; the empty onStop override above does not call this.
        for (ControllerContainer controller : controllers) {
            controller.onStop();
        }
    }

    @Override
    public void onModeChange(boolean fullScreen, int roomName, boolean forceRefreshAdminBtn) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[58] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fullScreen, roomName, forceRefreshAdminBtn}, this, 17269).isSupported) {
                return;
            }
        }
        if (liveFragment != null) {
            // The three arguments go to the fragment's setRoomInfo in the same order.
            liveFragment.setRoomInfo(fullScreen, roomName, forceRefreshAdminBtn);
        }

    }

    public void onDetach() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[65] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17327).isSupported) {
                return;
            }
        }
        // Same container detach as releaseFragment, but the fragment is left as it is.
        for (ControllerContainer controller : controllers) {
            controller.onDetach();
        }
    }

    @Override
    public boolean handleInterceptOutLivePage(@Nullable Runnable finish) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[64] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(finish, this, 17316);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // The first argument is true for audience members and false for the anchor. The method
        // returns true even when no exit service exists, and then finish is never run.
        LiveExitRoomService liveExitRoomService = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (liveExitRoomService != null) {
            liveExitRoomService.exitRoomWithCallback(!isLiveAnchorType(), true, true, null, finish);
        }
        return true;
    }

    /** The page is shown after the enter animation: the containers show their panels. */
    @Override
    public void onEnterTransitionEnd() {
        for (ControllerContainer controller : controllers) {
            controller.onShowPanel();
        }
    }

    /** The page is hidden after the exit animation. */
    @Override
    public void onExitTransitionEnd() {
        onPageHide();
    }

    public void onResumeAll() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[65] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17325).isSupported) {
                return;
            }
        }
        // The room page resumes (the live page started): each container's onStart3, where the
        // enter service joins the room.
        for (ControllerContainer controller : controllers) {
            controller.onStart3();
        }
    }

    @Override
    public void setRoomInfo(RoomInfo roomInfo) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[60] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(roomInfo, this, 17284).isSupported) {
                return;
            }
        }
        // roomInfo must be non-null, since its fields are read directly. Only the song downloader
        // is updated; the data manager is not.
        LiveSongDownloader.getInstance().updateRoom(roomInfo.strRoomId, roomInfo.strShowId);
    }


    @Override
    public RoomInfo getRoomInfo() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[61] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17293);
            if (result.isSupported) {
                return (RoomInfo) result.result;
            }
        }
        // Comes from the global controller's data manager.
        RoomInfo roomInfo = LiveContext.getLiveController().getControllerInfo().getRoomInfo();
        return roomInfo;
    }

    public void onRelease() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[66] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17330).isSupported) {
                return;
            }
        }
        // Each container's onRelease, in list order.
        for (ControllerContainer controller : controllers) {
            controller.onRelease();
        }

    }

    public boolean isEnabled() {
        return sEnabled;
    }

    //<editor-fold defaultstate="collapsed" desc="Live Voice Adjust">
    @Override
    public void setVoiceVolume(int i) {
    }

    @Override
    public int getCurrentVolume() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[61] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17296);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        // setVoiceVolume is empty, so this reads the mic volume from the RTC audio processor
        // rather than a stored value.
        return RtcAudioProcessorManager.getInstance().getMicVolum();
    }
    //</editor-fold>

    public void initView(boolean isFloatMode, WeakReference<KtvBaseFragment> fragmentWeakReference, WeakReference<ViewGroup> anchorPreviewRef) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[65] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFloatMode, fragmentWeakReference, anchorPreviewRef}, this, 17321).isSupported) {
                return;
            }
        }
        // Defaults are added only while the list is empty, so a later initView call (for example,
        // leaving float mode) reuses the same container instances.
        if (controllers.size() == 0) {
            controllers.add(new LiveServiceManager());
            controllers.add(new LiveVideoLayerController());
            controllers.add(new MelviZoLayerController());
            controllers.add(new LiveTopActiveLayerController());
        }
        // Focus is requested each time initView runs, before the containers attach.
        messageManager.requestFocus(AppContext.getContext());
        // Each container gets the float flag and the weak references.
        for (ControllerContainer controller : controllers) {
            controller.attach(isFloatMode, fragmentWeakReference, anchorPreviewRef);
        }
        //进入直播间，注册日志上传场景
        if (!isFloatMode) {
            LogUploadConfig.INSTANCE.enterLogUploadScene(LogUploadScene.LIVE);
        }
    }

    /**
     * 关闭小窗并离开直播间
     */
    public void closeFloatLive() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[62] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17302).isSupported) {
                return;
            }
        }
        // logout runs first; destroyRifLiveRoom reads the room through
        // LiveContext.getLiveController(), so it is placed before
        // LiveContext.destroyLiveController(); the foreground service is stopped last.
        try {
            LogUtil.d(TAG, "destoryLiveForFloatClose");
            logout();
            destroyRifLiveRoom();
            LiveContext.destroyLiveController();
            deleteLiveForegroundNotification();
        } catch (Exception e) {
            // An exception stops the remaining steps and is only logged.
            LogUtil.d(TAG, "destoryLiveForFloatClose | e=" + e);
        }
    }

}
