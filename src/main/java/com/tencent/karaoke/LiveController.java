package com.tencent.karaoke;

import android.view.View;

import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.ui.LiveFragment;

import ralvibex.RoomInfo;

import app.songplay.PlaybackController;

import app.player.state.PlayStateListener;

import live.controller.BaseController;

import live.controller.LiveDataManager;

import app.gift.GiftSendListener;

/**
 * 直播现场业务逻辑接口类
 */
public interface LiveController {
    /**
     * Called with the fragment's view; the null proxy only logs.
     */
    void onCreate(View view, boolean b, boolean b2);

    /**
     * Receives the hosting fragment, its view and the parameters the live session starts with.
     */
    void initData(LiveFragment liveFragment, View view, StartLiveParam startLiveParam);

    LiveDataManager getControllerInfo();

    boolean isRoomSame(String str);

    // 获得关于直播的信息
    StartLiveParam getStartLiveParam();

    void setStartLiveParam(StartLiveParam startLiveParam);

    /** Switches to another room (the right page's list): the page turns to the room of the param. */
    default void switchRoom(StartLiveParam startLiveParam) {
        setStartLiveParam(startLiveParam);
    }

    /** The enter animation has ended (the page is shown); the null proxy ignores it. */
    default void onEnterTransitionEnd() {
    }

    /** The exit animation has ended (the page is hidden, the room goes on in the float window); the null proxy ignores it. */
    default void onExitTransitionEnd() {
    }

    GiftSendListener getGiftSendListener();

    /**
     * The live room's data: its rif room (getCurrentRoom) and start param (getEnterParam).
     */
    default LiveDataManager getRoomManager() {
        return getControllerInfo();
    }

    /** The room's data under the names the live controllers read it by. */
    default LiveDataManager getRoomDataManager() {
        return getControllerInfo();
    }

    default LiveDataManager getLiveDataManager() {
        return getControllerInfo();
    }

    /** The current song's play state is the room's current song (LiveDataManager's curSongInfo). */
    default LiveDataManager getPlayStateManager() {
        return getControllerInfo();
    }

    default LiveDataManager getRoomData() {
        return getControllerInfo();
    }

    default LiveDataManager getRoomInfoHolder() {
        return getControllerInfo();
    }

    default LiveDataManager getDataManager() {
        return getControllerInfo();
    }

    /** The user-info holder (the room's current user, LiveDataManager.setCurUserInfo). */
    default LiveDataManager getUserInfoManager() {
        return getControllerInfo();
    }

    /** The room's follow state and season page info (getLiveRoom().isFollowed, getRoomController().getPageInfo()). */
    default LiveDataManager getLiveRoom() {
        return getControllerInfo();
    }

    default LiveDataManager getRoomController() {
        return getControllerInfo();
    }

    /** Whether this is the anchor's controller, under the names the connection and menus ask by. */
    default boolean isAnchor() {
        return isLiveAnchorType();
    }

    default boolean isAnchorRole() {
        return isLiveAnchorType();
    }

    default PlaybackController getSongPlayController() {
        return getSessionState();
    }

    default PlaybackController getPlaybackController() {
        return getSessionState();
    }

    boolean isLiveAnchorType();

    /**
     * The null proxy always returns false and never runs the runnable.
     */
    boolean handleInterceptOutLivePage(Runnable safeRunnable);

    RoomInfo getRoomInfo();

    /**
     * The null proxy ignores mode changes.
     */
    void onModeChange(boolean z, int i2, boolean z2);

    void setMicMuted(boolean z);

    void pause();

    void resume();

    void onLiveStop();

    void onLiveStart();

    void onRoomEnter();

    void onRoomRelease();

    void onLiveResume();

    void onLiveDestroy();

    void setRoomId(String str);

    int getCurrentVolume();

    void initPlay();

    void setVoiceVolume(int i2);

    void addIPlayStateChangeListener(PlayStateListener iPlayStateLinstener);

    /** addIPlayStateChangeListener and its remove under the names the anchor's page uses. */
    default void addPlayStateListener(PlayStateListener listener) {
        addIPlayStateChangeListener(listener);
    }

    default void removePlayStateListener(PlayStateListener listener) {
        removeIPlayStateChangeListener(listener);
    }

    /** The ear monitor switched by the user; only the anchor's controller has one. */
    default void setEarFeedbackEnabled(boolean enabled) {
    }

    /** After a room switch's logout: the old room's data goes, the new start param stays. */
    default void clearRoomState() {
        LiveDataManager data = getControllerInfo();
        if (data != null) {
            data.clearRoomState();
        }
    }

    /** The room's show mode (getShowMode, 1 a video show) under the names the gift reports read it by. */
    default LiveDataManager getRoomState() {
        return getControllerInfo();
    }

    default LiveDataManager getLiveStatus() {
        return getControllerInfo();
    }

    /** The host's song folder: the downloader takes the host's room and loads its folder from the server. */
    default void prepareHostFolder() {
        RoomInfo room = getRoomInfo();
        if (room != null) {
            com.tencent.karaoke.module.live.business.LiveSongDownloader.getInstance().updateRoom(room.strRoomId, room.strShowId);
        }
    }

    /** The lyric shows while the room has a current song. */
    default boolean shouldShowLyric() {
        LiveDataManager data = getControllerInfo();
        return data != null && data.getSongInfo() != null;
    }

    /** The video controller, whose RTC sdk type the frame reports read. */
    default com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController getRtcConfig() {
        return getComponent(com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController.class);
    }

    void removeIPlayStateChangeListener(PlayStateListener iPlayStateLinstener);

    // 关闭直播间
    void logout();

    // 获取播放状态信息
    PlaybackController getSessionState();

    void onApplicationEnterBackground();

    void onApplicationEnterForeground();

    boolean isInLive();

    boolean isOutOfLiveRange();

    void setRoomInfo(RoomInfo roomInfo);

    /**
     * The count is a long, and the null proxy always reports 0.
     */
    long getLiveFreeHornCount();

    void setLiveFreeHornCount(long liveFreeHornCount);

    boolean isAudioRoom();

    /** The room's mode: 1 an audio live, 0 a video live (isAudioRoom). */
    default RoomMode getRoomMode() {
        return new RoomMode(isAudioRoom() ? 1 : 0);
    }

    /** A live room's mode: 1 an audio live, 0 a video live. */
    final class RoomMode {
        private final int mode;

        public RoomMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * 返回对应的组建信息
     *
     * @param tClazz 对应类型信息
     * @param <T>    组建对应的类型
     */
    <T extends BaseController> T getComponent(Class<T> tClazz);

    /**
     * The names the live controllers and views look a component up by; each hands on to
     * {@link #getComponent(Class)}.
     */
    default <T extends BaseController> T getController(Class<T> tClazz) {
        return getComponent(tClazz);
    }

    default <T extends BaseController> T findController(Class<T> tClazz) {
        return getComponent(tClazz);
    }

    default <T extends BaseController> T getControllerOrNull(Class<T> tClazz) {
        return getComponent(tClazz);
    }

    default <T extends BaseController> T getService(Class<T> tClazz) {
        return getComponent(tClazz);
    }

    default <T extends BaseController> T getModule(Class<T> tClazz) {
        return getComponent(tClazz);
    }

    default <T extends BaseController> T getControllerByClass(Class<T> tClazz) {
        return getComponent(tClazz);
    }
}
