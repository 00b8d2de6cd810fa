package com.tencent.karaoke.common.routingcenter;

import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tencent.karaoke.common.entity.RoomObbSongData;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zenriza.FriendKtvInfoRsp;
import zenriza.FriendKtvMikeInfo;
import zenriza.FriendKtvRoomInfo;
import zenriza.FriendKtvSongInfo;

import sellaren.GameConfig;

import app.callback9.StepCallback;
import app.callback9.ResultCallback;

/**
 * Contract for party and dating-room features reached through the routing center.
 */
public interface PartyService extends BaseService {
    long getPartyId();
    /**
     * Takes a boxed Long, so a null argument is possible, while getPartyId returns a primitive
     * long.
     */
    void setPartyId(Long aLong);

    int getPartyType();

    /** The network delay the network speed view shows: the room's RTC network quality that getPartyType returns. */
    default int getNetworkDelay() {
        return getPartyType();
    }

    FriendKtvRoomInfo getFriendKtvRoomInfo();

    /**
     * Whether the party room page is open now.
     */
    boolean isInEvbeRo();

    /** isInEvbeRo under the name the web page's load report asks it. */
    default boolean isEvbeRoShowing() {
        return isInEvbeRo();
    }

    default boolean isInRoom() {
        return isInEvbeRo();
    }

    /**
     * Whether the party room the user is in has this room id (the implementation's isSelfUser
     * compares its argument with the current room's strRoomId), as the room entry and page ask.
     */
    default boolean isSameRoom(String roomId) {
        return isSelfUser(roomId);
    }

    default boolean isInRoom(String roomId) {
        return isSelfUser(roomId);
    }

    /**
     * Whether a party song session runs: the party room page is open.
     */
    default boolean isSongMusicSession() {
        return isInEvbeRo();
    }

    /**
     * Whether the current party room has been destroyed on the server.
     */
    boolean isEvbeRoHasBeenDestroyed();

    /**
     * Called after the party float window has been shown over activity.
     */
    void onPartyFloatWindowShown(Activity activity);

    ArrayList<FriendKtvMikeInfo> getMikeInfos();

    int getMicCount();

    int getSongCount();

    boolean isMicOn();

    void leaveParty();

    /**
     * The callback is held through a WeakReference, so the caller must keep it reachable for as
     * long as it should fire.
     */
    void addPageCallback(int mask, WeakReference<StepCallback> callback);

    Fragment createPartyFragment(int tabIndex);

    void showFragment(Fragment fragment, int containerId);

    /**
     * Opens the party room page from a fragment once signed in, with the page it came from (the
     * implementation of showFragment), under the name the party finish page's recreate calls.
     */
    default void openCreatePage(Fragment fragment, int fromPage) {
        showFragment(fragment, fromPage);
    }

    void updatePartyInfo(String coverUrl, int endTime, int opCount, String title, int cost);

    void openPartyPage(Activity fromActivity, int backType);

    void handleEvent(Object obj);

    boolean isPartyOwner();

    void stopParty();

    String getHostName();

    boolean isMuted();

    void closeParty();

    GameConfig getGameConfig();

    boolean isUserInParty(long userId);
    /**
     * Whether the party room takes a profile link itself; it has no card of its own for one, so
     * the profile route goes on.
     */
    default boolean handleJumpToProfile(long uid) {
        return false;
    }

    void pauseParty();

    AbstractClickReport reportClick(AbstractClickReport report);

    String getPartyName();

    void startParty();

    void setExtraParams(HashMap<String, String> map);

    void setMembers(String strPartyId, List<String> list);

    /**
     * value is a boxed Boolean and may be null.
     */
    void setPartyFlag(String flag, Boolean value);

    boolean isPartyEnded();

    String getPartyCover();

    /**
     * fromBah is a boxed Boolean and may be null.
     */
    void sendPartyGift(GiftInfo info, Boolean fromBah);

    void setPartyTitle(String title);

    LiveData<Pair<String, Boolean>> getPairLiveData();

    /** getPairLiveData (song mid, downloaded), under the name the vod list's rows observe it by. */
    default LiveData<Pair<String, Boolean>> getSongDownloadStatus() {
        return getPairLiveData();
    }

    boolean isSongPlaying();

    void enterParty(Activity fromActivity);

    boolean setObbSong(RoomObbSongData obbSong, boolean force);

    /**
     * setObbSong (the implementation downloads and requests the song, chorus or not), under the
     * name the party vod list calls it by.
     */
    default boolean vodSong(RoomObbSongData obbSong, boolean isChorus) {
        return setObbSong(obbSong, isChorus);
    }

    Object getPartyExtra();

    void setPartyState(int state);

    /** Closes the party room the user is in (the manage page calls it after the room is destroyed). */
    void closeEvbeRo(int source);

    /** The user enters a live room (source 4): the party room the user is in closes (closeEvbeRo). */
    default void notifyEnterLive(int source) {
        closeEvbeRo(source);
    }

    void launchParty(Context context, String uid, String fragName, boolean isOwner,
                     int type, String title);

    void handleIntent(String action, Intent intent, String from);

    boolean isSelfUser(String uid);

    QuariDorEnterParam getDatingParam();

    Rect getPartyRect();

    /**
     * As with addPageCallback, the callback survives only while the caller holds a strong
     * reference to it.
     */
    void observeParty(LifecycleOwner lifeCycle, String uid, String adminUid, WeakReference<ResultCallback> callback);

    boolean isAdmin(String userId);

    int getRoleType();

    void setMicState(int mute, boolean feedback);

    FriendKtvMikeInfo getFriendKtvMikeInfo();

    ArrayList<FriendKtvSongInfo> getSongList();

    boolean isRoomLocked();

    boolean isGameRunning();

    void openQuariDor(Activity fromActivity, QuariDorEnterParam param);

    void enterQuariDor(Fragment fragment, QuariDorEnterParam param);

    /** Enters the party room from a fragment, under the name the live-and-party list calls. */
    default void enterEvbeRo(Fragment fragment, QuariDorEnterParam param) {
        enterQuariDor(fragment, param);
    }

    /** Enters the room from an activity, as openQuariDor does. */
    default void enterQuariDor(Activity fromActivity, QuariDorEnterParam param) {
        openQuariDor(fromActivity, param);
    }

    /**
     * Whether the party's floating song tip is on screen; other tips wait while it shows. A
     * service that shows that tip answers for it; the others show none.
     */
    default boolean isPartyFloatSongTipShow() {
        return false;
    }

    int getSeatCount();

    FriendKtvInfoRsp getFriendKtvInfo();

    /**
     * The mask is a long, read back through getRightMask.
     */
    void setRightMask(long newMask);

    boolean isPartyActive();

    String getPartyTopic();

    boolean isMemberOf(String userId);

    long getRightMask();

    /** The time (seconds) a room message is stamped with when it is sent; the device's clock stands for the server's. */
    default long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * May return null, so check before adding views to it.
     */
    @Nullable
    ViewGroup getMikeContainer();

    /**
     * May return null, so check before adding views to it.
     */
    @Nullable
    ViewGroup getTopContainer();

    /**
     * The room's lottery container, where the party float puts its lottery view: the room's top
     * container (getTopContainer); it is part of the room's layout, so preparing it does nothing.
     */
    @Nullable
    default ViewGroup getLotteryContainer() {
        return getTopContainer();
    }

    default void prepareLotteryContainer() {
    }

    int getOnlineNum();

    void reportPartyEvent(String event, long ts, String reportEname);

    /**
     * A live room's error (the room tag, 20 anchor or 21 audience, the error code and message, a
     * count) goes to the stat reporter as the live room's other errors do.
     */
    default void reportLiveError(String roomTag, int role, int errCode, String msg, int count) {
        statistic.StatReporter.report("ralroza.live.room.error", errCode,
                roomTag + "|" + role + "|" + count + "|" + msg);
    }

    void resumeParty();

    int getRightLevel();

    boolean isObbSong(RoomObbSongData obbSongData);

    boolean isUserBlocked(String userId);

    /**
     * Whether the song was requested as chorus (the implementation of isUserBlocked checks the vod
     * info's chorus selection and the chorus service's state), under the name the vod list calls.
     */
    default boolean isChorusVod(String songMid) {
        return isUserBlocked(songMid);
    }

    /** isChorusVod under the name the search list's rows ask it by (the chorus icon of an added song). */
    default boolean isChorusSupported(String songMid) {
        return isChorusVod(songMid);
    }

    /** getPairLiveData (song mid, downloaded) under the name the search list observes it by. */
    default LiveData<Pair<String, Boolean>> getPartyStatusLiveData() {
        return getPairLiveData();
    }

    /** getPartyType, the room type that a requested song carries. */
    default int getRoomType() {
        return getPartyType();
    }

    /** setObbSong (the song requested, chorus or not) under the name the search list calls. */
    default boolean addRoomObbSong(RoomObbSongData obbSong, boolean isChorus) {
        return setObbSong(obbSong, isChorus);
    }

    /** A solo song added to the room's list (setObbSong, not chorus). */
    default boolean addObbSong(RoomObbSongData obbSong) {
        return setObbSong(obbSong, false);
    }

    boolean isInParty();

    /**
     * The context is nullable, so callers may pass null.
     */
    boolean isNetworkAvailable(@Nullable Context networkContext);

    int getMicStatus();

    /**
     * Starts the party module's own services; the main page calls it once it is up, before the
     * room's micro-services are preloaded.
     */
    default void initPartyService() {
        startParty();
    }

    /**
     * Adds the current room's common fields to a click report and hands the same report back.
     */
    Object addPartyReportCommonInfo(Object report);

    /** addPartyReportCommonInfo under the name the click reporters call it. */
    default void rd(Object report) {
        addPartyReportCommonInfo(report);
    }

    /** reportClick (the party's fields added to a report) under the name the play reports call it. */
    default AbstractClickReport reportParty(AbstractClickReport report) {
        return reportClick(report);
    }

    /** getFriendKtvRoomInfo under the name the web pages' bridge calls it. */
    default FriendKtvRoomInfo getRoomInfo() {
        return getFriendKtvRoomInfo();
    }

    /** getMikeInfos under the name the web pages' bridge calls it. */
    default ArrayList<FriendKtvMikeInfo> getMikeList() {
        return getMikeInfos();
    }

    /** The room's reply with its extras (the pop window a page shows), as getFriendKtvInfo. */
    default FriendKtvInfoRsp getRoomExtraInfo() {
        return getFriendKtvInfo();
    }

    /** The mic of the room's host, or null when no one hosts. */
    FriendKtvMikeInfo getHostMikeInfo();

    /** The web pages' "open" of the room's heart-match game: getRightLevel starts the room's game and answers 0, or -1 without a room. */
    default int getPartyStatus() {
        return getRightLevel();
    }

    /** The state of the room's heart-match (CP) game as the web pages read it: getMicStatus, 1 while it plays, else -1. */
    default int getPartyRole() {
        return getMicStatus();
    }

    /** The room's PvP game state, -1 when none is played (getRoleType). */
    default int getGameType() {
        return getRoleType();
    }

    /** Asks to join the party's members from the given scene; the callback, registered with the room's join service (addPageCallback), tells the outcome. */
    default void joinPartyMember(int scene, WeakReference<StepCallback> callback) {
        addPageCallback(scene, callback);
    }

    /** Hands a web game's action (with its data and callback id) to the room's game, as handleIntent does. */
    default void dispatchGameAction(String actName, Intent data, String callback) {
        handleIntent(actName, data, callback);
    }

    /** The party page a web page asks for (type, url or game app id, config, name), handed to the room's game as its params (setExtraParams). */
    default void openPartyPage(HashMap<String, String> params) {
        setExtraParams(params);
    }

    /** Opens the room's game center on a game. */
    void openGameCenter(String appId, int config, String name);

    /** State, name and app id of the room's PvP game, and its stop. */
    int getPvpGameStatus();

    String getPvpGameName();

    String getPvpGameAppId();

    void stopPvpGame();

    /** Opens the room's atmosphere (effects) panel, as closeParty does. */
    default void openAtmospherePanel() {
        closeParty();
    }

    /** State and name of the room's super-winner game, and its start, as getSeatCount, getPartyTopic and leaveParty answer them. */
    default int getSuperWinnerStatus() {
        return getSeatCount();
    }

    default String getSuperWinnerName() {
        return getPartyTopic();
    }

    default void openSuperWinner() {
        leaveParty();
    }

    /** The super-winner game's info (the room game service's params), as getPartyExtra answers it. */
    default Object getSuperWinnerGameInfo() {
        return getPartyExtra();
    }

    /** The admission fee the user chose for the super-winner game, kept as setPartyId keeps the chosen coin. */
    default void setAdmissionFee(long fee) {
        setPartyId(fee);
    }

    /** Creates the super-winner game with that fee (its prize pool), as setMicState hands it to the room game service. */
    default void createParty(int fee, boolean isPlayAgain) {
        setMicState(fee, isPlayAgain);
    }

    /** Hands a web page's share promise to the room's share, as handleEvent does. */
    default void sendShareResult(Object promise) {
        handleEvent(promise);
    }

    /** Opens the room's comment input from a web page (the page closes first), as resumeParty does. */
    default void openComment() {
        resumeParty();
    }

    /** Whether leaving the room is held up (the newcomer's retain dialog shows in the activity), as isNetworkAvailable asks the room's service. */
    default boolean interceptExit(Activity activity) {
        return isNetworkAvailable(activity);
    }

    /** Leaves the party room the user is in, with the exit code as its source (closeEvbeRo). */
    default void exitRoom(int exitCode) {
        closeEvbeRo(exitCode);
    }

    /** The page the room was entered from (the enter param's layoutType), as getMicCount gives the room's last from page. */
    default int getLayoutType() {
        return getMicCount();
    }

    /** The parameters the room was entered with (getDatingParam). */
    default QuariDorEnterParam getEnterParam() {
        return getDatingParam();
    }

    /** Enters the room with the parameters (openQuariDor). */
    default void enterRoom(Activity fromActivity, QuariDorEnterParam param) {
        openQuariDor(fromActivity, param);
    }

    /** Applies the payload a web page hands over to the room's stage, as setPartyTitle does. */
    default void applyKtvLevelAward(String payload) {
        setPartyTitle(payload);
    }

    /** A web page's leaving of the room it opened (0), as closeEvbeRo with that source. */
    default void setEvvivoOpenRoomEnterRoomNo(int roomNo) {
        closeEvbeRo(roomNo);
    }

    /** Enters a room from a web page's notice. */
    void enterRoomFromEvvivoNotify(KtvBaseActivity activity, QuariDorEnterParam param);

    /** Opens the rooms' list from a web page, with the page it came from. */
    void jumpQuariDorFromEvvivo(Activity activity, int fromPage);

    /** Sends a quick gift that a web page chose to the room's gift function. */
    void sendQuickGiftToGiftFunc(GiftInfo info, boolean fromWeb);
}
