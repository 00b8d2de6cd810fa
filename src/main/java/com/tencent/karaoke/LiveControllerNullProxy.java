/*
 * Do-nothing LiveController that LiveContext.getLiveController returns while no real controller is
 * set. Its methods only log a debug line or do nothing at all, and they return false, 0 or null.
 * getComponent, getRoomInfo, getStartLiveParam and getSessionState all return null, so callers
 * still need null checks on those. The exception is getControllerInfo, which creates one
 * LiveDataManager per instance and keeps it, so the interface's default data getters get a real
 * object. Most methods first test a bit of SwordSwitches.switches8; when it is set and SwordProxy
 * reports the call supported, its result is returned instead.
 */
package com.tencent.karaoke;

import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.ui.LiveFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import ralvibex.RoomInfo;

import app.songplay.PlaybackController;

import app.player.state.PlayStateListener;

import live.controller.BaseController;

import live.controller.LiveDataManager;

import app.gift.GiftSendListener;

public class LiveControllerNullProxy implements LiveController {

    /**
     * Created on the first getControllerInfo call and reused by this instance after that. Each new
     * proxy starts with it unset.
     */
    public LiveDataManager controllerInfo;

    private static final String TAG = "LiveControllerNullProxy";

    @Override
    public void onCreate(View view, boolean b, boolean b2) {
        byte[] b0 = SwordSwitches.switches8;
        if (b0 != null && ((b0[40] >> 5) & 1) > 0) {
            // With several arguments, they are passed to the proxy packed into an Object array in
            // parameter order.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, b, b2}, this, 17126);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onCreate");
    }

    @Override
    public void initData(LiveFragment liveFragment, View view, StartLiveParam startLiveParam) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[41] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{liveFragment, view, startLiveParam}, this, 17130);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "initData");
    }

    @Override
    public LiveDataManager getControllerInfo() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[43] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17146);
            if (result.isSupported) {
                return (LiveDataManager) result.result;
            }
        }
        // Creating the manager on demand means interface defaults such as getRoomManager,
        // clearRoomState and shouldShowLyric work on a LiveDataManager rather than null.
        // shouldShowLyric then depends on that fresh manager's getSongInfo.
        if (controllerInfo == null) {
            controllerInfo = new LiveDataManager();
        }
        return controllerInfo;
    }

    @Override
    public boolean isRoomSame(String str) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[39] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(str, this, 17115);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "isRoomSame");
        // No room id matches, so a caller comparing ids treats every id as a different room.
        return false;
    }

    // 获得关于直播的信息
    @Override
    public StartLiveParam getStartLiveParam() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[39] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17113);
            if (result.isSupported) {
                return (StartLiveParam) result.result;
            }
        }
        LogUtil.d(TAG, "getStartLiveParam");
        // Returns null, and setStartLiveParam stores nothing, so after the default switchRoom this
        // still returns null.
        return null;
    }

    @Override
    public void setStartLiveParam(StartLiveParam startLiveParam) {
    }

    @Override
    public GiftSendListener getGiftSendListener() {
        // Returns null, so callers get no gift listener from this controller.
        return null;
    }

    @Override
    public boolean isLiveAnchorType() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[37] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17098);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "isLiveAnchorType");
        // Returns false, which also makes the default isAnchor and isAnchorRole false.
        return false;
    }

    @Override
    public boolean handleInterceptOutLivePage(Runnable safeRunnable) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[38] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(safeRunnable, this, 17107);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "handleInterceptOutLivePage");
        // Returns false without running or keeping the runnable.
        return false;
    }

    @Override
    public RoomInfo getRoomInfo() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[36] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17094);
            if (result.isSupported) {
                return (RoomInfo) result.result;
            }
        }
        LogUtil.d(TAG, "getRoomInfo");
        // Returns null, so the default prepareHostFolder skips the downloader update.
        return null;
    }

    @Override
    public void onModeChange(boolean b, int i2, boolean b2) {
    }

    @Override
    public void setMicMuted(boolean b) {
    }

    @Override
    public void pause() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[40] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17121);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "pause");
    }

    @Override
    public void resume() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[39] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17116);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "resume");
    }

    @Override
    public void onLiveStop() {
    }

    @Override
    public void onLiveStart() {

    }

    @Override
    public void onRoomEnter() {

    }

    @Override
    public void onRoomRelease() {

    }

    @Override
    public void onLiveResume() {

    }

    @Override
    public void onLiveDestroy() {

    }

    @Override
    public void setRoomId(String str) {

    }

    @Override
    public int getCurrentVolume() {
        // Volume is always 0; setVoiceVolume only logs, so a value set there is never read back
        // here.
        return 0;
    }

    @Override
    public void initPlay() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[42] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17144);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "initPlay");
    }

    @Override
    public void setVoiceVolume(int i2) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[42] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(i2, this, 17142);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "setVoiceVolume");
    }

    @Override
    public void addIPlayStateChangeListener(PlayStateListener iPlayStateLinstener) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[38] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(iPlayStateLinstener, this, 17109);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "addIPlayStateChangeListener");
    }

    @Override
    public void removeIPlayStateChangeListener(PlayStateListener iPlayStateLinstener) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[38] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(iPlayStateLinstener, this, 17111);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "removeIPlayStateChangeListener");
    }

    @Override
    public void logout() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[41] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17133);
            if (result.isSupported) {
                return;
            }
        }
        // Only logs; there is no room to leave.
        LogUtil.d(TAG, "logout");
    }

    @Override
    public PlaybackController getSessionState() {
        // Returns null, so the default getSongPlayController and getPlaybackController return null
        // as well.
        return null;
    }

    @Override
    public void onApplicationEnterBackground() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[40] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17125);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onApplicationEnterBackground");
    }

    @Override
    public void onApplicationEnterForeground() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[40] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17122);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onApplicationEnterForeground");
    }

    @Override
    public boolean isInLive() {
        // Returns false unconditionally, with no switch test and no log.
        return false;
    }

    @Override
    public boolean isOutOfLiveRange() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[39] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17118);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "getIsOutOfLiveRange");
        return false;
    }

    @Override
    public void setRoomInfo(RoomInfo roomInfo) {

    }

    @Override
    public long getLiveFreeHornCount() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[38] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17106);
            if (result.isSupported) {
                return (long) result.result;
            }
        }
        LogUtil.d(TAG, "getLiveFreeHornCount");
        // Returns 0; setLiveFreeHornCount only logs, so a count set there does not come back from
        // this getter.
        return 0L;
    }

    @Override
    public void setLiveFreeHornCount(long liveFreeHornCount) {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[37] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(liveFreeHornCount, this, 17103);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "setLiveFreeHornCount");
    }

    @Override
    public boolean isAudioRoom() {
        byte[] b = SwordSwitches.switches8;
        if (b != null && ((b[37] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17100);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "isAudioRoom");
        // Returns false, so the default getRoomMode yields a RoomMode of 0.
        return false;
    }

    @Override
    public <T extends BaseController> T getComponent(Class<T> tClazz) {
        // Returns null, so every lookup alias (getController, findController, getService,
        // getModule and the others), and getRtcConfig, also return null.
        return null;
    }
}
