package com.tencent.karaoke.common.routingcenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tencent.karaoke.common.live.StartLiveParam;

import java.lang.ref.WeakReference;
import java.util.List;

import config2.RoomStateListener;
import config2.SongGift;

import app.activity.result.LiveStarter;
import app.db.LiveRoomConfDbService;

import braneno.SongInfo;

import meltezo.ConsumeItem;

import ralvibex.RoomInfo;
import ralvibex.TranscodingInfo;

import app.live.model.TimedEventC;

/**
 * Contract for live-room features reached through the routing center.
 */
public interface LiveService extends BaseService {
    /** Opens the live room tables of account uid; the start-up database set-up calls it after each login. */
    default void initDatabase(String uid) {
        LiveRoomConfDbService.getInstance().init(uid);
    }

    Fragment createPageFragment(int roomType);

    /**
     * Listeners are passed as WeakReference, so the caller must keep a strong reference. Otherwise
     * a listener can be collected and silently stop receiving room events.
     */
    void removeRoomListener(WeakReference<RoomStateListener> listener);

    void addRoomListener(WeakReference<RoomStateListener> listener);

    void reportLiveState(int roomType, int recordType, int role, int mode, String shareId, long ugcMask);

    void exitRoom();

    void resetRoom();

    void enterRoom(Activity activity);
    /** enterRoom (a live room of one's own, created where allowed) under the name the start-live route calls. */
    default void startLiveRoom(Activity activity) {
        enterRoom(activity);
    }

    /**
     * roomType is a long here but an int in createPageFragment and getRoomType, so values move
     * between them by cast.
     */
    void enterRoomWith(Activity activity, long roomType, RoomInfo roomInfo);
    /**
     * A profile link opened while the live room is the top page: the room shows the user's card
     * (enterRoomWith) instead of leaving for the profile page, and answers true.
     */
    default boolean handleJumpToProfile(long uid) {
        Activity top = com.lordaren.base.util.ActivityUtil.getTopActivity();
        if (top == null || !isLiveTopStack()) {
            return false;
        }
        enterRoomWith(top, uid, getRoomInfo());
        return true;
    }

    void showQuadeLio();

    /** The discovery page's request for the live config (room info with audio/video support), as showQuadeLio. */
    default void requestLiveConfig() {
        showQuadeLio();
    }

    void sendGift(String key, ConsumeItem sendItem);

    boolean isInRoom();

    /** Whether a live room page is open (isInLivePage), as the live entry asks it. */
    default boolean isInLive() {
        return isInLivePage();
    }

    /** Whether roomId is the live room the user is in now. */
    default boolean isRoomSame(String roomId) {
        return com.tencent.karaoke.LiveContext.getLiveController().isRoomSame(roomId);
    }

    /** needShowFloatWindow, under the name the live entry asks it. */
    default boolean isShowFloat() {
        return needShowFloatWindow();
    }

    /**
     * Whether the live service is set up for a room: the user is in a live room.
     */
    default boolean getInit() {
        return isInRoom();
    }

    boolean isRoomValid();

    String getRoomId();

    List<SongGift> getMicUsers();

    String getAnchorName();

    boolean isAnchor();

    boolean isBlocked(String userId);

    void refreshRoom();

    int getRoleType();

    int getRoomType();

    /** The network delay (ms) the network speed view shows: the anchor stream's RTT that getRoomType returns. */
    default int getNetworkDelay() {
        return getRoomType();
    }

    RoomInfo getRoomInfo();

    /**
     * Whether the live room page is open now.
     */
    boolean isInLivePage();

    /** Whether the live room page is the top activity now (the first-recharge popup shows only then). */
    boolean isLiveTopStack();

    /** isInLivePage and isInRoom under the names the web page's load report asks them. */
    default boolean isLiveRoomShowing() {
        return isInLivePage();
    }

    default boolean isInLiveRoom() {
        return isInRoom();
    }

    /**
     * Whether the live room left its page for the float window, which other pages then show.
     */
    boolean needShowFloatWindow();

    boolean isPlaying();

    boolean isMicMuted();

    List<TranscodingInfo> getTranscodingInfos();

    boolean isRecording();

    void setMute(boolean mute, boolean feedback);

    List<SongGift> getSongList();

    boolean addSong(SongInfo song, int alias);

    void setTitle(String anchorName);

    boolean isUserInRoom(long user);

    LiveStarter getPlayInfo();

    /** The live starter under the name that room lists use. */
    default LiveStarter getLiveStarter() {
        return getPlayInfo();
    }

    /** The live starter under the name the play history and billboard lists enter a room by. */
    default LiveStarter getLiveEnterHelper() {
        return getPlayInfo();
    }

    /** The live starter under the name that red dot tips use to enter a room. */
    default LiveStarter getLiveEnterUtil() {
        return getPlayInfo();
    }

    /** The starter that enters a live room, under the name the message tab calls. */
    default LiveStarter getLiveEnterService() {
        return getPlayInfo();
    }

    /** The starter of the current live entry, under the name the feed's live cards call. */
    default LiveStarter getLiveEntry() {
        return getPlayInfo();
    }

    /** The starter of the current live entry, under the name the friends-playing list calls. */
    default LiveStarter getLiveEntrance() {
        return getLiveEntry();
    }

    /** The starter that enters a live room, under the name the main page's friend-room float calls. */
    default LiveStarter getLiveRouter() {
        return getPlayInfo();
    }

    /** The starter that enters a live room, under the name the interest room list calls. */
    default LiveStarter getLiveRoomEntry() {
        return getPlayInfo();
    }

    /** On logout a live that is running stops: it belonged to the account that left. */
    default void onLogout() {
        stopLive();
    }

    void pauseLive();

    void resumeLive();

    void stopLive();

    int getOnlineCount();

    boolean isFollowed(String adminUser);

    String getUserNameByUid(long uid);

    void setVolume(int volume);

    StartLiveParam getStartParam();

    void setRoomPlayer(TimedEventC roomPlayer);

    void startLive();

    void handleEvent(Object event);

    void showMessage(int type, String message);

    boolean isLiveStarted();

    /** Opens the room's gift panel on the event's gift, as setRoomPlayer does. */
    default void openQuadeLio(TimedEventC event) {
        setRoomPlayer(event);
    }

    /** The live's start parameters (its type: video or audio), as getStartParam. */
    default StartLiveParam getLiveInfo() {
        return getStartParam();
    }

    /** Leaves the live room. */
    void quitRoom(boolean showDialog, boolean finish);

    /** Opens the beauty panel on the given tab. */
    void openBeautyPanel(int tab);

    void reverseCamera();

    boolean isRankHidden();

    boolean isCommentDisabled();

    void openPrivacy();

    void closePrivacy();

    /** isRankHidden, isCommentDisabled and openBeautyPanel under the names the Evvivo page asks them (as the web page's privacy setting and filter calls read them). */
    default boolean isPrivacyOn() {
        return isRankHidden();
    }

    default boolean isPrivacySettingLocked() {
        return isCommentDisabled();
    }

    default void applyStickerMode(int tab) {
        openBeautyPanel(tab);
    }

    /** Hands a web page's share promise to the room's share dialog, as handleEvent does. */
    default void sendShareResult(Object promise) {
        handleEvent(promise);
    }

    /** Opens the room's comment input from a web page (the page closes first), as resumeLive does. */
    default void openComment() {
        resumeLive();
    }

    /** Tells the room that the user's fan club state changed on a web page. */
    void changeFanStatus(int type, int status, int fromPage, int payNum, String activityId, long anchorUid);

    /** The video quality the room plays in, and its switch. */
    String getVideoQuality();

    void switchVideoQuality();
}
